/*
 * Describes a category holding an id, title, count and icon plus a repeated list of MCate
 * children, as a Wire protobuf message. The constructor passes the child list through
 * immutableCopyOf, and the Builder takes the list from an existing message through copyOf; the
 * scalar fields are assigned directly in both directions.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCategory extends Message {

	/**
	 * 大分类
	 */
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final List<MCate> DEFAULT_SONS = immutableCopyOf(null);
	public static final Integer DEFAULT_COUNT = 0;
	public static final String DEFAULT_ICON = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	/**
	 * Tag 3 is repeated, so each MCate element is encoded as its own nested message under the same
	 * tag, in list order.
	 */
	@ProtoField(tag = 3, label = Label.REPEATED, messageType = MCate.class)
	public List<MCate> sons = immutableCopyOf(null);

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer count;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String icon;

	public MCategory(String id, String title, List<MCate> sons, Integer count,
			String icon) {
		this.id = id;
		this.title = title;
		this.sons = immutableCopyOf(sons);
		this.count = count;
		this.icon = icon;
	}

	private MCategory(Builder builder) {
		this(builder.id, builder.title, builder.sons, builder.count,
				builder.icon);
		setBuilder(builder);
	}

	public MCategory() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCategory)) {
			return false;
		}
		MCategory o = (MCategory) obj;
		// The sons lists are compared element by element through each MCate's own equals, so order
		// matters.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(sons, o.sons) && equals(count, o.count)
				&& equals(icon, o.icon);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			// A null sons list adds 1 rather than the 0 used for null scalar fields; with every
			// field null the result is 1*37*37 = 1369.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			result = result * 37 + (count != null ? count.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategory> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public List<MCate> sons;
		public Integer count;
		public String icon;

		public Builder() {
		}

		public Builder(MCategory message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.sons = copyOf(message.sons);
			this.count = message.count;
			this.icon = message.icon;
		}

		@Override
		public MCategory build() {
			return new MCategory(this);
		}
	}

}
