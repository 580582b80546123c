/*
 * Holds an image string, an Integer redirect type and a redirect content string (tags 1 to 3) as a
 * Wire protobuf message. Builder fields are copied positionally into the three-argument
 * constructor, and build() then calls setBuilder. equals and hashCode cover the same three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFocus extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String img;

	/**
	 * Boxed INT32, so null means unset and compares unequal to 0 in equals.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer redirectType;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String redirectContent;

	public MFocus(String img, Integer redirectType, String redirectContent) {
		this.img = img;
		this.redirectType = redirectType;
		this.redirectContent = redirectContent;
	}

	public MFocus() {
	}

	private MFocus(Builder builder) {
		this(builder.img, builder.redirectType, builder.redirectContent);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFocus)) {
			return false;
		}
		MFocus o = (MFocus) obj;
		// Each of the three fields must match through the inherited equals helper. A null or
		// foreign obj returns false at the instanceof test.
		return equals(img, o.img) && equals(redirectType, o.redirectType)
				&& equals(redirectContent, o.redirectContent);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With img "a" (97), redirectType 2 (Integer hash 2) and redirectContent null, the
			// result is (97 * 37 + 2) * 37 + 0 = 132867.
			result = img != null ? img.hashCode() : 0;
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37 + (redirectContent != null ? redirectContent.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocus> {

		private static final long serialVersionUID = 1L;
		public String img;
		public Integer redirectType;
		public String redirectContent;

		public Builder() {
		}

		/**
		 * Copies the three references. A null message leaves them null.
		 */
		public Builder(MFocus message) {
			super(message);
			if (message == null) {
				return;
			}
			this.img = message.img;
			this.redirectType = message.redirectType;
			this.redirectContent = message.redirectContent;
		}

		@Override
		public MFocus build() {
			return new MFocus(this);
		}
	}
}
