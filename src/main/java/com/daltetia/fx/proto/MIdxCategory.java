/*
 * Holds three strings, code, title and bgImg, as a Wire protobuf message. Equals and hashCode
 * cover exactly these three fields, and Builder copies them in both directions.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MIdxCategory extends Message {

	/**
	 * 首页分类消息封装
	 */
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_BGIMG = "";

	/**
	 * Tags 1 to 3 identify the fields in encoded bytes, so renaming a field keeps the encoding
	 * unchanged while renumbering a tag breaks older data.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String bgImg;

	public MIdxCategory(String code, String title, String bgImg) {
		this.code = code;
		this.title = title;
		this.bgImg = bgImg;
	}

	public MIdxCategory() {

	}

	/**
	 * Called only from Builder.build; setBuilder runs after the three fields are assigned.
	 */
	private MIdxCategory(Builder builder) {
		this(builder.code, builder.title, builder.bgImg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MIdxCategory)) {
			return false;
		}
		MIdxCategory o = (MIdxCategory) obj;
		return equals(code, o.code) && equals(title, o.title)
				&& equals(bgImg, o.bgImg);
	}

	@Override
	public int hashCode() {
		// Code "a" (hash 97) with title and bgImg null gives 97*37*37 = 132793.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (bgImg != null ? bgImg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIdxCategory> {
		private static final long serialVersionUID = 1L;

		public String code;
		public String title;
		public String bgImg;

		public Builder() {
		}

		/**
		 * A null message leaves code, title and bgImg null.
		 */
		public Builder(MIdxCategory message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.title = message.title;
			this.bgImg = message.bgImg;
		}

		@Override
		public MIdxCategory build() {
			return new MIdxCategory(this);
		}
	}
}
