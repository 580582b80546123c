/*
 * Defines a Wire protobuf message that wraps a repeated list of MVoucher under tag 1, with a
 * Builder that moves the list between builder and message. Both non-default constructors pass the
 * list through immutableCopyOf, and equals and hashCode depend on that list alone.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MVoucherList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MVoucher> DEFAULT_VOUCHER = immutableCopyOf((List<MVoucher>) null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MVoucher.class)
	public List<MVoucher> voucher = immutableCopyOf((List<MVoucher>) null);

	public MVoucherList(List<MVoucher> voucher) {
		this.voucher = immutableCopyOf(voucher);
	}

	private MVoucherList(Builder builder) {
		this(builder.voucher);
		setBuilder(builder);
	}

	public MVoucherList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MVoucherList))
			return false;
		MVoucherList o = (MVoucherList) obj;
		// Message's null-aware equals compares the two lists, so both being null counts as a
		// match.
		return equals(voucher, o.voucher);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same value List.hashCode gives an empty list, so null
			// and empty produce the same hash. The result is cached in the inherited field.
			result = voucher != null ? voucher.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MVoucherList> {

		private static final long serialVersionUID = 1L;

		public List<MVoucher> voucher;

		public Builder() {
			super();
		}

		public Builder(MVoucherList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf, while a null message leaves voucher null.
			this.voucher = copyOf(message.voucher);
		}

		@Override
		public MVoucherList build() {
			return new MVoucherList(this);
		}
	}
}
