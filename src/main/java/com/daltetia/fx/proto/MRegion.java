/*
 * Wire message holding a string code (tag 1) and a string name (tag 2). It is built directly or
 * through its Builder, which copies the two fields both ways. Equality compares both fields, and
 * hashCode mixes them with multiplier 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRegion extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	public MRegion(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public MRegion() {
	}

	private MRegion(Builder builder) {
		this(builder.code, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MRegion)) {
			return false;
		}
		MRegion o = (MRegion) obj;
		return equals(code, o.code) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			// Example: code "a" with a null name gives 97*37 = 3589, and swapping them gives 97,
			// so field order changes the hash. An all-null region yields 0 and is recomputed on
			// every call.
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRegion> {

		private static final long serialVersionUID = 1L;
		public String code;
		public String name;

		public Builder() {
		}

		public Builder(MRegion message) {
			super(message);
			if (message == null) {
				return;
			}
			this.code = message.code;
			this.name = message.name;
		}

		@Override
		public MRegion build() {
			return new MRegion(this);
		}
	}
}
