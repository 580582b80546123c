/*
 * Holds twelve coupon fields (ten strings and two Integers under tags 1 to 12) as a Wire protobuf
 * message. A Builder collects values in public fields. build() passes them positionally to the
 * twelve-argument constructor and then calls setBuilder. equals and hashCode cover exactly these
 * twelve fields in declaration order. A field added later must be added to the constructor, the
 * Builder, the copy constructor, equals and hashCode.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VALUE = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_TOTAL = "";
	/**
	 * DEFAULT_EXCHANGETYPE and DEFAULT_FLAG are the only numeric defaults. Every other DEFAULT_
	 * constant is the empty string. None of them is assigned to a field automatically.
	 */
	public static final Integer DEFAULT_EXCHANGETYPE = 0;
	public static final String DEFAULT_EXCHANGEVALUE = "";
	public static final Integer DEFAULT_FLAG = 0;
	public static final String DEFAULT_STYLEPARAM = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_FULL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String value;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String total;

	/**
	 * Boxed INT32, so null (unset) and 0 are different values for equals.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer exchangeType;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String exchangeValue;

	/**
	 * Boxed like exchangeType. A null flag adds 0 to the hash, and so does a flag of 0.
	 */
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer flag;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String styleParam;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 11, type = Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String full;

	/**
	 * Ten of the twelve parameters are Strings. Reordering two of them compiles but stores each
	 * value under the wrong tag, so callers must follow the declaration order exactly.
	 */
	public MCoupon(String id, String value, String beginTime, String endTime, String total,
			Integer exchangeType, String exchangeValue, Integer flag, String styleParam, String img,
			String storeName, String full) {
		this.id = id;
		this.value = value;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.total = total;
		this.exchangeType = exchangeType;
		this.exchangeValue = exchangeValue;
		this.flag = flag;
		this.styleParam = styleParam;
		this.img = img;
		this.storeName = storeName;
		this.full = full;
	}

	public MCoupon() {
	}

	/**
	 * Passes the builder's fields in constructor order. setBuilder has to follow because this(...)
	 * must be the first statement.
	 */
	private MCoupon(Builder builder) {
		this(builder.id, builder.value, builder.beginTime, builder.endTime, builder.total,
				builder.exchangeType, builder.exchangeValue, builder.flag, builder.styleParam,
				builder.img, builder.storeName, builder.full);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCoupon)) {
			return false;
		}
		MCoupon o = (MCoupon) obj;
		// Requires all twelve fields to match, using the inherited equals helper, and stops at the
		// first difference. Anything that is not an MCoupon, including null, returns false.
		return equals(id, o.id) && equals(value, o.value)
				&& equals(beginTime, o.beginTime) && equals(endTime, o.endTime)
				&& equals(total, o.total) && equals(exchangeType, o.exchangeType)
				&& equals(exchangeValue, o.exchangeValue) && equals(flag, o.flag)
				&& equals(styleParam, o.styleParam) && equals(img, o.img)
				&& equals(storeName, o.storeName) && equals(full, o.full);
	}

	@Override
	public int hashCode() {
		// Multiplies by 37 between fields, so a field's position changes its weight. With only img
		// = "a" (97) set, the result is 97 * 37 * 37 = 132793, while only full = "a" gives 97. An
		// all-null coupon stays at 0 and is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (value != null ? value.hashCode() : 0);
			result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (exchangeType != null ? exchangeType.hashCode() : 0);
			result = result * 37 + (exchangeValue != null ? exchangeValue.hashCode() : 0);
			result = result * 37 + (flag != null ? flag.hashCode() : 0);
			result = result * 37 + (styleParam != null ? styleParam.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (full != null ? full.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCoupon> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String value;
		public String beginTime;
		public String endTime;
		public String total;
		public Integer exchangeType;
		public String exchangeValue;
		public Integer flag;
		public String styleParam;
		public String img;
		public String storeName;
		public String full;

		public Builder() {
		}

		/**
		 * Copies all twelve references. A null message leaves the builder empty.
		 */
		public Builder(MCoupon message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.value = message.value;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.total = message.total;
			this.exchangeType = message.exchangeType;
			this.exchangeValue = message.exchangeValue;
			this.flag = message.flag;
			this.styleParam = message.styleParam;
			this.img = message.img;
			this.storeName = message.storeName;
			this.full = message.full;
		}

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
