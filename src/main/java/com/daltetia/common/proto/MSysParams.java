/*
 * Wire protobuf message that holds four string parameters. Tags 1 to 4 go, in declaration order,
 * to param3, param4, param5 and param8, so the names do not match the tag numbers. The nested
 * Builder copies the four fields and builds through the private constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSysParams extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_PARAM3 = "";
	public static final String DEFAULT_PARAM4 = "";
	public static final String DEFAULT_PARAM5 = "";
	public static final String DEFAULT_PARAM8 = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String param3;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String param4;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String param5;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String param8;

	public MSysParams(String param3, String param4, String param5, String param8) {
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
		this.param8 = param8;
	}

	public MSysParams() {
	}

	private MSysParams(Builder builder) {
		this(builder.param3, builder.param4, builder.param5, builder.param8);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MSysParams)) {
			return false;
		}
		MSysParams o = (MSysParams) obj;
		// Equality compares the four parameters pair by pair, so instances from different builders
		// with equal strings are equal.
		return equals(param3, o.param3) && equals(param4, o.param4)
				&& equals(param5, o.param5) && equals(param8, o.param8);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is cached as in the other messages here. With param3="a" and the rest null, the
		// result is 97, then 97*37 = 3589, then 3589*37 = 132793, then 132793*37 = 4913341.
		if (result == 0) {
			result = param3 != null ? param3.hashCode() : 0;
			result = result * 37 + (param4 != null ? param4.hashCode() : 0);
			result = result * 37 + (param5 != null ? param5.hashCode() : 0);
			result = result * 37 + (param8 != null ? param8.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSysParams> {

		private static final long serialVersionUID = 1L;
		public String param3;
		public String param4;
		public String param5;
		public String param8;

		public Builder() {
		}

		/**
		 * A null message returns early, which gives an empty builder just like the no-argument
		 * constructor.
		 */
		public Builder(MSysParams message) {
			super(message);
			if (message == null) {
				return;
			}
			this.param3 = message.param3;
			this.param4 = message.param4;
			this.param5 = message.param5;
			this.param8 = message.param8;
		}

		@Override
		public MSysParams build() {
			return new MSysParams(this);
		}
	}
}
