/*
 * Defines a seven-field protobuf message, five strings followed by two int32 values, with a public
 * constructor and a Builder route. The Builder either starts empty or copies an existing message
 * field by field. build() feeds its values through the private constructor, which delegates to the
 * seven-argument constructor and then registers the builder with the base Message. equals and
 * hashCode both cover all seven fields in one order, and the hash is cached after its first
 * computation.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExportMoney extends Message {
	/**
	 * The constructors never substitute these defaults. A field left unset on the Builder arrives
	 * in the message as null.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PLATFORM = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_USERNAME = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 7 are the field identities in the encoded form, so they must not be renumbered or
	 * reused.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String platform;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String account;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String username;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer num;

	/**
	 * The arguments are positional, and several share a type. Swapping state and num, or any two
	 * of the strings, still compiles but stores the values under the wrong tags.
	 */
	public MExportMoney(String id, String time, String platform,
			String account, String username, Integer state, Integer num) {
		this.id = id;
		this.time = time;
		this.platform = platform;
		this.account = account;
		this.username = username;
		this.state = state;
		this.num = num;
	}

	public MExportMoney() {
	}
	/**
	 * Field order lives in the delegated constructor. Adding a field means changing both
	 * constructors, the Builder copy, equals and hashCode together.
	 */
	private MExportMoney(Builder builder) {
		this(builder.id, builder.time, builder.platform, builder.account,
				builder.username, builder.state, builder.num);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MExportMoney)) {
			return false;
		}
		MExportMoney o = (MExportMoney) obj;
		return equals(this.id, o.id) && equals(this.time, o.time)
				&& equals(this.platform, o.platform)
				&& equals(this.account, o.account)
				&& equals(this.username, o.username)
				&& equals(this.state, o.state) && equals(this.num, o.num);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Each step computes h*37 plus the field's hash, with null counted as 0. For example,
			// with only state = 1 and num = 2 set, everything before state folds to 0, so h =
			// (0*37 + 1)*37 + 2 = 39.
			hashCode = ((((((this.id != null ? this.id.hashCode() : 0) * 37 + (this.time != null ? this.time
					.hashCode() : 0))
					* 37 + (this.platform != null ? this.platform.hashCode()
					: 0))
					* 37 + (this.account != null ? this.account.hashCode() : 0))
					* 37 + (this.username != null ? this.username.hashCode()
					: 0))
					* 37 + (this.state != null ? this.state.hashCode() : 0))
					* 37 + (this.num != null ? this.num.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MExportMoney> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String time;
		public String platform;
		public String account;
		public String username;
		public Integer state;
		public Integer num;

		public Builder() {
			super();
		}

		public Builder(MExportMoney message) {
			super(message);
			// super must run first, so the null check comes after it. With a null message, all
			// seven builder fields stay null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.time = message.time;
			this.platform = message.platform;
			this.account = message.account;
			this.username = message.username;
			this.state = message.state;
			this.num = message.num;
		}

		@Override
		public MExportMoney build() {
			return new MExportMoney(this);
		}
	}

}
