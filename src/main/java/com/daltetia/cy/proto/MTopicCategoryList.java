/*
 * Wraps a repeated list of MTopicCategory on tag 1 as a Wire protobuf message. Builder.build()
 * sends the builder's list through the public constructor and its immutableCopyOf call. Equality
 * and the cached hash depend only on that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTopicCategoryList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MTopicCategory> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MTopicCategory.class)
	public List<MTopicCategory> list = immutableCopyOf(null);

	public MTopicCategoryList(List<MTopicCategory> list) {
		this.list = immutableCopyOf(list);
	}

	public MTopicCategoryList() {
	}

	private MTopicCategoryList(MTopicCategoryList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj == this) ? true : (!(obj instanceof MTopicCategoryList)) ? false
				: equals(this.list, ((MTopicCategoryList) obj).list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Caches the list's hash on the first call, using 1 for a null list. A stored 0 is read as
		// not yet computed, so a zero hash is recomputed each time.
		return (hashCode == 0) ? (this.hashCode = (this.list != null) ? this.list
				.hashCode() : 1) : hashCode;
	}

	public static final class Builder extends Message.Builder<MTopicCategoryList> {

		private static final long serialVersionUID = 1L;

		public List<MTopicCategory> list;

		public Builder() {
		}

		public Builder(MTopicCategoryList message) {
			super(message);
			if (message == null)
				return;
			this.list = MTopicCategoryList.copyOf(message.list);
		}

		@Override
		public MTopicCategoryList build() {
			return new MTopicCategoryList(this);
		}
	}

}
