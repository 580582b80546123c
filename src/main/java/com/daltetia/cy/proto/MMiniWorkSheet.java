/*
 * Defines a protobuf message of three strings and one int32 state value, with a four-argument
 * constructor and a Builder that can start empty or from an existing message. build() goes through
 * the private constructor, which assigns the fields and then registers the builder with the base
 * Message. equals and the cached hashCode both use all four fields in declaration order.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMiniWorkSheet extends Message {
	/**
	 * These defaults are never applied by the constructors. An unset Builder field becomes null in
	 * the message.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 4 fix each field's identity in encoded data, so they must not be renumbered.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String time;
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer state;

	public MMiniWorkSheet(String id, String title, String time, Integer state) {
		this.id = id;
		this.title = title;
		this.time = time;
		this.state = state;
	}

	public MMiniWorkSheet() {
	}
	private MMiniWorkSheet(Builder builder) {
		this(builder.id, builder.title, builder.time, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMiniWorkSheet)) {
			return false;
		}
		MMiniWorkSheet o = (MMiniWorkSheet) obj;
		return equals(this.id, o.id) && equals(this.title, o.title)
				&& equals(this.time, o.time) && equals(this.state, o.state);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// The fields fold as h*37 + hash, with null counted as 0. For example, with only time
			// = "a" (hash 97) and state = 5 set, h is 97 after time and 97*37 + 5 = 3594 after
			// state.
			hashCode = ((this.id != null ? this.id.hashCode() : 0) * 37 + (this.title != null ? this.title.hashCode()
					: 0))
					* 37
					+ (this.time != null ? this.time.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.state != null ? this.state.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MMiniWorkSheet> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String time;
		public Integer state;

		public Builder() {
			super();
		}

		public Builder(MMiniWorkSheet message) {
			super(message);
			// A null message leaves id, title, time and state all null, because the super call has
			// to come before this check.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.time = message.time;
			this.state = message.state;
		}

		@Override
		public MMiniWorkSheet build() {
			return new MMiniWorkSheet(this);
		}
	}

}
