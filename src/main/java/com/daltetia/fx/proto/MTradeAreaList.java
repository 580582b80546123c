/*
 * Wire message wrapping a repeated MTradeArea list under tag 1, held in the field tradeArea rather
 * than list. The constructor stores immutableCopyOf of the given list, and the Builder starts from
 * copyOf of an existing message's list before build routes back through that constructor. Equality
 * and the cached hash use only tradeArea.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTradeAreaList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MTradeArea> DEFAULT_TRADEAREA = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MTradeArea.class)
	public List<MTradeArea> tradeArea = immutableCopyOf(null);

	public MTradeAreaList(List<MTradeArea> tradeArea) {
		this.tradeArea = immutableCopyOf(tradeArea);
	}

	public MTradeAreaList() {
	}

	private MTradeAreaList(Builder builder) {
		this(builder.tradeArea);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MTradeAreaList)) {
			return false;
		}
		MTradeAreaList o = (MTradeAreaList) obj;
		return equals(tradeArea, o.tradeArea);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null tradeArea hashes as 1, the same as an empty list under the List contract. The
			// value is cached after the first call.
			result = tradeArea != null ? tradeArea.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTradeAreaList> {

		private static final long serialVersionUID = 1L;
		public List<MTradeArea> tradeArea;

		public Builder() {
		}

		public Builder(MTradeAreaList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.tradeArea = MTradeAreaList.copyOf(message.tradeArea);
		}

		@Override
		public MTradeAreaList build() {
			return new MTradeAreaList(this);
		}
	}
}
