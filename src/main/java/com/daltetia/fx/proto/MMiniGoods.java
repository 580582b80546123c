/*
 * Wire protobuf message with twelve fields: eight strings and four Integer counts under tags 1 to
 * 12, each with a DEFAULT_ constant of "" or 0. Values reach an instance through the
 * twelve-argument constructor or through Builder, whose build call passes its fields to the
 * private constructor in the same order. equals compares all twelve fields, and hashCode folds
 * them in tag order with multiplier 37, caching the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMiniGoods extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TITLE = "";

	private static final long serialVersionUID = 1L;

	/**
	 * These 0 defaults are not applied by any constructor here, so an unset count is null. The
	 * hash treats null and 0 alike as 0, but equals still tells them apart.
	 */
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final Integer DEFAULT_ALLCNT = 0;
	public static final Integer DEFAULT_DETAILTYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String rebate;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer sellCnt;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer allCnt;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer detailType;

	/**
	 * Parameters are positional in tag order: id, title, logo, total, price, rebate, sellCnt,
	 * oldPrice, allCnt, storeId, storeName, detailType. Neighbouring String or Integer arguments
	 * can be swapped without a compile error.
	 */
	public MMiniGoods(String id, String title, String logo, Integer total,
			String price, String rebate, Integer sellCnt, String oldPrice,
			Integer allCnt, String storeId, String storeName, Integer detailType) {
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.total = total;
		this.price = price;
		this.rebate = rebate;
		this.sellCnt = sellCnt;
		this.oldPrice = oldPrice;
		this.allCnt = allCnt;
		this.storeId = storeId;
		this.storeName = storeName;
		this.detailType = detailType;
	}

	public MMiniGoods() {
	}

	/**
	 * The twelve-argument constructor sets every field before setBuilder passes the builder to the
	 * base Message; the argument order here must match that constructor's parameter order.
	 */
	private MMiniGoods(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.total,
				builder.price, builder.rebate, builder.sellCnt,
				builder.oldPrice, builder.allCnt, builder.storeId,
				builder.storeName, builder.detailType);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean equal = true;
		if (other == this)
			return true;
		if (!(other instanceof MMiniGoods))
			return false;
		MMiniGoods o = (MMiniGoods) other;
		// Fields are checked in tag order, and the check stops at the first field that differs.
		if (equals(this.id, o.id) && equals(this.title, o.title)
				&& equals(this.logo, o.logo) && equals(this.total, o.total)
				&& equals(this.price, o.price) && equals(this.rebate, o.rebate)
				&& equals(this.sellCnt, o.sellCnt)
				&& equals(this.oldPrice, o.oldPrice)
				&& equals(this.allCnt, o.allCnt)
				&& equals(this.storeId, o.storeId)
				&& equals(this.storeName, o.storeName)
				&& equals(this.detailType, o.detailType))
			return equal;
		equal = false;
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// A cached 0 means "not computed", so a message whose fields all hash to 0 recomputes on
		// every call. Reassigning a public field leaves an already cached value in place.
		if (result == 0) {

			if (this.id != null)
				result = this.id.hashCode();
			else
				result = 0;

			int fieldHash;
			if (this.title != null)
				fieldHash = this.title.hashCode();
			else
				fieldHash = 0;

			result = result * 37 + fieldHash;

			if (this.logo != null)
				fieldHash = this.logo.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			// Integer.hashCode is the value itself. With id, title and logo all null, result is
			// still 0 here, so total 5 gives 0*37+5 = 5.
			if (this.total != null)
				fieldHash = this.total.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.price != null)
				fieldHash = this.price.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.rebate != null)
				fieldHash = this.rebate.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.sellCnt != null)
				fieldHash = this.sellCnt.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.oldPrice != null)
				fieldHash = this.oldPrice.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.allCnt != null)
				fieldHash = this.allCnt.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.storeId != null)
				fieldHash = this.storeId.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.storeName != null)
				fieldHash = this.storeName.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.detailType != null)
				fieldHash = this.detailType.hashCode();
			else
				fieldHash = 0;
			// The first field is scaled by 37 eleven times, so the products regularly pass the int
			// range and wrap around; the hash stays consistent because the wrap is deterministic.
			result = result * 37 + fieldHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoods> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String logo;

		public Integer total;

		public String price;

		public String rebate;

		public Integer sellCnt;

		public String oldPrice;

		public Integer allCnt;

		public String storeId;

		public String storeName;

		public Integer detailType;

		public Builder() {
		}

		/**
		 * A null message leaves every field null, the same as the no-argument constructor.
		 * Otherwise each field is assigned from the message as is.
		 */
		public Builder(MMiniGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.total = message.total;
			this.price = message.price;
			this.rebate = message.rebate;
			this.sellCnt = message.sellCnt;
			this.oldPrice = message.oldPrice;
			this.allCnt = message.allCnt;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.detailType = message.detailType;
		}

		@Override
		public MMiniGoods build() {
			// Hands this builder to the private constructor, so every field value the builder
			// holds at this moment goes into the new message.
			return new MMiniGoods(this);
		}
	}
}
