/*
 * Wire protobuf message with five string fields under tags 1 to 5, each with an empty-string
 * DEFAULT_ constant. Builder collects values and build routes them through the private
 * constructor. equals needs all five fields to match. hashCode folds them in tag order with
 * multiplier 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MNewsComment extends Message {

	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_TIME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String headImg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String content;

	/**
	 * The parameters are positional, all String, in tag order (id, nickName, headImg, time,
	 * content), so a swapped argument still compiles.
	 */
	public MNewsComment(String id, String nickName, String headImg,
			String time, String content) {
		this.id = id;
		this.nickName = nickName;
		this.headImg = headImg;
		this.time = time;
		this.content = content;
	}

	public MNewsComment() {
	}

	/**
	 * The five-argument constructor assigns the fields first; setBuilder then passes the builder
	 * to the base Message.
	 */
	private MNewsComment(Builder builder) {
		this(builder.id, builder.nickName, builder.headImg, builder.time,
				builder.content);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean equal = true;
		if (other == this)
			return true;
		if (!(other instanceof MNewsComment))
			return false;
		MNewsComment o = (MNewsComment) other;
		// The comparison runs in tag order and stops at the first differing field; the instanceof
		// test above already returned false for null.
		if (equals(this.id, o.id) && equals(this.nickName, o.nickName)
				&& equals(this.headImg, o.headImg)
				&& equals(this.time, o.time) && equals(this.content, o.content))
			return equal;
		equal = false;
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// 0 doubles as the "not computed" marker, so all-null fields are rehashed on every call. A
		// public field changed after the first call leaves the cached value in place.
		if (result == 0) {

			if (this.id != null)
				result = this.id.hashCode();
			else
				result = 0;

			int fieldHash;
			if (this.nickName != null)
				fieldHash = this.nickName.hashCode();
			else
				fieldHash = 0;

			// Example: id "a" (97) and nickName "b" (98) give 97*37+98 = 3687 at this step.
			result = result * 37 + fieldHash;

			if (this.headImg != null)
				fieldHash = this.headImg.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.time != null)
				fieldHash = this.time.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.content != null)
				fieldHash = this.content.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNewsComment> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String nickName;

		public String headImg;

		public String time;

		public String content;

		public Builder() {
		}

		/**
		 * With a null message the builder keeps all five fields null; otherwise it takes each
		 * field from the message as is.
		 */
		public Builder(MNewsComment message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.time = message.time;
			this.content = message.content;
		}

		@Override
		public MNewsComment build() {
			return new MNewsComment(this);
		}
	}
}
