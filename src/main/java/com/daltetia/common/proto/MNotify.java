/*
 * Holds three string fields, title, content and createTime (tags 1 to 3), as a Wire protobuf
 * message. Builder copies values positionally into the constructor, and build() then calls
 * setBuilder. equals and hashCode use the same three fields in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MNotify extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String createTime;

	/**
	 * The parameters are all Strings, so a swap compiles and stores values under the wrong tags.
	 * Arguments must follow declaration order.
	 */
	public MNotify(String title, String content, String createTime) {
		this.title = title;
		this.content = content;
		this.createTime = createTime;
	}

	public MNotify() {
	}

	private MNotify(Builder builder) {
		this(builder.title, builder.content, builder.createTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MNotify)) {
			return false;
		}
		MNotify o = (MNotify) obj;
		// All three fields must match. A null or foreign obj returns false before any field is
		// read.
		return equals(title, o.title) && equals(content, o.content)
				&& equals(createTime, o.createTime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With title "a" (97) and the other two fields null, the result is 97 * 37 * 37 =
			// 132793. An all-null notification stays at 0 and is recomputed on every call.
			result = title != null ? title.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotify> {

		private static final long serialVersionUID = 1L;
		public String title;
		public String content;
		public String createTime;

		public Builder() {
		}

		/**
		 * Copies the three references. A null message leaves them null.
		 */
		public Builder(MNotify message) {
			super(message);
			if (message == null) {
				return;
			}
			this.title = message.title;
			this.content = message.content;
			this.createTime = message.createTime;
		}

		@Override
		public MNotify build() {
			return new MNotify(this);
		}
	}
}
