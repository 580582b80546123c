/*
 * Wire protobuf message pairing a date string with an integer sign flag, built directly from two
 * values or through Builder.build, which reuses the two-argument constructor before passing the
 * builder to the base class; equals compares both fields and hashCode caches a hash of both.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MSignLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_DATESTR = "";
	public static final Integer DEFAULT_ISSIGN = 0;

	@ProtoField(tag = 1, type = STRING)
	public String dateStr;

	@ProtoField(tag = 2, type = INT32)
	public Integer isSign;

	public MSignLog(String dateStr, Integer isSign) {
		this.dateStr = dateStr;
		this.isSign = isSign;
	}

	public MSignLog() {
	}

	private MSignLog(Builder builder) {
		this(builder.dateStr, builder.isSign);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSignLog))
			return false;
		MSignLog o = (MSignLog) obj;
		return equals(dateStr, o.dateStr) && equals(isSign, o.isSign);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null field adds 0, so dateStr null and isSign 1 gives 0 * 37 + 1 = 1; zero means
			// not yet computed, so a hash that really is 0 is recomputed on every call.
			result = dateStr != null ? dateStr.hashCode() : 0;
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSignLog> {

		private static final long serialVersionUID = 1L;

		public String dateStr;
		public Integer isSign;

		public Builder() {
		}

		public Builder(MSignLog message) {
			super(message);
			if (message == null)
				return;
			this.dateStr = message.dateStr;
			this.isSign = message.isSign;
		}

		@Override
		public MSignLog build() {
			return new MSignLog(this);
		}
	}

}
