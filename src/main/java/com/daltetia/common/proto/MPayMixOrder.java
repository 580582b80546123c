/*
 * Holds three strings, ids, price and offline (tags 1 to 3), as a Wire protobuf message. Builder
 * fields are passed positionally to the three-argument constructor, and build() then calls
 * setBuilder. equals and hashCode both cover exactly these three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * These empty-string constants are not assigned to fields by any constructor, so an unset
	 * field stays null.
	 */
	public static final String DEFAULT_IDS = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_OFFLINE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String ids;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String offline;

	/**
	 * The parameters are all Strings, so a swapped argument compiles and stores the value under
	 * the wrong tag.
	 */
	public MPayMixOrder(String ids, String price, String offline) {
		this.ids = ids;
		this.price = price;
		this.offline = offline;
	}

	public MPayMixOrder() {
	}

	private MPayMixOrder(Builder builder) {
		this(builder.ids, builder.price, builder.offline);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MPayMixOrder)) {
			return false;
		}
		MPayMixOrder o = (MPayMixOrder) obj;
		// Each field is compared with the inherited equals helper, and the first mismatch returns
		// false.
		return equals(ids, o.ids) && equals(price, o.price)
				&& equals(offline, o.offline);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds ids, price and offline with a multiplier of 37. With only offline = "a" set,
			// the result is 97, and all-null fields leave the hash at 0, which is recomputed on
			// every call.
			result = ids != null ? ids.hashCode() : 0;
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (offline != null ? offline.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPayMixOrder> {

		private static final long serialVersionUID = 1L;
		public String ids;
		public String price;
		public String offline;

		public Builder() {
		}

		/**
		 * Copies all three references. A null message leaves the builder's fields null.
		 */
		public Builder(MPayMixOrder message) {
			super(message);
			if (message == null) {
				return;
			}
			this.ids = message.ids;
			this.price = message.price;
			this.offline = message.offline;
		}

		@Override
		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}
}
