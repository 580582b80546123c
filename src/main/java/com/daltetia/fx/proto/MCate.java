/*
 * Holds four fields, id, title, icon and count, as a Wire protobuf message whose tags 1 to 4 fix
 * the encoded layout. Instances are made either directly with the four-argument constructor or
 * through Builder, and equals and hashCode compare the same four fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCate extends Message {

	/**
	 * 子分类
	 */
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";
	public static final Integer DEFAULT_COUNT = 0;

	/**
	 * The tag number, not the field name, identifies this value in encoded bytes, so changing a
	 * tag breaks reading data written earlier.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String icon;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer count;

	public MCate(String id, String title, String icon, Integer count) {
		this.id = id;
		this.title = title;
		this.icon = icon;
		this.count = count;
	}

	/**
	 * Only Builder.build calls this; it passes the builder's fields in constructor order, then
	 * hands the builder to the Wire base through setBuilder.
	 */
	private MCate(Builder builder) {
		this(builder.id, builder.title, builder.icon, builder.count);
		setBuilder(builder);
	}

	public MCate() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCate)) {
			return false;
		}
		MCate o = (MCate) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(icon, o.icon) && equals(count, o.count);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, where 0 means not yet computed; id
		// "a" (97) with the rest null gives 97*37*37*37 = 4913341.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (count != null ? count.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String icon;
		public Integer count;

		public Builder() {
		}

		/**
		 * A null message leaves every field null.
		 */
		public Builder(MCate message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
			this.count = message.count;
		}

		@Override
		public MCate build() {
			return new MCate(this);
		}
	}
}
