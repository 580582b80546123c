/*
 * Wire protobuf message with four string fields, each bound to its field number by the ProtoField
 * tag. Instances come from the public constructors or from Builder, whose build call routes the
 * builder's fields through the private constructor. equals compares all four fields, and hashCode
 * folds them in tag order with multiplier 37, caching the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MIdxCourse extends Message {

	public static final String DEFAULT_BGIMG = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String bgImg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String time;

	public MIdxCourse(String id, String title, String bgImg, String time) {
		this.id = id;
		this.title = title;
		this.bgImg = bgImg;
		this.time = time;
	}

	public MIdxCourse() {
	}

	/**
	 * The four-argument constructor runs first to set the fields, then setBuilder passes the
	 * builder to the base Message.
	 */
	private MIdxCourse(Builder builder) {
		this(builder.id, builder.title, builder.bgImg, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean equal = true;
		if (other == this)
			return true;
		if (!(other instanceof MIdxCourse))
			return false;
		MIdxCourse o = (MIdxCourse) other;
		if (equals(this.id, o.id) && equals(this.title, o.title)
				&& equals(this.bgImg, o.bgImg) && equals(this.time, o.time))
			return equal;
		equal = false;
		return equal;
	}

	@Override
	public int hashCode() {
		// A cached 0 counts as "not computed", so all-null fields recompute on every call;
		// reassigning a public field does not clear the cache, so set fields before the first
		// call.
		int result = this.hashCode;
		if (result == 0) {

			if (this.id != null)
				result = this.id.hashCode();
			else
				result = 0;

			int fieldHash;
			if (this.title != null)
				fieldHash = this.title.hashCode();
			else
				fieldHash = 0;

			// Example: id "a" hashes to 97, so a null title gives 97*37 = 3589, and null bgImg and
			// time then give 132793 and 4913341.
			result = result * 37 + fieldHash;

			if (this.bgImg != null)
				fieldHash = this.bgImg.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.time != null)
				fieldHash = this.time.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIdxCourse> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String bgImg;

		public String time;

		public Builder() {
		}

		public Builder(MIdxCourse message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.bgImg = message.bgImg;
			this.time = message.time;
		}

		@Override
		public MIdxCourse build() {
			return new MIdxCourse(this);
		}
	}
}
