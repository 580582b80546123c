/*
 * Wire message with an int32 type (tag 1) and a string data (tag 2). It is built directly or
 * through its Builder, which copies both fields in either direction. Equality compares both
 * fields, and hashCode combines them with multiplier 37 and caches the result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MModule extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * These defaults are never assigned here, so a module built without type or data holds null in
	 * that field.
	 */
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_DATA = "";

	@ProtoField(tag = 1, type = Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String data;

	public MModule(Integer type, String data) {
		this.type = type;
		this.data = data;
	}

	public MModule() {
	}

	private MModule(Builder builder) {
		this(builder.type, builder.data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MModule)) {
			return false;
		}
		MModule o = (MModule) obj;
		return equals(type, o.type) && equals(data, o.data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = type != null ? type.hashCode() : 0;
			// Example: type 2 with null data gives 2*37+0 = 74. Type and data both null give 0,
			// which stays uncached and is recomputed on each call.
			result = result * 37 + (data != null ? data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MModule> {

		private static final long serialVersionUID = 1L;
		public Integer type;
		public String data;

		public Builder() {
		}

		public Builder(MModule message) {
			super(message);
			if (message == null) {
				return;
			}
			this.type = message.type;
			this.data = message.data;
		}

		@Override
		public MModule build() {
			return new MModule(this);
		}
	}
}
