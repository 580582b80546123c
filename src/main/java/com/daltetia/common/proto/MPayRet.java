/*
 * Holds two strings, outTradeNo and totalAmt (tags 1 and 2), as a Wire protobuf message. build()
 * passes the builder's fields to the two-argument constructor and then calls setBuilder. equals
 * and hashCode compare and fold the same two fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPayRet extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_OUTTRADENO = "";
	public static final String DEFAULT_TOTALAMT = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String outTradeNo;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String totalAmt;

	/**
	 * Both parameters are Strings, so reversing them compiles and swaps the tags.
	 */
	public MPayRet(String outTradeNo, String totalAmt) {
		this.outTradeNo = outTradeNo;
		this.totalAmt = totalAmt;
	}

	public MPayRet() {
	}

	/**
	 * this(...) must be first, so setBuilder follows the field assignments.
	 */
	private MPayRet(Builder builder) {
		this(builder.outTradeNo, builder.totalAmt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MPayRet)) {
			return false;
		}
		MPayRet o = (MPayRet) obj;
		return equals(outTradeNo, o.outTradeNo) && equals(totalAmt, o.totalAmt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For outTradeNo "a" (97) and a null totalAmt, the result is 97 * 37 = 3589. If both
			// fields are null the result stays 0 and is recomputed on every call.
			result = outTradeNo != null ? outTradeNo.hashCode() : 0;
			result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPayRet> {

		private static final long serialVersionUID = 1L;
		public String outTradeNo;
		public String totalAmt;

		public Builder() {
		}

		/**
		 * Copies both references. A null message leaves the builder's fields null.
		 */
		public Builder(MPayRet message) {
			super(message);
			if (message == null) {
				return;
			}
			this.outTradeNo = message.outTradeNo;
			this.totalAmt = message.totalAmt;
		}

		@Override
		public MPayRet build() {
			return new MPayRet(this);
		}
	}
}
