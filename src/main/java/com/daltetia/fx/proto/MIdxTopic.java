/*
 * Wire message carrying three optional strings, id, title and time, under tags 1 to 3. It is built
 * directly or through its Builder, which copies the same three fields in either direction.
 * Equality compares all three, and hashCode combines them with multiplier 37 and caches the result
 * in the inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MIdxTopic extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	/**
	 * The constructors never assign these empty-string defaults, so unset fields read as null.
	 */
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;

	public MIdxTopic(String id, String title, String time) {
		this.id = id;
		this.title = title;
		this.time = time;
	}

	public MIdxTopic() {
	}

	private MIdxTopic(Builder builder) {
		this(builder.id, builder.title, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MIdxTopic)) {
			return false;
		}
		MIdxTopic o = (MIdxTopic) obj;
		return equals(id, o.id) && equals(title, o.title) && equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Field order matters: id is weighted by 37 squared, title by 37 and time by 1. So id
			// "a" alone gives 97*1369 = 132793, while time "a" alone gives 97.
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIdxTopic> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String time;

		public Builder() {
		}

		public Builder(MIdxTopic message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.time = message.time;
		}

		@Override
		public MIdxTopic build() {
			return new MIdxTopic(this);
		}
	}
}
