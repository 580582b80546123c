/*
 * Wraps a repeated list of MCycoinLog entries as the only field of a protobuf message, under tag
 * 1. Both constructors, the field initializer and the Builder route all pass the list through
 * immutableCopyOf. Equality and hashing depend only on that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCycoinLogList extends Message {
	/**
	 * This is the same call as the field initializer below, so a message made with the no-arg
	 * constructor starts with a list equal to DEFAULT_LOG.
	 */
	public static final List<MCycoinLog> DEFAULT_LOG = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCycoinLog.class)
	public List<MCycoinLog> log = immutableCopyOf(null);

	public MCycoinLogList(List<MCycoinLog> log) {
		this.log = immutableCopyOf(log);
	}

	public MCycoinLogList() {
	}
	private MCycoinLogList(Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCycoinLogList)) {
			return false;
		}
		MCycoinLogList o = (MCycoinLogList) obj;
		return equals(this.log, o.log);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes to 1, the same value List.hashCode gives an empty list, so null
			// and empty lists hash alike. Otherwise the list's hash combines each element's own
			// hashCode in order.
			hashCode = this.log != null ? this.log.hashCode() : 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MCycoinLogList> {

		private static final long serialVersionUID = 1L;

		public List<MCycoinLog> log;

		public Builder() {
			super();
		}

		public Builder(MCycoinLogList message) {
			super(message);
			if (message == null) {
				return;
			}
			// Only the list is carried over. A null message leaves log null, and build() then
			// passes that null on to immutableCopyOf.
			this.log = copyOf(message.log);
		}

		@Override
		public MCycoinLogList build() {
			return new MCycoinLogList(this);
		}
	}

}
