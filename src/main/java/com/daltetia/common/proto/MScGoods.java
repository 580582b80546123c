/*
 * Wire protobuf message that describes one goods entry as six string fields with tags 1 to 6:
 * pictures, title, price, spec, store id and store name. Instances come from the public
 * constructors or from the nested Builder, whose build goes through the private constructor. Both
 * equals and hashCode cover all six fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_SPEC = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";

	/** The goods' pictures, comma-separated. */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	/**
	 * The price is kept as a string, so this message does no numeric parsing or range check.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String spec;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String storeName;

	public MScGoods(String imgs, String title, String price, String spec, String storeId, String storeName) {
		this.imgs = imgs;
		this.title = title;
		this.price = price;
		this.spec = spec;
		this.storeId = storeId;
		this.storeName = storeName;
	}

	public MScGoods() {
	}

	/**
	 * Copies the builder's fields in the same order as the public constructor's parameters, then
	 * hands the builder to setBuilder.
	 */
	private MScGoods(Builder builder) {
		this(builder.imgs, builder.title, builder.price, builder.spec, builder.storeId, builder.storeName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MScGoods)) {
			return false;
		}
		MScGoods o = (MScGoods) obj;
		// Two goods are equal only when all six fields match, with each pair compared through the
		// inherited two-argument equals helper.
		return equals(imgs, o.imgs) && equals(title, o.title) && equals(price, o.price) && equals(spec, o.spec)
				&& equals(storeId, o.storeId) && equals(storeName, o.storeName);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks the cache as empty, so fields should be set before the first call, because a
		// later change keeps the old cached hash. With only title set to "", every step gives
		// 0*37+0 = 0, so the result is 0 and is recomputed on each call.
		if (result == 0) {
			result = imgs != null ? imgs.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (spec != null ? spec.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScGoods> {

		private static final long serialVersionUID = 1L;
		public String imgs;
		public String title;
		public String price;
		public String spec;
		public String storeId;
		public String storeName;

		public Builder() {
		}

		/**
		 * Copies every field from an existing message so it can be edited and rebuilt. A null
		 * message leaves all the builder fields null.
		 */
		public Builder(MScGoods message) {
			super(message);
			if (message == null) {
				return;
			}
			this.imgs = message.imgs;
			this.title = message.title;
			this.price = message.price;
			this.spec = message.spec;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
		}

		@Override
		public MScGoods build() {
			return new MScGoods(this);
		}
	}
}
