/*
 * Carries one cart record as a Wire protobuf message of twelve tagged fields. Three of them are
 * repeated lists (goods, express, payType), and coupon and time hold nested messages. An instance
 * comes from the public constructors, or from filling a Builder and calling build, which routes
 * through the full constructor. The Builder's copy constructor runs the other way and loads a
 * message's fields for editing. equals compares all twelve fields, and hashCode folds them in the
 * same order and caches the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MShoppingCart extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The DEFAULT_ constants give the values a reader can fall back on when a field is null. None
	 * of the constructors apply them, so a field left unset stays null rather than taking its
	 * default.
	 */
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	/**
	 * immutableCopyOf(null) yields an empty read-only list, so the list defaults mean no entries
	 * rather than null.
	 */
	public static final List<MCart> DEFAULT_GOODS = immutableCopyOf(null);
	public static final Integer DEFAULT_GOODSNUM = Integer.valueOf(0);
	public static final String DEFAULT_TOTAL = "";
	public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
	public static final Integer DEFAULT_ISEXIST = Integer.valueOf(0);
	public static final String DEFAULT_STOREIMG = "";
	public static final Integer DEFAULT_ISTIME = Integer.valueOf(0);

	/**
	 * 店铺id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	/**
	 * 店铺名称
	 */
	@ProtoField(tag = 2, type = STRING)
	public String storeName;

	/**
	 * 商品列表
	 */
	@ProtoField(label = REPEATED, messageType = MCart.class, tag = 3)
	public List<MCart> goods = immutableCopyOf(null);

	/**
	 * 当前店铺商品总数
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer goodsNum;

	/**
	 * 当前店铺商品总额
	 */
	@ProtoField(tag = 5, type = STRING)
	public String total;

	/**
	 * 优惠券
	 */
	@ProtoField(tag = 6)
	public MCoupon coupon;

	/**
	 * 配送方式
	 */
	@ProtoField(label = REPEATED, messageType = MExpress.class, tag = 7)
	public List<MExpress> express = immutableCopyOf(null);

	/**
	 * 支付方式
	 */
	@ProtoField(label = REPEATED, tag = 8, type = INT32)
	public List<Integer> payType = immutableCopyOf(null);

	/**
	 * 是否在配送范围内
	 */
	@ProtoField(tag = 9, type = INT32)
	public Integer isExist;

	/**
	 * 店铺logo
	 */
	@ProtoField(tag = 10, type = STRING)
	public String storeImg;

	/**
	 * 可选配送时间
	 */
	@ProtoField(tag = 11)
	public MExpressTime time;

	/**
	 * 是否可以自定义配送时间
	 */
	@ProtoField(tag = 12, type = INT32)
	public Integer isTime;

	/**
	 * The no-arg constructor leaves every scalar and nested field null, while the three list
	 * fields keep their empty-list initialisers.
	 */
	public MShoppingCart() {
	}

	/**
	 * @param storeId
	 *        店铺id
	 * @param storeName
	 *        店铺名称
	 * @param goods
	 *        商品列表
	 * @param goodsNum
	 *        当前店铺商品总数
	 * @param total
	 *        当前店铺商品总额
	 * @param coupon
	 *        优惠券
	 * @param express
	 *        配送方式
	 * @param payType
	 *        支付方式
	 * @param isExist
	 *        是否在配送范围内
	 * @param storeImg
	 *        店铺logo
	 * @param time
	 *        可选配送时间
	 * @param isTime
	 *        是否可以自定义配送时间
	 */
	public MShoppingCart(final String storeId, final String storeName,
			final List<MCart> goods, final Integer goodsNum,
			final String total, final MCoupon coupon,
			final List<MExpress> express, final List<Integer> payType,
			final Integer isExist, final String storeImg,
			final MExpressTime time, final Integer isTime) {
		this.storeId = storeId;
		this.storeName = storeName;
		// Lists are wrapped with immutableCopyOf, so a null argument becomes an empty read-only
		// list instead of staying null.
		this.goods = immutableCopyOf(goods);
		this.goodsNum = goodsNum;
		this.total = total;
		// coupon and time are stored by reference, so the message shares those nested objects with
		// the caller.
		this.coupon = coupon;
		this.express = immutableCopyOf(express);
		this.payType = immutableCopyOf(payType);
		this.isExist = isExist;
		this.storeImg = storeImg;
		this.time = time;
		this.isTime = isTime;
	}

	/**
	 * build() is the only caller. It passes the builder's fields through the public constructor,
	 * so the same list wrapping applies to built messages.
	 */
	private MShoppingCart(final MShoppingCart.Builder builder) {
		this(builder.storeId, builder.storeName, builder.goods,
				builder.goodsNum, builder.total, builder.coupon,
				builder.express, builder.payType, builder.isExist,
				builder.storeImg, builder.time, builder.isTime);
		// setBuilder runs after the field copy and hands the builder to the Message base class for
		// whatever it keeps beyond the declared fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false before any field is
		// compared.
		if (!(other instanceof MShoppingCart)) {
			return false;
		}
		final MShoppingCart o = (MShoppingCart) other;
		// Each pair goes through the base class's two-argument equals, where two nulls count as
		// equal; the && chain stops at the first differing field.
		return equals(storeId, o.storeId) && equals(storeName, o.storeName)
				&& equals(goods, o.goods) && equals(goodsNum, o.goodsNum)
				&& equals(total, o.total) && equals(coupon, o.coupon)
				&& equals(express, o.express) && equals(payType, o.payType)
				&& equals(isExist, o.isExist) && equals(storeImg, o.storeImg)
				&& equals(time, o.time) && equals(isTime, o.isTime);
	}

	@Override
	public int hashCode() {
		// hashCode is the base class's cache, and 0 means not yet computed. A message whose fields
		// fold to 0 recomputes on every call, and a field changed after the first call is not
		// reflected, so set fields before hashing.
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			// A null list adds 1 rather than 0, which equals the hash of an empty list, so null
			// and empty goods hash alike.
			result = result * 37 + (goods != null ? goods.hashCode() : 1);
			result = result * 37 + (goodsNum != null ? goodsNum.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
			result = result * 37 + (express != null ? express.hashCode() : 1);
			result = result * 37 + (payType != null ? payType.hashCode() : 1);
			result = result * 37 + (isExist != null ? isExist.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (isTime != null ? isTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The Builder mirrors the message fields as plain mutable fields; build() checks none of them,
	 * so any left null pass through as null.
	 */
	public static final class Builder extends Message.Builder<MShoppingCart> {

		private static final long serialVersionUID = 1L;

		/**
		 * 店铺id
		 */
		public String storeId;

		/**
		 * 店铺名称
		 */
		public String storeName;

		/**
		 * 商品列表
		 */
		public List<MCart>   goods;

		/**
		 * 当前店铺商品总数
		 */
		public Integer goodsNum;

		/**
		 * 当前店铺商品总额
		 */
		public String total;

		/**
		 * 优惠券
		 */
		public MCoupon coupon;

		/**
		 * 配送方式
		 */
		public List<MExpress> express;

		/**
		 * 支付方式
		 */
		public List<Integer> payType;

		/**
		 * 是否在配送范围内
		 */
		public Integer isExist;

		/**
		 * 店铺logo
		 */
		public String storeImg;

		/**
		 * 可选配送时间
		 */
		public MExpressTime time;

		/**
		 * 是否可以自定义配送时间
		 */
		public Integer isTime;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so new Builder(null) yields an empty builder.
		 */
		public Builder(final MShoppingCart message) {
			super(message);
			if (message == null) {
				return;
			}
			storeId = message.storeId;
			storeName = message.storeName;
			// Lists go through copyOf so the builder can edit its own lists. Scalars and the
			// nested coupon and time are shared with the source message.
			goods = copyOf(message.goods);
			goodsNum = message.goodsNum;
			total = message.total;
			coupon = message.coupon;
			express = copyOf(message.express);
			payType = copyOf(message.payType);
			isExist = message.isExist;
			storeImg = message.storeImg;
			time = message.time;
			isTime = message.isTime;
		}

		@Override
		public MShoppingCart build() {
			// Each call creates a new message from the builder's current values, so one builder
			// can produce several messages.
			return new MShoppingCart(this);
		}
	}
}
