/*
 * Wraps a repeated list of MCategory entries plus two strings, themeImg and themeId, as a Wire
 * protobuf message. The list passes through immutableCopyOf in the constructor and through copyOf
 * in the Builder, while the two strings are assigned directly.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCategoryList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCategory> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_THEMEIMG = "";
	public static final String DEFAULT_THEMEID = "";

	/**
	 * Tag 1 is repeated, so the encoded form keeps the entries in list order.
	 */
	@ProtoField(label = Label.REPEATED, messageType = MCategory.class, tag = 1)
	public List<MCategory> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String themeImg;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String themeId;

	public MCategoryList(List<MCategory> list, String themeImg, String themeId) {
		this.list = immutableCopyOf(list);
		this.themeImg = themeImg;
		this.themeId = themeId;
	}

	public MCategoryList() {

	}

	/**
	 * Used only by Builder.build; setBuilder runs after the three-argument constructor has set
	 * every field.
	 */
	private MCategoryList(Builder builder) {
		this(builder.list, builder.themeImg, builder.themeId);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCategoryList)) {
			return false;
		}
		MCategoryList o = (MCategoryList) obj;
		return equals(list, o.list) && equals(themeImg, o.themeImg)
				&& equals(themeId, o.themeId);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list seeds the hash with 1; with all three fields null the result is 1*37*37
			// = 1369.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (themeImg != null ? themeImg.hashCode() : 0);
			result = result * 37 + (themeId != null ? themeId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategoryList> {

		private static final long serialVersionUID = 1L;

		public List<MCategory> list;
		public String themeImg;
		public String themeId;

		public Builder() {
		}

		public Builder(MCategoryList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = copyOf(message.list);
			this.themeImg = message.themeImg;
			this.themeId = message.themeId;
		}

		@Override
		public MCategoryList build() {
			return new MCategoryList(this);
		}

	}
}
