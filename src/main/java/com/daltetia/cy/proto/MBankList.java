/*
 * Holds one repeated MBank field, tag 1, as a Wire message. The constructor runs the given list
 * through immutableCopyOf, and the Builder copies a message's list with copyOf and builds through
 * the private constructor.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MBankList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MBank> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MBank.class)
	public List<MBank> list = immutableCopyOf(null);

	public MBankList(List<MBank> list) {
		this.list = immutableCopyOf(list);
	}

	public MBankList() {
	}

	private MBankList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBankList)) {
			return false;
		}
		MBankList o = (MBankList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For a null list the result is 1, matching what an empty List hashes to, so a null
			// list and an empty one cache the same hash.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBankList> {

		private static final long serialVersionUID = 1L;
		public List<MBank> list;

		public Builder() {
		}

		public Builder(MBankList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The builder receives its list from copyOf instead of the message's own field
			// reference.
			this.list = MBankList.copyOf(message.list);
		}

		@Override
		public MBankList build() {
			return new MBankList(this);
		}
	}
}
