/*
 * Wraps a repeated MCity field, tag 1, in a Wire message. The constructor stores its argument
 * through immutableCopyOf, and the Builder copies an existing message's list with copyOf and
 * builds through the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCityList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCity> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCity.class)
	public List<MCity> list = immutableCopyOf(null);

	public MCityList(List<MCity> list) {
		this.list = immutableCopyOf(list);
	}

	public MCityList() {
	}

	private MCityList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCityList)) {
			return false;
		}
		MCityList o = (MCityList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same as an empty List under the List contract, and the
			// result is cached in hashCode.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCityList> {

		private static final long serialVersionUID = 1L;
		public List<MCity> list;

		public Builder() {
		}

		public Builder(MCityList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The builder gets its list from copyOf rather than sharing message.list directly.
			this.list = MCityList.copyOf(message.list);
		}

		@Override
		public MCityList build() {
			return new MCityList(this);
		}
	}
}
