/*
 * Defines a Wire protobuf message holding seven string fields for credit, coin, stock credit and
 * balance values, their wallet counterparts, and a repeated list of MBankCard under tag 8, along
 * with a Builder. Amounts travel as strings, so any arithmetic on them needs parsing first. The
 * constructor passes only the card list through immutableCopyOf. The equals and hashCode methods
 * combine all eight fields, and the hash is cached after the first non-zero result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MWealthRet extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These defaults are not assigned to the fields anywhere shown, so unset string fields read as
	 * null.
	 */
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_CYCOIN = "";
	public static final String DEFAULT_STOCKCREDIT = "";
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_WALLETCREDIT = "";
	public static final String DEFAULT_WALLETCYCOIN = "";
	public static final String DEFAULT_WALLETBALANCE = "";
	public static final List<MBankCard> DEFAULT_CARDS = immutableCopyOf((List<MBankCard>) null);

	/**
	 * Tags 1 to 8 are the wire identifiers. Changing one breaks compatibility with data already
	 * encoded.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String credit;

	@ProtoField(tag = 2, type = STRING)
	public String cycoin;

	@ProtoField(tag = 3, type = STRING)
	public String stockCredit;

	@ProtoField(tag = 4, type = STRING)
	public String balance;

	@ProtoField(tag = 5, type = STRING)
	public String walletCredit;

	@ProtoField(tag = 6, type = STRING)
	public String walletCycoin;

	@ProtoField(tag = 7, type = STRING)
	public String walletBalance;

	/**
	 * This is a repeated field. Each non-default constructor replaces it with immutableCopyOf of
	 * the list it is given.
	 */
	@ProtoField(tag = 8, label = REPEATED, messageType = MBankCard.class)
	public List<MBankCard> cards = immutableCopyOf((List<MBankCard>) null);

	public MWealthRet(String credit, String cycoin, String stockCredit, String balance, String walletCredit,
			String walletCycoin, String walletBalance, List<MBankCard> cards) {
		this.credit = credit;
		this.cycoin = cycoin;
		this.stockCredit = stockCredit;
		this.balance = balance;
		this.walletCredit = walletCredit;
		this.walletCycoin = walletCycoin;
		this.walletBalance = walletBalance;
		// Only the list is wrapped by immutableCopyOf. The string fields are stored as given,
		// including null.
		this.cards = immutableCopyOf(cards);
	}

	private MWealthRet(Builder builder) {
		this(builder.credit, builder.cycoin, builder.stockCredit, builder.balance, builder.walletCredit,
				builder.walletCycoin, builder.walletBalance, builder.cards);
		// setBuilder follows this(...) because the delegating constructor call must be the first
		// statement.
		setBuilder(builder);
	}

	public MWealthRet() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWealthRet))
			return false;
		MWealthRet o = (MWealthRet) obj;
		// The method returns false at the first field that differs, and Message's equals treats
		// two nulls as equal.
		return equals(credit, o.credit) && equals(cycoin, o.cycoin) && equals(stockCredit, o.stockCredit)
				&& equals(balance, o.balance) && equals(walletCredit, o.walletCredit)
				&& equals(walletCycoin, o.walletCycoin) && equals(walletBalance, o.walletBalance) && equals(cards, o.cards);
	}

	@Override
	public int hashCode() {
		// The hash is seeded with credit's hash, then multiplied by 37 before adding each later
		// field in declaration order, so reordering fields changes the value. A null cards list
		// adds 1, matching an empty list's hash of 1. Example: all strings null and cards empty
		// gives 0 through seven steps, then 0*37 + 1 = 1.
		int result = hashCode;
		if (result == 0) {
			result = credit != null ? credit.hashCode() : 0;
			result = result * 37 + (cycoin != null ? cycoin.hashCode() : 0);
			result = result * 37 + (stockCredit != null ? stockCredit.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37 + (walletCredit != null ? walletCredit.hashCode() : 0);
			result = result * 37 + (walletCycoin != null ? walletCycoin.hashCode() : 0);
			result = result * 37 + (walletBalance != null ? walletBalance.hashCode() : 0);
			result = result * 37 + (cards != null ? cards.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWealthRet> {

		private static final long serialVersionUID = 1L;

		public String credit;
		public String cycoin;
		public String stockCredit;
		public String balance;
		public String walletCredit;
		public String walletCycoin;
		public String walletBalance;
		public List<MBankCard> cards;

		public Builder() {
			super();
		}

		public Builder(MWealthRet message) {
			super(message);
			if (message == null)
				return;
			this.credit = message.credit;
			this.cycoin = message.cycoin;
			this.stockCredit = message.stockCredit;
			this.balance = message.balance;
			this.walletCredit = message.walletCredit;
			this.walletCycoin = message.walletCycoin;
			this.walletBalance = message.walletBalance;
			// The cards list is taken through copyOf, while the strings are assigned directly. A
			// null message returns early with every field null.
			this.cards = copyOf(message.cards);
		}

		@Override
		public MWealthRet build() {
			return new MWealthRet(this);
		}
	}
}
