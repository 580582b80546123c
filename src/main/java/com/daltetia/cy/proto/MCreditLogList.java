/*
 * Wraps a repeated MCreditLog field, tag 1, as a Wire message. The public constructor stores an
 * immutableCopyOf its argument, the Builder copies an existing message's list with copyOf, and
 * build goes through the private constructor.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditLogList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCreditLog> DEFAULT_LOG = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> log = immutableCopyOf(null);

	public MCreditLogList(List<MCreditLog> log) {
		this.log = immutableCopyOf(log);
	}

	public MCreditLogList() {
	}

	private MCreditLogList(Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCreditLogList)) {
			return false;
		}
		MCreditLogList o = (MCreditLogList) obj;
		return equals(log, o.log);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null log hashes to 1, the same as an empty List, so a null log and an empty one
			// give equal hashes.
			result = log != null ? log.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLogList> {

		private static final long serialVersionUID = 1L;
		public List<MCreditLog> log;

		public Builder() {
		}

		public Builder(MCreditLogList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf hands the builder its own list instead of sharing message.log directly.
			this.log = MCreditLogList.copyOf(message.log);
		}

		@Override
		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}
}
