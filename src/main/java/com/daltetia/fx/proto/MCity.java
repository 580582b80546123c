/*
 * Carries a code, a name and two int32 counters, hot and tradingNum, as a Wire protobuf message
 * with tags 1 to 4. The four-argument constructor, equals, hashCode and both Builder constructors
 * all list the same four fields, so a new field must be added to each of them.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCity extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_HOT = 0;
	public static final Integer DEFAULT_TRADINGNUM = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	/**
	 * Integer rather than int lets an unset field stay null; equals treats null and 0 as
	 * different, though hashCode gives both 0.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer hot;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer tradingNum;

	public MCity(String code, String name, Integer hot, Integer tradingNum) {
		this.code = code;
		this.name = name;
		this.hot = hot;
		this.tradingNum = tradingNum;
	}

	public MCity() {

	}

	private MCity(Builder builder) {
		this(builder.code, builder.name, builder.hot, builder.tradingNum);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCity)) {
			return false;
		}
		MCity o = (MCity) obj;
		return equals(code, o.code) && equals(name, o.name)
				&& equals(hot, o.hot) && equals(tradingNum, o.tradingNum);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Code "1" (hash 49) with the other fields null gives 49*37*37*37 = 2481997; the
			// arithmetic is int and wraps on overflow.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (hot != null ? hot.hashCode() : 0);
			result = result * 37 + (tradingNum != null ? tradingNum.hashCode()
					: 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCity> {

		private static final long serialVersionUID = 1L;
		public String code;
		public String name;
		public Integer hot;
		public Integer tradingNum;

		public Builder() {
		}

		/**
		 * With a null message the early return leaves all four fields null.
		 */
		public Builder(MCity message) {
			super(message);
			if (message == null) {
				return;
			}

			this.code = message.code;
			this.name = message.name;
			this.hot = message.hot;
			this.tradingNum = message.tradingNum;
		}

		@Override
		public MCity build() {
			return new MCity(this);
		}
	}
}
