/*
 * Wire message pairing a repeated MMiniGoods list (tag 1) with one MAct sub-message (tag 2). The
 * constructor passes the list through immutableCopyOf but stores act as given. The Builder mirrors
 * both fields and uses copyOf for the list when started from an existing message. Equality and the
 * cached hash use both fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMiniGoodsList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = immutableCopyOf(null);

	@ProtoField(tag = 2)
	public MAct act;

	public MMiniGoodsList(List<MMiniGoods> list, MAct act) {
		this.list = immutableCopyOf(list);
		this.act = act;
	}

	public MMiniGoodsList() {
	}

	private MMiniGoodsList(Builder builder) {
		this(builder.list, builder.act);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMiniGoodsList)) {
			return false;
		}
		MMiniGoodsList o = (MMiniGoodsList) obj;
		return equals(list, o.list) && equals(act, o.act);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The list seeds the hash, or 1 when null, and act adds 0 when null. So a null list
			// with a null act hashes to 1*37+0 = 37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (act != null ? act.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoodsList> {

		private static final long serialVersionUID = 1L;
		public List<MMiniGoods> list;
		public MAct act;

		public Builder() {
		}

		public Builder(MMiniGoodsList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MMiniGoodsList.copyOf(message.list);
			this.act = message.act;
		}

		@Override
		public MMiniGoodsList build() {
			return new MMiniGoodsList(this);
		}
	}
}
