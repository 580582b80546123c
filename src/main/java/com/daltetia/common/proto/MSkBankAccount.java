/*
 * Holds four string fields, tagged 1 to 4, as a Wire protobuf message. Instances come from the
 * four-argument constructor, the no-arg constructor or Builder.build, and Builder(message) loads
 * an existing message back for editing. equals and hashCode cover the same four fields in tag
 * order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MSkBankAccount extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor substitutes these defaults, so an unset field stays null rather than "".
	 */
	public static final String DEFAULT_HOLDERNAME = "";
	public static final String DEFAULT_BRANCHNAME = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_NOTICE = "";

	@ProtoField(tag = 1, type = STRING)
	public String holderName;

	@ProtoField(tag = 2, type = STRING)
	public String branchName;

	@ProtoField(tag = 3, type = STRING)
	public String account;

	@ProtoField(tag = 4, type = STRING)
	public String notice;

	public MSkBankAccount(final String holderName, final String branchName,
			final String account, final String notice) {
		this.holderName = holderName;
		this.branchName = branchName;
		this.account = account;
		this.notice = notice;
	}

	public MSkBankAccount() {
	}

	private MSkBankAccount(final MSkBankAccount.Builder builder) {
		this(builder.holderName, builder.branchName, builder.account,
				builder.notice);
		// setBuilder follows the field copy so the base class can take what it keeps from the
		// builder.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MSkBankAccount)) {
			return false;
		}
		final MSkBankAccount o = (MSkBankAccount) other;
		return equals(holderName, o.holderName)
				&& equals(branchName, o.branchName)
				&& equals(account, o.account) && equals(notice, o.notice);
	}

	@Override
	public int hashCode() {
		// The cached hash is recomputed while it reads 0. With all four fields null, every term is
		// 0, so the result is 0 and is recomputed on each call, always giving the same value.
		int result = hashCode;
		if (result == 0) {
			result = holderName != null ? holderName.hashCode() : 0;
			result = result * 37 + (branchName != null ? branchName.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (notice != null ? notice.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSkBankAccount> {

		private static final long serialVersionUID = 1L;

		public String holderName;

		public String branchName;

		public String account;

		public String notice;

		public Builder() {
		}

		public Builder(final MSkBankAccount message) {
			// The null check follows super(message), so a null message gives a builder with all
			// four fields null.
			super(message);
			if (message == null) {
				return;
			}
			holderName = message.holderName;
			branchName = message.branchName;
			account = message.account;
			notice = message.notice;
		}

		@Override
		public MSkBankAccount build() {
			return new MSkBankAccount(this);
		}
	}
}
