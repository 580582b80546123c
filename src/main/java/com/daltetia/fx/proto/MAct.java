/*
 * Defines a Wire message with string fields title, logo and id (tags 1, 2 and 4) and a repeated
 * MMiniGoods field (tag 3), plus a Builder for all four. The public constructor takes no id, so
 * only the private Builder constructor sets it. equals and hashCode both cover all four fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAct extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String logo;

	@ProtoField(tag = 3, label = Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = immutableCopyOf(null);

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String id;

	/**
	 * id is not a parameter here, so a message made with this constructor keeps id null.
	 */
	public MAct(String title, String logo, List<MMiniGoods> list) {
		this.title = title;
		this.logo = logo;
		this.list = immutableCopyOf(list);
	}

	public MAct() {
	}

	private MAct(Builder builder) {
		this(builder.title, builder.logo, builder.list);
		// The id is assigned after the three-argument constructor returns, because that
		// constructor has no slot for it.
		id = builder.id;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MAct)) {
			return false;
		}
		MAct o = (MAct) obj;
		return equals(title, o.title) && equals(logo, o.logo) && equals(list, o.list) && equals(id, o.id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = title != null ? title.hashCode() : 0;
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			// A null list adds 1 rather than 0. Example: with title, logo and id null and an empty
			// list (hash 1), the steps give 0, 0*37+1 = 1 and 1*37+0 = 37.
			result = result * 37 + (list != null ? list.hashCode() : 1);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAct> {

		private static final long serialVersionUID = 1L;
		public String title;
		public String logo;
		public List<MMiniGoods> list;
		public String id;

		public Builder() {
		}

		public Builder(MAct message) {
			super(message);
			if (message == null) {
				return;
			}
			this.title = message.title;
			this.logo = message.logo;
			// Only the list goes through copyOf; the three string fields are assigned directly.
			this.list = MAct.copyOf(message.list);
			this.id = message.id;
		}

		@Override
		public MAct build() {
			return new MAct(this);
		}
	}
}
