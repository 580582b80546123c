/*
 * Defines a Wire message with four string fields, tags 1 to 4, and a Builder that mirrors them.
 * build passes the builder to the private constructor, which fills the fields through the public
 * one. equals compares all four fields, and hashCode folds them with multiplier 37 and caches the
 * result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditLog extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String credit;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String time;

	public MCreditLog(String title, String content, String credit, String time) {
		this.title = title;
		this.content = content;
		this.credit = credit;
		this.time = time;
	}

	public MCreditLog() {
	}

	private MCreditLog(Builder builder) {
		// Fields are filled through the public constructor before setBuilder sees the builder.
		this(builder.title, builder.content, builder.credit, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCreditLog)) {
			return false;
		}
		MCreditLog o = (MCreditLog) obj;
		return equals(title, o.title) && equals(content, o.content)
				&& equals(credit, o.credit) && equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: title "a" (hash 97) with content, credit and time null gives 97*37*37*37 =
			// 4913341. int overflow wraps silently, so long strings still produce a valid int. If
			// the result is 0, it is never cached and is recomputed on each call.
			result = title != null ? title.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLog> {

		private static final long serialVersionUID = 1L;
		public String title;
		public String content;
		public String credit;
		public String time;

		public Builder() {
		}

		public Builder(MCreditLog message) {
			super(message);
			// A null message leaves all four builder fields null.
			if (message == null) {
				return;
			}
			this.title = message.title;
			this.content = message.content;
			this.credit = message.credit;
			this.time = message.time;
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}
}
