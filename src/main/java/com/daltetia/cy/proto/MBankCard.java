/*
 * Defines a Wire message with three string fields and one INT32 field, tags 1 to 4, plus a Builder
 * that copies an existing message field by field and builds through the private constructor.
 * equals requires every field to match, and hashCode caches a base-37 combination of the four
 * fields.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBankCard extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_ACCOUNT = "";
	/**
	 * The type field starts as null; DEFAULT_TYPE is not assigned to it anywhere in this class.
	 */
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String account;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer type;

	public MBankCard(String id, String name, String account, Integer type) {
		this.id = id;
		this.name = name;
		this.account = account;
		this.type = type;
	}

	public MBankCard() {
	}

	private MBankCard(Builder builder) {
		this(builder.id, builder.name, builder.account, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBankCard)) {
			return false;
		}
		MBankCard o = (MBankCard) obj;
		return equals(id, o.id) && equals(name, o.name) && equals(account, o.account)
				&& equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// A cached 0 means the hash has not been computed yet. Example: with id, name and account
		// null and type 2, the steps give 0, 0, 0 and then 0*37+2 = 2, which is stored for later
		// calls.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBankCard> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String account;
		public Integer type;

		public Builder() {
		}

		public Builder(MBankCard message) {
			super(message);
			// With a null message, every field declared in this Builder stays null, just as with
			// the no-argument constructor.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.name = message.name;
			this.account = message.account;
			this.type = message.type;
		}

		@Override
		public MBankCard build() {
			return new MBankCard(this);
		}
	}
}
