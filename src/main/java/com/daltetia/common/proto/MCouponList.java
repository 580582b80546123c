/*
 * Wraps a repeated field of MCoupon messages (tag 1) as a Wire protobuf message. The list goes
 * through immutableCopyOf in the public constructor, so Builder.build() hands builder.list to that
 * constructor. The Builder(MCouponList) copy constructor reads the message's list through copyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCouponList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	public MCouponList(List<MCoupon> list) {
		this.list = immutableCopyOf(list);
	}

	public MCouponList() {
	}

	private MCouponList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCouponList)) {
			return false;
		}
		MCouponList o = (MCouponList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1 rather than 0. That matches the hash Java's List contract
			// gives an empty list, so an empty coupon list caches 1 instead of staying uncached.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCouponList> {

		private static final long serialVersionUID = 1L;
		public List<MCoupon> list;

		public Builder() {
		}

		public Builder(MCouponList message) {
			super(message);
			if (message == null) {
				return;
			}
			// Takes the list through copyOf instead of sharing the field directly. build() later
			// wraps it again with immutableCopyOf.
			this.list = MCouponList.copyOf(message.list);
		}

		@Override
		public MCouponList build() {
			return new MCouponList(this);
		}
	}
}
