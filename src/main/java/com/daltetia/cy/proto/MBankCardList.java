/*
 * Wraps a repeated MBankCard field, tag 1, in a Wire message. The public constructor stores its
 * argument through immutableCopyOf, the Builder takes its list through copyOf, and build goes back
 * through that constructor.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MBankCardList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MBankCard> DEFAULT_CARD = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MBankCard.class)
	public List<MBankCard> card = immutableCopyOf(null);

	public MBankCardList(List<MBankCard> card) {
		this.card = immutableCopyOf(card);
	}

	public MBankCardList() {
	}

	private MBankCardList(Builder builder) {
		this(builder.card);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBankCardList)) {
			return false;
		}
		MBankCardList o = (MBankCardList) obj;
		return equals(card, o.card);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same value the List contract gives an empty list, so
			// both cases cache 1.
			result = card != null ? card.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBankCardList> {

		private static final long serialVersionUID = 1L;
		public List<MBankCard> card;

		public Builder() {
		}

		public Builder(MBankCardList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf is called rather than assigning message.card to the builder directly.
			this.card = MBankCardList.copyOf(message.card);
		}

		@Override
		public MBankCardList build() {
			return new MBankCardList(this);
		}
	}
}
