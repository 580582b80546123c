/*
 * Holds three string fields, id, icon and title with tags 1 to 3, as a Wire protobuf message.
 * Build it directly or through a Builder, whose build() routes through the three-argument
 * constructor. equals and a cached hashCode both cover all three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MUnionCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String icon;

	@ProtoField(tag = 3, type = STRING)
	public String title;

	public MUnionCate(final String id, final String icon, final String title) {
		this.id = id;
		this.icon = icon;
		this.title = title;
	}

	public MUnionCate() {
	}

	private MUnionCate(final MUnionCate.Builder builder) {
		this(builder.id, builder.icon, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MUnionCate)) {
			return false;
		}
		final MUnionCate o = (MUnionCate) other;
		return equals(id, o.id) && equals(icon, o.icon)
				&& equals(title, o.title);
	}

	@Override
	public int hashCode() {
		// Worked value: id "a" (hash 97) with icon and title null gives 97, then 97*37 = 3589,
		// then 3589*37 = 132793, which is cached because it is nonzero.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUnionCate> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String icon;

		public String title;

		public Builder() {
		}

		public Builder(final MUnionCate message) {
			// A null message returns after super and leaves an empty builder; otherwise the three
			// fields are copied one to one.
			super(message);
			if (message == null) {
				return;
			}
			id = message.id;
			icon = message.icon;
			title = message.title;
		}

		@Override
		public MUnionCate build() {
			return new MUnionCate(this);
		}
	}
}
