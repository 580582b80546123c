/*
 * Wire message wrapping a repeated list of MCategory under tag 1. Lists reach the stored field
 * only through immutableCopyOf in the public constructor, which the Builder's build also reaches
 * via the private constructor. Equality and the cached hash depend on the list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShopCateList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCategory> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCategory.class)
	public List<MCategory> list = immutableCopyOf(null);

	public MShopCateList(List<MCategory> list) {
		this.list = immutableCopyOf(list);
	}

	public MShopCateList() {
	}

	private MShopCateList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MShopCateList)) {
			return false;
		}
		MShopCateList o = (MShopCateList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, the same as an empty list under the List contract. The
			// first computed value is cached in the inherited field.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShopCateList> {

		private static final long serialVersionUID = 1L;
		public List<MCategory> list;

		public Builder() {
		}

		public Builder(MShopCateList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The builder takes the message's list through copyOf instead of holding the field
			// reference itself.
			this.list = MShopCateList.copyOf(message.list);
		}

		@Override
		public MShopCateList build() {
			return new MShopCateList(this);
		}
	}
}
