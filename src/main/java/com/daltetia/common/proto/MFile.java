/*
 * Pairs a binary payload (okio ByteString, tag 1) with a name string (tag 2) as a Wire protobuf
 * message. Builder collects both values. build() routes them through the public constructor and
 * then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class MFile extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * ByteString.EMPTY is only a constant. A fresh MFile holds a null data field, which equals
	 * treats as different from an empty ByteString.
	 */
	public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Datatype.BYTES)
	public ByteString data;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	public MFile(ByteString data, String name) {
		this.data = data;
		this.name = name;
	}

	public MFile() {
	}

	private MFile(Builder builder) {
		this(builder.data, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFile)) {
			return false;
		}
		MFile o = (MFile) obj;
		return equals(data, o.data) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// ByteString supplies a content-based hashCode, so two files with equal bytes and
			// names hash alike. A null data field and a null name give 0, which is recomputed on
			// every call.
			result = data != null ? data.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFile> {

		private static final long serialVersionUID = 1L;
		public ByteString data;
		public String name;

		public Builder() {
		}

		/**
		 * Shares the same ByteString reference as message. A null message leaves both fields null.
		 */
		public Builder(MFile message) {
			super(message);
			if (message == null) {
				return;
			}
			this.data = message.data;
			this.name = message.name;
		}

		@Override
		public MFile build() {
			return new MFile(this);
		}
	}
}
