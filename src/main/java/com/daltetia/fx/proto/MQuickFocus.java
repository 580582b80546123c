/*
 * Wire protobuf message with three string fields and one Integer field under tags 1 to 4, each
 * with a DEFAULT_ constant. Builder collects values and build routes them through the private
 * constructor. equals compares all four fields, and hashCode folds them in tag order with
 * multiplier 37, caching the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MQuickFocus extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_REDIRECTCONTENT = "";

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor here applies this default, so an unset redirectType is null. The hash maps
	 * null and 0 both to 0, but equals still distinguishes them.
	 */
	public static final Integer DEFAULT_REDIRECTTYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer redirectType;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String redirectContent;

	/**
	 * Parameters follow tag order; the Integer in third position means a misplaced redirectType
	 * argument fails to compile, while swapped strings do not.
	 */
	public MQuickFocus(String id, String img, Integer redirectType,
			String redirectContent) {
		this.id = id;
		this.img = img;
		this.redirectType = redirectType;
		this.redirectContent = redirectContent;
	}

	public MQuickFocus() {
	}

	/**
	 * The field values go through the four-argument constructor first; setBuilder then passes the
	 * builder to the base Message.
	 */
	private MQuickFocus(Builder builder) {
		this(builder.id, builder.img, builder.redirectType,
				builder.redirectContent);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean equal = true;
		if (other == this)
			return true;
		if (!(other instanceof MQuickFocus))
			return false;
		MQuickFocus o = (MQuickFocus) other;
		// The check stops at the first field that differs, running in tag order.
		if (equals(this.id, o.id) && equals(this.img, o.img)
				&& equals(this.redirectType, o.redirectType)
				&& equals(this.redirectContent, o.redirectContent))
			return equal;
		equal = false;
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// A cached 0 means "not yet computed", so a message whose fields all hash to 0 is rehashed
		// on each call; changing a field after caching leaves the old value.
		if (result == 0) {

			if (this.id != null)
				result = this.id.hashCode();
			else
				result = 0;

			int fieldHash;
			if (this.img != null)
				fieldHash = this.img.hashCode();
			else
				fieldHash = 0;

			result = result * 37 + fieldHash;

			// Integer.hashCode is the value itself. With id and img null, result is 0 at this
			// point, so redirectType 3 gives 0*37+3 = 3.
			if (this.redirectType != null)
				fieldHash = this.redirectType.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.redirectContent != null)
				fieldHash = this.redirectContent.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MQuickFocus> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String img;

		public Integer redirectType;

		public String redirectContent;

		public Builder() {
		}

		/**
		 * A null message yields a builder with every field null; otherwise each of the four fields
		 * is copied from the message unchanged.
		 */
		public Builder(MQuickFocus message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.redirectType = message.redirectType;
			this.redirectContent = message.redirectContent;
		}

		@Override
		public MQuickFocus build() {
			return new MQuickFocus(this);
		}
	}
}
