package com.daltetia.common.proto;

import com.squareup.wire.Message;

public final class MScGoods extends Message {

	private static final long serialVersionUID = 1L;

	public MScGoods() {
	}

	private MScGoods(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MScGoods;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<MScGoods> {

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MScGoods message) {
			super(message);
		}

		@Override
		public MScGoods build() {
			return new MScGoods(this);
		}
	}
}
