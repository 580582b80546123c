/*
 * Wire message with no fields, so every MTopGoods equals every other and all instances hash to 0.
 * Its Builder only passes itself to setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;

public final class MTopGoods extends Message {

	private static final long serialVersionUID = 1L;

	public MTopGoods() {
	}

	private MTopGoods(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MTopGoods;
	}

	@Override
	public int hashCode() {
		// The fixed 0 matches equals, which treats all instances as equal.
		return 0;
	}

	public static final class Builder extends Message.Builder<MTopGoods> {

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MTopGoods message) {
			super(message);
		}

		@Override
		public MTopGoods build() {
			return new MTopGoods(this);
		}
	}
}
