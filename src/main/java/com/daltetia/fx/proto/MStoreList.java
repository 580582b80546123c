/*
 * Wire message wrapping a repeated list of MStore under tag 1. Lists reach the stored field only
 * through immutableCopyOf in the public constructor, which the Builder's build also reaches via
 * the private constructor. Equality and the cached hash depend on the list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStore> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStore.class)
	public List<MStore> list = immutableCopyOf(null);

	public MStoreList(List<MStore> list) {
		this.list = immutableCopyOf(list);
	}

	public MStoreList() {
	}

	private MStoreList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MStoreList)) {
			return false;
		}
		MStoreList o = (MStoreList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, which equals the hash of an empty list under the List
			// contract. The result is cached after the first call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreList> {

		private static final long serialVersionUID = 1L;
		public List<MStore> list;

		public Builder() {
		}

		public Builder(MStoreList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MStoreList.copyOf(message.list);
		}

		@Override
		public MStoreList build() {
			return new MStoreList(this);
		}
	}
}
