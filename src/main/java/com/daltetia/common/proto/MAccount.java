/*
 * Wraps two strings, id and verify, as a Wire protobuf message under tags 1 and 2. Instances come
 * from the public constructor or from Builder.build(). build() feeds the builder's two fields
 * through the public constructor and then hands the builder to setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String verify;

	public MAccount(String id, String verify) {
		this.id = id;
		this.verify = verify;
	}

	public MAccount() {
	}

	/**
	 * Java requires this(...) to come first, so setBuilder always runs after both fields are
	 * assigned.
	 */
	private MAccount(Builder builder) {
		this(builder.id, builder.verify);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MAccount)) {
			return false;
		}
		MAccount o = (MAccount) obj;
		return equals(id, o.id) && equals(verify, o.verify);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field and recomputed only while it is 0.
		// For id "a" (97) and a null verify, the result is 97 * 37 + 0 = 3589. Fields should be
		// set before the first call, because assigning a field later does not clear the cache.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (verify != null ? verify.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String verify;

		public Builder() {
		}

		/**
		 * Copies both references from message. A null message leaves both builder fields null.
		 */
		public Builder(MAccount message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.verify = message.verify;
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
