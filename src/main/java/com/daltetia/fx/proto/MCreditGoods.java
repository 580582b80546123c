/*
 * Represents a goods record with thirteen fields as a Wire protobuf message. Nine are text: id,
 * title, price, endTime, img, url, username, phone and address. Four are int32: credit, state,
 * total and isOver. The thirteen-argument constructor fixes the parameter order used by the
 * private Builder constructor, and equals, hashCode and Builder(MCreditGoods) repeat the same
 * thirteen fields. Adding or reordering a field means updating every one of these places together
 * and giving the field a tag not used here.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditGoods extends Message {

	/**
	 * 积分商品
	 */
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_ISOVER = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	/**
	 * Price is a string while credit is an int32, so equals compares price by its text and credit
	 * by its numeric value.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer credit;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String url;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String username;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String address;
	
	/**
	 * Tags 11 to 13 follow tag 10 with no gap; a new field needs tag 14 or another number not yet
	 * used in this class.
	 */
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer state;
        
        @ProtoField(tag = 12, type = Datatype.INT32)
	public Integer total;
        
        @ProtoField(tag = 13, type = Datatype.INT32)
	public Integer isOver;

	/**
	 * Arguments are positional and share types (nine String, four Integer), so swapping two of the
	 * same type still compiles; the Builder sets fields by name instead.
	 */
	public MCreditGoods(String id, String title, String price, Integer credit,
			String endTime, String img, String url, String username,
			String phone, String address, Integer state, Integer total,Integer isOver) {
		this.id = id;
		this.title = title;
		this.price = price;
		this.credit = credit;
		this.endTime = endTime;
		this.img = img;
		this.url = url;
		this.username = username;
		this.phone = phone;
		this.address = address;
		this.state = state;
                this.total = total;
                this.isOver = isOver;
	}

	public MCreditGoods() {

	}

	/**
	 * Passes builder values in the same order as the public constructor's parameters, then calls
	 * setBuilder once all fields are set.
	 */
	private MCreditGoods(Builder builder) {
		this(builder.id, builder.title, builder.price, builder.credit,
				builder.endTime, builder.img, builder.url, builder.username,
				builder.phone, builder.address, builder.state, builder.total,builder.isOver);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCreditGoods)) {
			return false;
		}
		MCreditGoods o = (MCreditGoods) obj;
		// A difference in any one of the thirteen fields makes the result false; the && chain
		// stops at the first mismatch.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(price, o.price) && equals(credit, o.credit)
				&& equals(endTime, o.endTime) && equals(img, o.img)
				&& equals(url, o.url) && equals(username, o.username)
				&& equals(phone, o.phone) && equals(address, o.address)
				&& equals(state, o.state) && equals(total, o.total)
                                && equals(isOver, o.isOver);
	}

        @Override
	public int hashCode() {
		// Thirteen fields are folded in, so the running value is multiplied by 37 twelve times and
		// can wrap past the int range. With only state = 1 set, the result is 1*37*37 = 1369,
		// because total and isOver each multiply it once more.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			result = result * 37 + (username != null ? username.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
                        result = result * 37 + (total != null ? total.hashCode() : 0);
                        result = result * 37 + (isOver != null ? isOver.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
                public String price;
		public Integer credit;
		public String endTime;
		public String img;
		public String url;
		public String username;
                public String phone;
		public String address;
		public Integer state;
                public Integer total;
                public Integer isOver;

		public Builder() {
		}

		/**
		 * A null message returns early with every field null; otherwise all thirteen values are
		 * assigned across unchanged.
		 */
		public Builder(MCreditGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.credit = message.credit;
			this.endTime = message.endTime;
			this.img = message.img;
			this.url = message.url;
			this.username = message.username;
			this.phone = message.phone;
			this.address = message.address;
			this.state = message.state;
                        this.total = message.total;
                        this.isOver = message.isOver;
		}

		@Override
		public MCreditGoods build() {
			return new MCreditGoods(this);
		}
	}

}
