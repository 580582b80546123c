/*
 * A Wire message with no fields. Every MExpressTime equals every other through instanceof and
 * hashes to the constant 0. Builder carries a message through setBuilder in build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

public final class MExpressTime extends Message {

	private static final long serialVersionUID = 1L;

	public MExpressTime() {
	}

	private MExpressTime(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false for null and for any other message type, including MExpress, which has the
		// same empty shape.
		return obj instanceof MExpressTime;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<MExpressTime> {

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MExpressTime message) {
			super(message);
		}

		@Override
		public MExpressTime build() {
			return new MExpressTime(this);
		}
	}
}
