/*
 * Wire protobuf message with four string fields under tags 1 to 4, each with an empty-string
 * DEFAULT_ constant. Builder collects values and build passes them through the private
 * constructor. equals requires every field to match. hashCode folds the fields in tag order with
 * multiplier 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPromoteRet extends Message {

	/**
	 * None of the constructors here apply these defaults, so a field left unset is null.
	 */
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_DPLEVEL = "";
	public static final String DEFAULT_ORDERID = "";
	public static final String DEFAULT_PRICE = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String orderId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String dpLevel;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String balance;

	public MPromoteRet(String orderId, String dpLevel, String price,
			String balance) {
		this.orderId = orderId;
		this.dpLevel = dpLevel;
		this.price = price;
		this.balance = balance;
	}

	public MPromoteRet() {
	}

	/**
	 * The four-argument constructor sets the fields, then setBuilder hands the builder to the base
	 * Message.
	 */
	private MPromoteRet(Builder builder) {
		this(builder.orderId, builder.dpLevel, builder.price, builder.balance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean equal = true;
		if (other == this)
			return true;
		if (!(other instanceof MPromoteRet))
			return false;
		MPromoteRet o = (MPromoteRet) other;
		// Fields are compared in tag order, and the check stops at the first one that differs.
		if (equals(this.orderId, o.orderId) && equals(this.dpLevel, o.dpLevel)
				&& equals(this.price, o.price)
				&& equals(this.balance, o.balance))
			return equal;
		equal = false;
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// When every field is null the result is 0, which is also the "not computed" marker, so
		// such a message is rehashed on each call. The cache is not cleared if a field changes
		// later.
		if (result == 0) {

			if (this.orderId != null)
				result = this.orderId.hashCode();
			else
				result = 0;

			int fieldHash;
			if (this.dpLevel != null)
				fieldHash = this.dpLevel.hashCode();
			else
				fieldHash = 0;

			result = result * 37 + fieldHash;

			if (this.price != null)
				fieldHash = this.price.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.balance != null)
				fieldHash = this.balance.hashCode();
			else
				fieldHash = 0;
			// Because the result is multiplied by 37 before each later field is added, orderId is
			// scaled by 37 three times, while balance is added unscaled here.
			result = result * 37 + fieldHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPromoteRet> {

		private static final long serialVersionUID = 1L;

		public String orderId;

		public String dpLevel;

		public String price;

		public String balance;

		public Builder() {
		}

		/**
		 * A null message leaves all fields null, as the no-argument constructor does; otherwise
		 * the four values are taken over from the message directly.
		 */
		public Builder(MPromoteRet message) {
			super(message);
			if (message == null)
				return;
			this.orderId = message.orderId;
			this.dpLevel = message.dpLevel;
			this.price = message.price;
			this.balance = message.balance;
		}

		@Override
		public MPromoteRet build() {
			return new MPromoteRet(this);
		}
	}
}
