/*
 * Represents one record of six tagged fields as a Wire protobuf message: five strings and the
 * int32 avgScore. The six-argument constructor assigns fields as given, and Builder.build reaches
 * it through the private builder constructor. Builder(message) reverses the copy. equals checks
 * all six fields in tag order with null-safe comparison, and hashCode folds the same fields with
 * factor 37 and caches the result in the base class.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MUnionComment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_NICKNAME = "";
	/**
	 * DEFAULT_AVGSCORE is 0, but the constructors never apply it, so avgScore stays null unless
	 * set.
	 */
	public static final Integer DEFAULT_AVGSCORE = Integer.valueOf(0);
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_CONTENT = "";

	/**
	 * 评价订单id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * 用户头像
	 */
	@ProtoField(tag = 2, type = STRING)
	public String headImg;

	/**
	 * 用户名称
	 */
	@ProtoField(tag = 3, type = STRING)
	public String nickName;

	/**
	 * 平均得分
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer avgScore;

	/**
	 * 订单创建时间
	 */
	@ProtoField(tag = 5, type = STRING)
	public String time;

	/**
	 * 评价内容
	 */
	@ProtoField(tag = 6, type = STRING)
	public String content;

	/**
	 * @param id
	 *        评价订单id
	 * @param headImg
	 *        用户头像
	 * @param nickName
	 *        用户名称
	 * @param avgScore
	 *        平均得分
	 * @param time
	 *        订单创建时间
	 * @param content
	 *        评价内容
	 */
	public MUnionComment(final String id, final String headImg,
			final String nickName, final Integer avgScore, final String time,
			final String content) {
		this.id = id;
		this.headImg = headImg;
		this.nickName = nickName;
		this.avgScore = avgScore;
		this.time = time;
		this.content = content;
	}

	/**
	 * The no-arg constructor leaves all six fields null.
	 */
	public MUnionComment() {
	}

	private MUnionComment(final MUnionComment.Builder builder) {
		this(builder.id, builder.headImg, builder.nickName, builder.avgScore,
				builder.time, builder.content);
		// setBuilder runs after the fields are copied and passes the builder to the base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MUnionComment)) {
			return false;
		}
		final MUnionComment o = (MUnionComment) other;
		// The comparison stops at the first unequal field, and a field that is null on both sides
		// counts as equal.
		return equals(id, o.id) && equals(headImg, o.headImg)
				&& equals(nickName, o.nickName) && equals(avgScore, o.avgScore)
				&& equals(time, o.time) && equals(content, o.content);
	}

	@Override
	public int hashCode() {
		// The result is stored once computed and reused while nonzero. An all-null comment folds
		// to 0, so it is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			// An Integer's hash is its int value, so avgScore 5 adds 5 at this step after the
			// running sum is multiplied by 37.
			result = result * 37 + (avgScore != null ? avgScore.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUnionComment> {

		private static final long serialVersionUID = 1L;

		/**
		 * 评价订单id
		 */
		public String id;

		/**
		 * 用户头像
		 */
		public String headImg;

		/**
		 * 用户名称
		 */
		public String nickName;

		/**
		 * 平均得分
		 */
		public Integer avgScore;

		/**
		 * 订单创建时间
		 */
		public String time;

		/**
		 * 评价内容
		 */
		public String content;

		public Builder() {
		}

		public Builder(final MUnionComment message) {
			// super(message) comes first; a null message then returns an empty builder.
			super(message);
			if (message == null) {
				return;
			}
			id = message.id;
			headImg = message.headImg;
			nickName = message.nickName;
			avgScore = message.avgScore;
			time = message.time;
			content = message.content;
		}

		@Override
		public MUnionComment build() {
			// Each call builds a new message from the current builder fields without validating
			// them.
			return new MUnionComment(this);
		}
	}
}
