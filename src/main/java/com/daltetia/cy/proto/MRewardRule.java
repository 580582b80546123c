/*
 * Describes one rule with three string fields, id, full and rate, as a Wire protobuf message on
 * tags 1 to 3. Builder gathers the values, and build() passes them to the three-argument
 * constructor. equals and hashCode both read the same three fields in the same order.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRewardRule extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_RATE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String full;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String rate;

	public MRewardRule(String id, String full, String rate) {
		this.id = id;
		this.full = full;
		this.rate = rate;
	}

	public MRewardRule() {
	}

	private MRewardRule(MRewardRule.Builder builder) {
		this(builder.id, builder.full, builder.rate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (obj != this) {
			if (!(obj instanceof MRewardRule)) {
				equal = false;
			} else {
				MRewardRule other = (MRewardRule) obj;
				if (!(equals(this.id, other.id)
						&& equals(this.full, other.full) && equals(this.rate,
							other.rate)))
					equal = false;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// The hash is computed once and cached in the inherited hashCode field, with nulls
		// counting as 0. With id null, full "a" (hash 97) and rate null, the steps are 0, then
		// 0*37+97 = 97, then 97*37+0 = 3589.
		if (result == 0) {
			result = (this.id != null) ? this.id.hashCode() : 0;
			result = result * 37 + ((this.full != null) ? this.full.hashCode() : 0);
			result = result * 37 + ((this.rate != null) ? this.rate.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRewardRule> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String full;

		public String rate;

		public Builder() {
		}

		/**
		 * A null message leaves every field null, the same as the no-argument builder.
		 */
		public Builder(MRewardRule message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.full = message.full;
			this.rate = message.rate;
		}

		@Override
		public MRewardRule build() {
			return new MRewardRule(this);
		}
	}

}
