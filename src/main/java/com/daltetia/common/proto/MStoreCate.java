/*
 * Wraps five tagged fields as a Wire protobuf message: num is int32 and the other four are
 * strings. A message is built from the five-argument constructor, or from a Builder whose build()
 * passes its fields through that constructor; Builder(message) copies a message's fields back for
 * editing. equals compares all five fields null-safely, and hashCode folds them in tag order with
 * factor 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MStoreCate extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructors never substitute these defaults, so num stays null, not 0, when it is not
	 * given.
	 */
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";
	public static final Integer DEFAULT_NUM = Integer.valueOf(0);
	public static final String DEFAULT_PARAM = "";

	/**
	 * 分类代码
	 */
	@ProtoField(tag = 1, type = STRING)
	public String code;

	/**
	 * 分类名称
	 */
	@ProtoField(tag = 2, type = STRING)
	public String title;

	/**
	 * 分类图标
	 */
	@ProtoField(tag = 3, type = STRING)
	public String icon;

	/**
	 * 盟店数量
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer num;

	/**
	 * 客户端传递的参数
	 */
	@ProtoField(tag = 5, type = STRING)
	public String param;

	/**
	 * @param code
	 *        分类代码
	 * @param title
	 *        分类名称
	 * @param icon
	 *        分类图标
	 * @param num
	 *        盟店数量
	 * @param param
	 *        客户端传递的参数
	 */
	public MStoreCate(final String code, final String title,
			final String icon, final Integer num, final String param) {
		this.code = code;
		this.title = title;
		this.icon = icon;
		this.num = num;
		this.param = param;
	}

	/**
	 * The no-arg constructor leaves all five fields null.
	 */
	public MStoreCate() {
	}

	private MStoreCate(final MStoreCate.Builder builder) {
		this(builder.code, builder.title, builder.icon, builder.num,
				builder.param);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// instanceof rejects both null and other message types before any field is compared.
		if (!(other instanceof MStoreCate)) {
			return false;
		}
		final MStoreCate o = (MStoreCate) other;
		return equals(code, o.code) && equals(title, o.title)
				&& equals(icon, o.icon) && equals(num, o.num)
				&& equals(param, o.param);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means not computed. For code "a" (hash 97) with all else null, the
		// fold runs 97, 3589, 132793, 4913341, 181793617, and that nonzero result is cached.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCate> {

		private static final long serialVersionUID = 1L;

		/**
		 * 分类代码
		 */
		public String code;

		/**
		 * 分类名称
		 */
		public String title;

		/**
		 * 分类图标
		 */
		public String icon;

		/**
		 * 盟店数量
		 */
		public Integer num;

		/**
		 * 客户端传递的参数
		 */
		public String param;

		public Builder() {
		}

		public Builder(final MStoreCate message) {
			// super(message) runs first; a null message then leaves every builder field null.
			super(message);
			if (message == null) {
				return;
			}
			code = message.code;
			title = message.title;
			icon = message.icon;
			num = message.num;
			param = message.param;
		}

		@Override
		public MStoreCate build() {
			// No field is validated here, so a builder with nothing set yields a message with five
			// null fields.
			return new MStoreCate(this);
		}
	}
}
