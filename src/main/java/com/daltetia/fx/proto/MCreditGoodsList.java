/*
 * Wraps a repeated list of MCreditGoods as a Wire message under field tag 1. The message is built
 * either directly or through the nested Builder, whose build passes its list to the private
 * constructor. That constructor stores immutableCopyOf of the list, so a built message holds that
 * result rather than the builder's own list. Equality and the cached hash depend only on the list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditGoodsList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCreditGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditGoods.class)
	public List<MCreditGoods> list = immutableCopyOf(null);

	public MCreditGoodsList(List<MCreditGoods> list) {
		this.list = immutableCopyOf(list);
	}

	public MCreditGoodsList() {
	}

	private MCreditGoodsList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCreditGoodsList)) {
			return false;
		}
		MCreditGoodsList o = (MCreditGoodsList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1. The result is stored in the inherited hashCode field and
			// reused, and it is recomputed only while that field is still 0.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditGoodsList> {

		private static final long serialVersionUID = 1L;
		public List<MCreditGoods> list;

		public Builder() {
		}

		public Builder(MCreditGoodsList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MCreditGoodsList.copyOf(message.list);
		}

		@Override
		public MCreditGoodsList build() {
			return new MCreditGoodsList(this);
		}
	}
}
