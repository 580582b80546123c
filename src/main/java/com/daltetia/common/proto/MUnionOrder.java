/*
 * Holds twelve tagged fields as a Wire protobuf message: ten strings plus the int32 fields status
 * and people. Callers build one through the twelve-argument constructor or through a Builder,
 * whose build() reaches that constructor via the private builder constructor. Builder(message)
 * copies every field back for editing. equals and hashCode cover all twelve fields in tag order,
 * and the hash is cached once computed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MUnionOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructors do not apply these defaults, so status and people stay null, not 0, when
	 * omitted.
	 */
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final Integer DEFAULT_STATUS = Integer.valueOf(0);
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_LINKMAN = "";
	public static final String DEFAULT_PHONE = "";
	public static final Integer DEFAULT_PEOPLE = Integer.valueOf(0);
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String storeImg;

	@ProtoField(tag = 3, type = STRING)
	public String storeName;

	@ProtoField(tag = 4, type = INT32)
	public Integer status;

	@ProtoField(tag = 5, type = STRING)
	public String headImg;

	@ProtoField(tag = 6, type = STRING)
	public String nickName;

	@ProtoField(tag = 7, type = STRING)
	public String linkMan;

	@ProtoField(tag = 8, type = STRING)
	public String phone;

	@ProtoField(tag = 9, type = INT32)
	public Integer people;

	@ProtoField(tag = 10, type = STRING)
	public String time;

	@ProtoField(tag = 11, type = STRING)
	public String price;

	@ProtoField(tag = 12, type = STRING)
	public String rebate;

	/**
	 * The parameters are positional in tag order, and ten of them are Strings, so the compiler
	 * cannot catch two string arguments passed in swapped order.
	 */
	public MUnionOrder(final String code, final String storeImg,
			final String storeName, final Integer status,
			final String headImg, final String nickName,
			final String linkMan, final String phone, final Integer people,
			final String time, final String price, final String rebate) {
		this.code = code;
		this.storeImg = storeImg;
		this.storeName = storeName;
		this.status = status;
		this.headImg = headImg;
		this.nickName = nickName;
		this.linkMan = linkMan;
		this.phone = phone;
		this.people = people;
		this.time = time;
		this.price = price;
		this.rebate = rebate;
	}

	public MUnionOrder() {
	}

	private MUnionOrder(final MUnionOrder.Builder builder) {
		// The builder's fields are passed in the constructor's parameter order. Reordering either
		// side silently moves values between fields.
		this(builder.code, builder.storeImg, builder.storeName,
				builder.status, builder.headImg, builder.nickName,
				builder.linkMan, builder.phone, builder.people,
				builder.time, builder.price, builder.rebate);
		// setBuilder runs after the fields are set and hands the builder to the base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// instanceof also rejects null, so equals(null) is false.
		if (!(other instanceof MUnionOrder)) {
			return false;
		}
		final MUnionOrder o = (MUnionOrder) other;
		// Comparison is null-safe per field and short-circuits at the first mismatch.
		return equals(code, o.code) && equals(storeImg, o.storeImg)
				&& equals(storeName, o.storeName)
				&& equals(status, o.status) && equals(headImg, o.headImg)
				&& equals(nickName, o.nickName)
				&& equals(linkMan, o.linkMan) && equals(phone, o.phone)
				&& equals(people, o.people) && equals(time, o.time)
				&& equals(price, o.price) && equals(rebate, o.rebate);
	}

	@Override
	public int hashCode() {
		// The cached value is reused while nonzero. A message whose twelve terms fold to 0 is
		// recomputed on each call, and later field changes are not picked up.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			// An Integer hashes to its value. With code "a", storeImg and storeName null and
			// status 2, the fold runs 97, 3589, 132793, then 132793*37+2 = 4913343.
			result = result * 37 + (status != null ? status.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (linkMan != null ? linkMan.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (people != null ? people.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			// With twelve folds, int arithmetic wraps on overflow, so the result can be negative
			// without any error.
			result = result * 37 + (rebate != null ? rebate.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUnionOrder> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String storeImg;

		public String storeName;

		public Integer status;

		public String headImg;

		public String nickName;

		public String linkMan;

		public String phone;

		public Integer people;

		public String time;

		public String price;

		public String rebate;

		public Builder() {
		}

		public Builder(final MUnionOrder message) {
			// A null message returns right after super, leaving every builder field null.
			super(message);
			if (message == null) {
				return;
			}
			code = message.code;
			storeImg = message.storeImg;
			storeName = message.storeName;
			status = message.status;
			headImg = message.headImg;
			nickName = message.nickName;
			linkMan = message.linkMan;
			phone = message.phone;
			people = message.people;
			time = message.time;
			price = message.price;
			rebate = message.rebate;
		}

		@Override
		public MUnionOrder build() {
			// build() checks no fields, so any left null come through as null on the message.
			return new MUnionOrder(this);
		}
	}
}
