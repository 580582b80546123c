/*
 * Holds a page of topics as a Wire protobuf message: a repeated MTopic list on tag 1, an int32
 * total on tag 2, and a second repeated MTopic list, top3, on tag 3. The fields are declared with
 * top3 before total, but the constructor, equals, hashCode and Builder all follow the tag order
 * list, total, top3. Builder.build() routes both lists through the public constructor and
 * immutableCopyOf.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTopicList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MTopic> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = 0;
	public static final List<MTopic> DEFAULT_TOP3 = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MTopic.class)
	public List<MTopic> list = immutableCopyOf(null);

	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MTopic.class)
	public List<MTopic> top3 = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer total;

	public MTopicList(List<MTopic> list, Integer total, List<MTopic> top3) {
		this.list = immutableCopyOf(list);
		this.total = total;
		this.top3 = immutableCopyOf(top3);
	}

	public MTopicList() {
	}

	private MTopicList(MTopicList.Builder builder) {
		this(builder.list, builder.total, builder.top3);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (obj != this) {
			if (!(obj instanceof MTopicList)) {
				equal = false;
			} else {
				MTopicList other = (MTopicList) obj;
				if (!(equals(this.list, other.list)
						&& equals(this.total, other.total) && equals(this.top3,
							other.top3)))
					equal = false;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Null lists contribute 1 and a null total contributes 0. With every field null, the
			// steps are 1, then 1*37+0 = 37, then 37*37+1 = 1370. The result is cached unless it
			// comes out as 0.
			result = (this.list != null) ? this.list.hashCode() : 1;
			result = result * 37 + ((this.total != null) ? this.total.hashCode() : 0);
			result = result * 37 + ((this.top3 != null) ? this.top3.hashCode() : 1);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTopicList> {

		private static final long serialVersionUID = 1L;

		public List<MTopic> list;

		public Integer total;

		public List<MTopic> top3;

		public Builder() {
		}

		public Builder(MTopicList message) {
			super(message);
			if (message == null)
				return;
			// Both lists go through copyOf, while total is taken as is.
			this.list = MTopicList.copyOf(message.list);
			this.total = message.total;
			this.top3 = MTopicList.copyOf(message.top3);
		}

		@Override
		public MTopicList build() {
			return new MTopicList(this);
		}
	}

}
