/*
 * Defines a Wire message with three string fields, tags 1 to 3, and a nested Builder that copies a
 * message's fields and builds a new message through the private constructor. equals requires all
 * three fields to match, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBank extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_TYPE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String type;

	public MBank(String id, String name, String type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}

	public MBank() {
	}

	private MBank(Builder builder) {
		// The fields are assigned through the public constructor first, and only then is the
		// builder passed to the inherited setBuilder.
		this(builder.id, builder.name, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBank)) {
			return false;
		}
		MBank o = (MBank) obj;
		return equals(id, o.id) && equals(name, o.name) && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// Zero marks an uncached hash, so a result that really is 0, as when all three fields are
		// null, is recomputed on every call. Example: id "a" (hash 97) with name and type null
		// gives 97*37*37 = 132793.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBank> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String type;

		public Builder() {
		}

		public Builder(MBank message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.name = message.name;
			this.type = message.type;
		}

		@Override
		public MBank build() {
			return new MBank(this);
		}
	}
}
