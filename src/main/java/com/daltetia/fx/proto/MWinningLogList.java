/*
 * Wire protobuf message wrapping a single repeated list of MWinningLog entries under tag 1. The
 * constructor, used directly and by Builder.build, stores the list through immutableCopyOf, and
 * equals and hashCode depend on that list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MWinningLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MWinningLog> DEFAULT_LOG = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MWinningLog.class)
	public List<MWinningLog> log = immutableCopyOf(null);

	public MWinningLogList() {
	}

	public MWinningLogList(List<MWinningLog> log) {
		this.log = immutableCopyOf(log);
	}

	private MWinningLogList(Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWinningLogList))
			return false;
		MWinningLogList o = (MWinningLogList) obj;
		return equals(log, o.log);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1 instead of 0, so the cache still gets a nonzero value in
			// that case.
			result = log != null ? log.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWinningLogList> {

		private static final long serialVersionUID = 1L;

		public List<MWinningLog> log;

		public Builder() {
		}

		public Builder(MWinningLogList message) {
			super(message);
			if (message == null)
				return;
			// The builder receives copyOf of the message's list rather than the list field itself.
			this.log = copyOf(message.log);
		}

		@Override
		public MWinningLogList build() {
			return new MWinningLogList(this);
		}
	}

}
