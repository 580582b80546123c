/*
 * Wraps a repeated list of MMobileRechargeLog entries as the single field of a protobuf message,
 * under tag 1. Both constructors, the field initializer and the Builder route all set the list
 * through immutableCopyOf, and equality and hash depend only on that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMobileRechargeLogList extends Message {
	/**
	 * This is identical to the field initializer, so a no-arg message's list equals DEFAULT_LOG.
	 */
	public static final List<MMobileRechargeLog> DEFAULT_LOG = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMobileRechargeLog.class)
	public List<MMobileRechargeLog> log = immutableCopyOf(null);

	public MMobileRechargeLogList(List<MMobileRechargeLog> log) {
		this.log = immutableCopyOf(log);
	}

	public MMobileRechargeLogList() {
	}
	private MMobileRechargeLogList(Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMobileRechargeLogList)) {
			return false;
		}
		MMobileRechargeLogList o = (MMobileRechargeLogList) obj;
		// The list is the only state compared.
		return equals(this.log, o.log);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list gives 1, matching List.hashCode of an empty list. Otherwise the element
			// hashCodes are combined in list order.
			hashCode = this.log != null ? this.log.hashCode() : 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MMobileRechargeLogList> {

		private static final long serialVersionUID = 1L;

		public List<MMobileRechargeLog> log;

		public Builder() {
			super();
		}

		public Builder(MMobileRechargeLogList message) {
			super(message);
			if (message == null) {
				return;
			}
			// With a null message, log stays null, and build() passes that null to
			// immutableCopyOf.
			this.log = copyOf(message.log);
		}

		@Override
		public MMobileRechargeLogList build() {
			return new MMobileRechargeLogList(this);
		}
	}

}
