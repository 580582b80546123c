/*
 * Defines a protobuf message of five string fields and one int32 field, made either through the
 * public six-argument constructor or through the nested Builder. The Builder starts empty or takes
 * a copy of an existing message's fields. build() passes the builder to the private constructor,
 * which delegates to the six-argument constructor and then hands the builder to the base Message.
 * equals and hashCode cover all six fields in the same order, and the hash is cached after its
 * first computation.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCycoinLog extends Message {
	/**
	 * These are declared defaults only. The constructors assign fields exactly as given, so a
	 * field left unset on the Builder reaches the message as null, not as these values.
	 */
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_COIN = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 6 identify each field in the encoded form. Renumbering one makes data encoded
	 * earlier decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String coin;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String time;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer type;

	public MCycoinLog(String id, String title, String content, String coin,
			String time, Integer type) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.coin = coin;
		this.time = time;
		this.type = type;
	}

	public MCycoinLog() {
	}
	private MCycoinLog(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.coin,
				builder.time, builder.type);
		// This runs only after all six fields are assigned by the delegated constructor.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCycoinLog)) {
			return false;
		}
		MCycoinLog o = (MCycoinLog) obj;
		// Fields are compared in declaration order, and && stops at the first mismatch. A null obj
		// has already failed the instanceof check.
		return equals(this.id, o.id) && equals(this.title, o.title)
				&& equals(this.content, o.content) && equals(this.coin, o.coin)
				&& equals(this.time, o.time) && equals(this.type, o.type);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means the hash is not cached yet. A message whose fields fold to zero, such as one
		// with every field null, is recomputed on each call, but it gives the same result every
		// time.
		if (hashCode == 0) {
			// Each step computes h = h*37 + fieldHash, with a null field counted as 0. int
			// overflow wraps silently, which hashCode permits.
			hashCode = ((this.id != null ? this.id.hashCode() : 0) * 37 + (this.title != null ? this.title.hashCode()
					: 0))
					* 37
					+ (this.content != null ? this.content.hashCode() : 0);
			hashCode = (hashCode * 37 + (this.coin != null ? this.coin
					.hashCode() : 0)) * 37
					+ (this.time != null ? this.time.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.type != null ? this.type.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MCycoinLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String content;
		public String coin;
		public String time;
		public Integer type;

		public Builder() {
			super();
		}

		public Builder(MCycoinLog message) {
			super(message);
			// Java requires super(message) to come first, so the null check follows it. A null
			// message leaves every field null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.coin = message.coin;
			this.time = message.time;
			this.type = message.type;
		}

		@Override
		public MCycoinLog build() {
			return new MCycoinLog(this);
		}
	}

}
