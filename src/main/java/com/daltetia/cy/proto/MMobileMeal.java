/*
 * Defines a protobuf message of three string fields, with a positional constructor and a Builder
 * route. The Builder either starts empty or copies all three fields from an existing message, and
 * build() passes them through the private constructor before registering the builder with the base
 * Message. equals compares all three fields, and hashCode folds them and caches the result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMobileMeal extends Message {
	/**
	 * Price and amount are strings in this message. These "" defaults are not substituted by the
	 * constructors, which assign null straight through.
	 */
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_MEALNO = "";
	public static final String DEFAULT_PRICE = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 3 are the encoded field identities, so changing them breaks data encoded earlier.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String mealNo;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String price;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String amount;

	public MMobileMeal(String mealNo, String price, String amount) {
		this.mealNo = mealNo;
		this.price = price;
		this.amount = amount;
	}

	public MMobileMeal() {
	}
	private MMobileMeal(Builder builder) {
		this(builder.mealNo, builder.price, builder.amount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMobileMeal)) {
			return false;
		}
		MMobileMeal o = (MMobileMeal) obj;
		return equals(this.mealNo, o.mealNo) && equals(this.price, o.price)
				&& equals(this.amount, o.amount);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Fields fold as h*37 plus the field's hash, with null counted as 0. For example,
			// mealNo and price null with amount "1" (hash 49) gives (0*37 + 0)*37 + 49 = 49.
			hashCode = (this.mealNo != null ? this.mealNo.hashCode() : 0) * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.amount != null ? this.amount.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MMobileMeal> {

		private static final long serialVersionUID = 1L;

		public String mealNo;
		public String price;
		public String amount;

		public Builder() {
			super();
		}

		public Builder(MMobileMeal message) {
			super(message);
			// A null message leaves all three fields null.
			if (message == null) {
				return;
			}
			this.mealNo = message.mealNo;
			this.price = message.price;
			this.amount = message.amount;
		}

		@Override
		public MMobileMeal build() {
			return new MMobileMeal(this);
		}
	}

}
