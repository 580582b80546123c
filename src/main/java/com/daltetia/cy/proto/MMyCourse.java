/*
 * Defines a seven-field protobuf message of six strings and one int32 count at tag 6, made through
 * a positional constructor or through the Builder. The Builder either starts empty or copies every
 * field of an existing message. build() hands it to the private constructor, which delegates to
 * the seven-argument constructor and then registers the builder with the base Message. equals and
 * hashCode cover all seven fields in declaration order, and the hash is cached after its first
 * computation.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMyCourse extends Message {
	/**
	 * These defaults are not applied by the constructors. Any Builder field left unset becomes
	 * null in the message.
	 */
	public static final Integer DEFAULT_ENROLLCNT = 0;
	public static final String DEFAULT_COST = "";
	public static final String DEFAULT_COURSEID = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMAGE = "";
	public static final String DEFAULT_STARTTIME = "";
	public static final String DEFAULT_TITLE = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 7 are the fields' identities in encoded data. enrollCnt is the only int32 field,
	 * and renumbering any tag misreads data encoded earlier.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String courseId;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String image;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String startTime;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer enrollCnt;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String cost;

	/**
	 * Six of the seven parameters are Strings, so swapping, say, image and title compiles without
	 * error but stores the values under the wrong tags.
	 */
	public MMyCourse(String id, String courseId, String image, String title,
			String startTime, Integer enrollCnt, String cost) {
		this.id = id;
		this.courseId = courseId;
		this.image = image;
		this.title = title;
		this.startTime = startTime;
		this.enrollCnt = enrollCnt;
		this.cost = cost;
	}

	public MMyCourse() {
	}
	private MMyCourse(Builder builder) {
		this(builder.id, builder.courseId, builder.image, builder.title,
				builder.startTime, builder.enrollCnt, builder.cost);
		// This runs after delegation, so the builder is registered only once every field has been
		// assigned.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMyCourse)) {
			return false;
		}
		MMyCourse o = (MMyCourse) obj;
		return equals(this.id, o.id) && equals(this.courseId, o.courseId)
				&& equals(this.image, o.image) && equals(this.title, o.title)
				&& equals(this.startTime, o.startTime)
				&& equals(this.enrollCnt, o.enrollCnt)
				&& equals(this.cost, o.cost);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Each step computes h*37 plus the field's hash, with null counted as 0. For example,
			// with only enrollCnt = 3 set, h is 0 through startTime, 3 after enrollCnt and 3*37 +
			// 0 = 111 after cost.
			hashCode = ((((((this.id != null ? this.id.hashCode() : 0) * 37 + (this.courseId != null ? this.courseId
					.hashCode() : 0))
					* 37 + (this.image != null ? this.image.hashCode() : 0))
					* 37 + (this.title != null ? this.title.hashCode() : 0))
					* 37 + (this.startTime != null ? this.startTime.hashCode()
					: 0))
					* 37 + (this.enrollCnt != null ? this.enrollCnt.hashCode()
					: 0))
					* 37 + (this.cost != null ? this.cost.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MMyCourse> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String courseId;
		public String image;
		public String title;
		public String startTime;
		public Integer enrollCnt;
		public String cost;

		public Builder() {
			super();
		}

		public Builder(MMyCourse message) {
			super(message);
			// Java requires super first, so a null message is handled here and leaves all seven
			// fields null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.courseId = message.courseId;
			this.image = message.image;
			this.title = message.title;
			this.startTime = message.startTime;
			this.enrollCnt = message.enrollCnt;
			this.cost = message.cost;
		}

		@Override
		public MMyCourse build() {
			return new MMyCourse(this);
		}
	}

}
