/*
 * Bundles an int32 code with three string fields, targetId, info and amount, as a Wire protobuf
 * message. Amount is kept as text, and this class does no arithmetic on it.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MConsumption extends Message {

	private static final long serialVersionUID = 1L;
	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_AMOUNT = "";

	@ProtoField(tag = 1, type = Datatype.INT32)
	public Integer code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String targetId;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;

	/**
	 * Because amount is a string, equals compares it by text, so "1.0" and "1.00" are not equal.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String amount;

	public MConsumption(Integer code, String targetId, String info,
			String amount) {
		this.code = code;
		this.targetId = targetId;
		this.info = info;
		this.amount = amount;
	}

	public MConsumption() {

	}

	/**
	 * Only Builder.build reaches this constructor; it passes the builder's four fields in
	 * declaration order, then hands the builder to setBuilder.
	 */
	private MConsumption(Builder builder) {
		this(builder.code, builder.targetId, builder.info, builder.amount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MConsumption)) {
			return false;
		}
		MConsumption o = (MConsumption) obj;
		return equals(code, o.code) && equals(targetId, o.targetId)
				&& equals(info, o.info) && equals(amount, o.amount);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Code 3 with every string null gives 3*37*37*37 = 151959; a result of exactly 0 is
			// recomputed on every call because 0 marks the cache as empty.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (amount != null ? amount.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MConsumption> {
		private static final long serialVersionUID = 1L;
		public Integer code;
		public String targetId;
		public String info;
		public String amount;

		public Builder() {
		}

		/**
		 * A null message leaves all four fields null, giving an empty builder.
		 */
		public Builder(MConsumption message) {
			super(message);
			if (message == null) {
				return;
			}

			this.code = message.code;
			this.targetId = message.targetId;
			this.info = message.info;
			this.amount = message.amount;
		}

		@Override
		public MConsumption build() {
			return new MConsumption(this);
		}
	}

}
