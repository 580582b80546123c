/*
 * Holds six string fields of a goods comment (tags 1 to 6) as a Wire protobuf message. Builder
 * collects the values, and build() passes them to the six-argument constructor before calling
 * setBuilder. equals and hashCode compare and fold the same six fields in declaration order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsComment extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String headImg;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String content;

	/**
	 * score is declared as a STRING field, so any numeric meaning is up to the callers. equals
	 * compares it as text, and "5" and "5.0" differ.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String score;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String time;

	/**
	 * All six parameters are Strings. A swapped argument compiles and stores the value under the
	 * wrong tag, so order must follow the field declarations.
	 */
	public MGoodsComment(String nickName, String headImg, String content, String score, String imgs,
			String time) {
		this.nickName = nickName;
		this.headImg = headImg;
		this.content = content;
		this.score = score;
		this.imgs = imgs;
		this.time = time;
	}

	public MGoodsComment() {
	}

	/**
	 * Java requires this(...) first, so setBuilder comes after all six fields are set.
	 */
	private MGoodsComment(Builder builder) {
		this(builder.nickName, builder.headImg, builder.content, builder.score, builder.imgs,
				builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MGoodsComment)) {
			return false;
		}
		MGoodsComment o = (MGoodsComment) obj;
		// Stops at the first mismatching field. All six must match for true.
		return equals(nickName, o.nickName) && equals(headImg, o.headImg)
				&& equals(content, o.content) && equals(score, o.score)
				&& equals(imgs, o.imgs) && equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Starts from nickName and multiplies by 37 before adding each later field. With only
			// time = "a" (97) set, the result is 97, and an all-null comment is recomputed on
			// every call because 0 is never cached.
			result = nickName != null ? nickName.hashCode() : 0;
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsComment> {

		private static final long serialVersionUID = 1L;
		public String nickName;
		public String headImg;
		public String content;
		public String score;
		public String imgs;
		public String time;

		public Builder() {
		}

		/**
		 * Copies all six references. A null message leaves the builder empty.
		 */
		public Builder(MGoodsComment message) {
			super(message);
			if (message == null) {
				return;
			}
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.content = message.content;
			this.score = message.score;
			this.imgs = message.imgs;
			this.time = message.time;
		}

		@Override
		public MGoodsComment build() {
			return new MGoodsComment(this);
		}
	}
}
