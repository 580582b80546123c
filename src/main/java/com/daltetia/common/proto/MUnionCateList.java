/*
 * Wraps a single repeated field of MUnionCate messages, tag 1, as a Wire protobuf message. The
 * message stores the list read-only, while the Builder holds a list it can edit and build() passes
 * it through the one-argument constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MUnionCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MUnionCate> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = REPEATED, messageType = MUnionCate.class, tag = 1)
	public List<MUnionCate> list = immutableCopyOf(null);

	public MUnionCateList() {
	}

	/**
	 * @param list
	 *        列表
	 */
	public MUnionCateList(final List<MUnionCate> list) {
		// immutableCopyOf turns a null argument into an empty read-only list.
		this.list = immutableCopyOf(list);
	}

	private MUnionCateList(final MUnionCateList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MUnionCateList)) {
			return false;
		}
		return equals(list, ((MUnionCateList) other).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same as an empty list's hashCode, so both states give 1
			// and, being nonzero, are cached.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUnionCateList> {

		private static final long serialVersionUID = 1L;

		/**
		 * 列表
		 */
		public List<MUnionCate> list;

		public Builder() {
		}

		public Builder(final MUnionCateList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf gives the builder its own list, so adding to it does not touch the source
			// message's list.
			list = copyOf(message.list);
		}

		@Override
		public MUnionCateList build() {
			return new MUnionCateList(this);
		}
	}
}
