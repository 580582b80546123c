/*
 * Pairs a repeated MUnionStore list (tag 1) with an INT32 nearbyCnt (tag 2) as a Wire protobuf
 * message. Builder's build() goes through the private constructor, which delegates to the public
 * one and then calls setBuilder. equals compares both fields. hashCode caches its combined value
 * in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 联盟门店列表
 *
 */
public final class MUnionStoreList extends Message {
	private static final long serialVersionUID = 1L;

	public static final List<MUnionStore> DEFAULT_LIST = Message.immutableCopyOf(null);
	public static final Integer DEFAULT_NEARBYCNT = Integer.valueOf(0);

	public MUnionStoreList(List<MUnionStore> list, Integer nearbyCnt) {
		// The list passes through immutableCopyOf, while nearbyCnt is stored as given and may be
		// null.
		this.list = Message.immutableCopyOf(list);
		this.nearbyCnt = nearbyCnt;
	}

	public MUnionStoreList() {
	}

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUnionStore.class)
	public List<MUnionStore> list = Message.immutableCopyOf(null);

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer nearbyCnt;

	private MUnionStoreList(Builder builder) {
		this(builder.list, builder.nearbyCnt);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUnionStoreList> {

		private static final long serialVersionUID = 1L;

		public List<MUnionStore> list;

		public Integer nearbyCnt;

		public Builder() {
		}

		public Builder(MUnionStoreList message) {
			super(message);
			if (message == null)
				return;
			// list goes through Message.copyOf, while nearbyCnt is copied directly; a null source
			// leaves both null.
			this.list = Message.copyOf(message.list);
			this.nearbyCnt = message.nearbyCnt;
		}

		@Override
		public MUnionStoreList build() {
			return new MUnionStoreList(this);
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUnionStoreList))
			return false;
		MUnionStoreList other = (MUnionStoreList) obj;
		return equals(this.list, other.list)
				&& equals(this.nearbyCnt, other.nearbyCnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The list term comes first and counts 1 for null, matching an empty list's hash.
			// Example: an empty list with nearbyCnt 3 gives 1*37+3 = 40.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (nearbyCnt != null ? nearbyCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
