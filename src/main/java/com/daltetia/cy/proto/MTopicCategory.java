/*
 * Describes one topic category as a Wire protobuf message: code, title and logo strings on tags 1
 * to 3, and int32 topicCnt and heat on tags 4 and 5. Builder collects the values, and build()
 * hands them to the five-argument constructor, whose parameter order matches the tags. equals and
 * hashCode cover all five fields.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTopicCategory extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	/**
	 * No constructor applies these defaults, so an unset topicCnt or heat stays null.
	 */
	public static final Integer DEFAULT_TOPICCNT = 0;
	public static final Integer DEFAULT_HEAT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer topicCnt;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer heat;

	public MTopicCategory(String code, String title, String logo,
			Integer topicCnt, Integer heat) {
		this.code = code;
		this.title = title;
		this.logo = logo;
		this.topicCnt = topicCnt;
		this.heat = heat;
	}

	public MTopicCategory() {
	}

	private MTopicCategory(MTopicCategory.Builder builder) {
		this(builder.code, builder.title, builder.logo, builder.topicCnt,
				builder.heat);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (obj != this) {
			if (!(obj instanceof MTopicCategory)) {
				equal = false;
			} else {
				MTopicCategory other = (MTopicCategory) obj;
				// All five fields must match; a null obj fails instanceof and is unequal.
				if (!(equals(this.code, other.code)
						&& equals(this.title, other.title)
						&& equals(this.logo, other.logo)
						&& equals(this.topicCnt, other.topicCnt) && equals(
							this.heat, other.heat)))
					equal = false;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// The hash is computed only while the cache is 0, with each field multiplied in by 37 and
		// a null counting as 0. With only topicCnt 3 and heat 4 set, the steps are 0, 0, 0, then
		// 0*37+3 = 3, then 3*37+4 = 115.
		if (result == 0) {
			result = (this.code != null) ? this.code.hashCode() : 0;
			result = result * 37 + ((this.title != null) ? this.title.hashCode() : 0);
			result = result * 37 + ((this.logo != null) ? this.logo.hashCode() : 0);
			result = result * 37
					+ ((this.topicCnt != null) ? this.topicCnt.hashCode() : 0);
			result = result * 37 + ((this.heat != null) ? this.heat.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTopicCategory> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String title;

		public String logo;

		public Integer topicCnt;

		public Integer heat;

		public Builder() {
		}

		/**
		 * A null message yields an empty builder.
		 */
		public Builder(MTopicCategory message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.title = message.title;
			this.logo = message.logo;
			this.topicCnt = message.topicCnt;
			this.heat = message.heat;
		}

		@Override
		public MTopicCategory build() {
			return new MTopicCategory(this);
		}
	}

}
