/*
 * Wraps a repeated list of MRewardRule under tag 1 as a Wire protobuf message. The builder's list
 * reaches the message only through the public constructor, where immutableCopyOf is applied.
 * equals and hashCode look only at that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MRewardRuleList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MRewardRule> DEFAULT_RULE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MRewardRule.class)
	public List<MRewardRule> rule = immutableCopyOf(null);

	public MRewardRuleList(List<MRewardRule> rule) {
		this.rule = immutableCopyOf(rule);
	}

	public MRewardRuleList() {
	}

	private MRewardRuleList(MRewardRuleList.Builder builder) {
		// Delegating to the public constructor keeps builder-made and directly made instances
		// alike.
		this(builder.rule);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj == this) ? true : (!(obj instanceof MRewardRuleList)) ? false
				: equals(this.rule, ((MRewardRuleList) obj).rule);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// The list hash is cached after the first call, and a null list gives 1 instead of 0. A
		// computed 0 is indistinguishable from "not cached", so it is recomputed on the next call.
		return (hashCode == 0) ? (this.hashCode = (this.rule != null) ? this.rule
				.hashCode() : 1) : hashCode;
	}

	public static final class Builder extends Message.Builder<MRewardRuleList> {

		private static final long serialVersionUID = 1L;

		public List<MRewardRule> rule;

		public Builder() {
		}

		public Builder(MRewardRuleList message) {
			super(message);
			if (message == null)
				return;
			this.rule = MRewardRuleList.copyOf(message.rule);
		}

		@Override
		public MRewardRuleList build() {
			return new MRewardRuleList(this);
		}
	}

}
