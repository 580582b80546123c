/*
 * Defines a protobuf message of five string fields, with a positional constructor and a Builder
 * that can start empty or from an existing message. build() passes the builder's values through
 * the private constructor, which assigns all five fields and then registers the builder with the
 * base Message. equals and hashCode use the fields in declaration order, and the hash is cached
 * after its first computation.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMobileRechargeLog extends Message {
	/**
	 * The constructors never substitute these defaults, so unset Builder fields reach the message
	 * as null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 5 identify the fields in encoded data and must not be renumbered.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String phone;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String info;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String time;

	/**
	 * All five parameters are Strings, so arguments passed in the wrong order compile without
	 * error and land under the wrong tags.
	 */
	public MMobileRechargeLog(String id, String phone, String title,
			String info, String time) {
		this.id = id;
		this.phone = phone;
		this.title = title;
		this.info = info;
		this.time = time;
	}

	public MMobileRechargeLog() {
	}
	private MMobileRechargeLog(Builder builder) {
		this(builder.id, builder.phone, builder.title, builder.info,
				builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMobileRechargeLog)) {
			return false;
		}
		MMobileRechargeLog o = (MMobileRechargeLog) obj;
		// Stops at the first differing field. The instanceof check has already rejected null and
		// other types.
		return equals(this.id, o.id) && equals(this.phone, o.phone)
				&& equals(this.title, o.title) && equals(this.info, o.info)
				&& equals(this.time, o.time);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Each step computes h*37 plus the field's hash, with null counted as 0. For example,
			// with only phone = "1" (hash 49) set, h is 49 after phone, 1813 after title, 67081
			// after info and 2481997 after time.
			hashCode = ((((this.id != null ? this.id.hashCode() : 0) * 37 + (this.phone != null ? this.phone
					.hashCode() : 0))
					* 37 + (this.title != null ? this.title.hashCode() : 0))
					* 37 + (this.info != null ? this.info.hashCode() : 0))
					* 37 + (this.time != null ? this.time.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MMobileRechargeLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String phone;
		public String title;
		public String info;
		public String time;

		public Builder() {
			super();
		}

		public Builder(MMobileRechargeLog message) {
			super(message);
			// A null message leaves all five fields null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.phone = message.phone;
			this.title = message.title;
			this.info = message.info;
			this.time = message.time;
		}

		@Override
		public MMobileRechargeLog build() {
			return new MMobileRechargeLog(this);
		}
	}

}
