/*
 * Carries one topic as a Wire protobuf message with eleven optional fields on tags 1 to 11: eight
 * strings, including visitCnt, time and createTime, and three int32 values, isHot, isTop and
 * isNew. Builder holds the same eleven fields, and build() passes them by position to the full
 * constructor, so the argument order must track the field list. equals and hashCode walk the
 * fields in tag order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTopic extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_VISITCNT = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_CREATETIME = "";
	/**
	 * Unset fields stay null, because no constructor here substitutes these constants.
	 */
	public static final Integer DEFAULT_ISHOT = 0;
	public static final Integer DEFAULT_ISTOP = 0;
	public static final Integer DEFAULT_ISNEW = 0;
	public static final String DEFAULT_CATECODE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String imgs;

	/**
	 * This field is a STRING on the wire, so any number it holds stays text and is not parsed
	 * here.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String visitCnt;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer isHot;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer isTop;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer isNew;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String cateCode;

	/**
	 * Parameters follow tag order. Swapping two arguments of the same type at a call site would
	 * still compile, so callers must keep to this order.
	 */
	public MTopic(String id, String title, String content, String imgs,
			String visitCnt, String time, String createTime, Integer isHot,
			Integer isTop, Integer isNew, String cateCode) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.imgs = imgs;
		this.visitCnt = visitCnt;
		this.time = time;
		this.createTime = createTime;
		this.isHot = isHot;
		this.isTop = isTop;
		this.isNew = isNew;
		this.cateCode = cateCode;
	}

	public MTopic() {
	}

	private MTopic(MTopic.Builder builder) {
		this(builder.id, builder.title, builder.content, builder.imgs,
				builder.visitCnt, builder.time, builder.createTime,
				builder.isHot, builder.isTop, builder.isNew, builder.cateCode);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (obj != this) {
			if (!(obj instanceof MTopic)) {
				equal = false;
			} else {
				MTopic other = (MTopic) obj;
				// All eleven fields must match; a null or foreign obj has already failed the
				// instanceof test.
				if (!(equals(this.id, other.id)
						&& equals(this.title, other.title)
						&& equals(this.content, other.content)
						&& equals(this.imgs, other.imgs)
						&& equals(this.visitCnt, other.visitCnt)
						&& equals(this.time, other.time)
						&& equals(this.createTime, other.createTime)
						&& equals(this.isHot, other.isHot)
						&& equals(this.isTop, other.isTop)
						&& equals(this.isNew, other.isNew) && equals(
							this.cateCode, other.cateCode)))
					equal = false;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// A value of 0 means the hash is not yet computed. Each of the eleven fields is folded in
		// with multiplier 37, a null adding 0, and int arithmetic wraps on overflow. Example with
		// only isNew set to 1: the result stays 0 through isTop, isNew gives 0*37+1 = 1, and a
		// null cateCode gives 1*37 = 37.
		if (result == 0) {
			result = (this.id != null) ? this.id.hashCode() : 0;
			result = result * 37 + ((this.title != null) ? this.title.hashCode() : 0);
			result = result * 37 + ((this.content != null) ? this.content.hashCode() : 0);
			result = result * 37 + ((this.imgs != null) ? this.imgs.hashCode() : 0);
			result = result * 37 + ((this.visitCnt != null) ? this.visitCnt.hashCode() : 0);
			result = result * 37 + ((this.time != null) ? this.time.hashCode() : 0);
			result = result * 37
					+ ((this.createTime != null) ? this.createTime.hashCode() : 0);
			result = result * 37 + ((this.isHot != null) ? this.isHot.hashCode() : 0);
			result = result * 37 + ((this.isTop != null) ? this.isTop.hashCode() : 0);
			result = result * 37 + ((this.isNew != null) ? this.isNew.hashCode() : 0);
			result = result * 37 + ((this.cateCode != null) ? this.cateCode.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTopic> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String content;

		public String imgs;

		public String visitCnt;

		public String time;

		public String createTime;

		public Integer isHot;

		public Integer isTop;

		public Integer isNew;

		public String cateCode;

		public Builder() {
		}

		/**
		 * Assigns field references one by one. A null message leaves the builder empty, like the
		 * no-argument constructor.
		 */
		public Builder(MTopic message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.imgs = message.imgs;
			this.visitCnt = message.visitCnt;
			this.time = message.time;
			this.createTime = message.createTime;
			this.isHot = message.isHot;
			this.isTop = message.isTop;
			this.isNew = message.isNew;
			this.cateCode = message.cateCode;
		}

		@Override
		public MTopic build() {
			return new MTopic(this);
		}
	}

}
