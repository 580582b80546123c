/*
 * Wraps a repeated list of MExportMoney entries as the single field of a protobuf message, under
 * tag 1. It is built through either constructor or through the Builder, and every path sets the
 * list via immutableCopyOf. Equality and hash are taken from the list alone.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MExportMoneyList extends Message {
	/**
	 * This matches the field initializer below, so the no-arg constructor yields a list equal to
	 * DEFAULT_LIST.
	 */
	public static final List<MExportMoney> DEFAULT_LIST = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MExportMoney.class)
	public List<MExportMoney> list = immutableCopyOf(null);

	public MExportMoneyList(List<MExportMoney> list) {
		this.list = immutableCopyOf(list);
	}

	public MExportMoneyList() {
	}
	private MExportMoneyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MExportMoneyList)) {
			return false;
		}
		MExportMoneyList o = (MExportMoneyList) obj;
		// Only the list takes part in the comparison. No other state of the message is compared.
		return equals(this.list, o.list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list gives 1, which is also what List.hashCode returns for an empty list. A
			// non-empty list folds each MExportMoney hashCode in element order.
			hashCode = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MExportMoneyList> {

		private static final long serialVersionUID = 1L;

		public List<MExportMoney> list;

		public Builder() {
			super();
		}

		public Builder(MExportMoneyList message) {
			super(message);
			if (message == null) {
				return;
			}
			// A null message leaves list null, and build() hands that null straight to
			// immutableCopyOf.
			this.list = copyOf(message.list);
		}

		@Override
		public MExportMoneyList build() {
			return new MExportMoneyList(this);
		}
	}

}
