/*
 * Wire protobuf message carrying a sign count, a repeated list of MSignLog entries and a credit
 * string. Builder.build and the three-argument constructor both end in the same assignments, with
 * the list passed through immutableCopyOf. equals and hashCode cover all three fields in tag
 * order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MSignLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_SIGNCNT = 0;
	public static final List<MSignLog> DEFAULT_LOG = immutableCopyOf(null);
	public static final String DEFAULT_CREDIT = "";

	@ProtoField(tag = 1, type = INT32)
	public Integer signCnt;

	@ProtoField(tag = 2, label = REPEATED, messageType = MSignLog.class)
	public List<MSignLog> log = immutableCopyOf(null);

	@ProtoField(tag = 3, type = STRING)
	public String credit;

	public MSignLogList() {
	}

	public MSignLogList(Integer signCnt, List<MSignLog> log, String credit) {
		this.signCnt = signCnt;
		// Only the list goes through immutableCopyOf; signCnt and credit are stored as given, null
		// included.
		this.log = immutableCopyOf(log);
		this.credit = credit;
	}

	private MSignLogList(Builder builder) {
		this(builder.signCnt, builder.log, builder.credit);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSignLogList))
			return false;
		MSignLogList o = (MSignLogList) obj;
		return equals(signCnt, o.signCnt) && equals(log, o.log)
				&& equals(credit, o.credit);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = signCnt != null ? signCnt.hashCode() : 0;
			// A null log adds 1 rather than 0: signCnt 2 with log and credit null gives 2, then 2
			// * 37 + 1 = 75, then 75 * 37 + 0 = 2775.
			result = result * 37 + (log != null ? log.hashCode() : 1);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSignLogList> {

		private static final long serialVersionUID = 1L;

		public Integer signCnt;
		public List<MSignLog> log;
		public String credit;

		public Builder() {
		}

		public Builder(MSignLogList message) {
			super(message);
			// A null message leaves every builder field null.
			if (message == null)
				return;
			this.signCnt = message.signCnt;
			this.log = copyOf(message.log);
			this.credit = message.credit;
		}

		@Override
		public MSignLogList build() {
			return new MSignLogList(this);
		}
	}

}
