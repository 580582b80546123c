/*
 * Wraps a repeated field of MGoodsComment messages (tag 1) as a Wire protobuf message. The
 * constructor stores the list through immutableCopyOf. Builder reads an existing list through
 * copyOf, and build() sends builder.list back through the constructor before calling setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsCommentList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MGoodsComment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MGoodsComment.class)
	public List<MGoodsComment> list = immutableCopyOf(null);

	public MGoodsCommentList(List<MGoodsComment> list) {
		this.list = immutableCopyOf(list);
	}

	public MGoodsCommentList() {
	}

	private MGoodsCommentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MGoodsCommentList)) {
			return false;
		}
		MGoodsCommentList o = (MGoodsCommentList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list adds 1, matching the hash of an empty List, so an empty comment list
			// caches 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCommentList> {

		private static final long serialVersionUID = 1L;
		public List<MGoodsComment> list;

		public Builder() {
		}

		public Builder(MGoodsCommentList message) {
			super(message);
			if (message == null) {
				return;
			}
			// A null message leaves list null until build() hands it to immutableCopyOf.
			this.list = MGoodsCommentList.copyOf(message.list);
		}

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}
}
