/*
 * Defines a Wire protobuf message that wraps a repeated list of MMiniWorkSheet under tag 1, with a
 * Builder. The constructors store the list through immutableCopyOf, and equals and hashCode look
 * only at that list, with the hash cached in the inherited field.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MWorkSheetList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMiniWorkSheet> DEFAULT_SHEET = immutableCopyOf((List<MMiniWorkSheet>) null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MMiniWorkSheet.class)
	public List<MMiniWorkSheet> sheet = immutableCopyOf((List<MMiniWorkSheet>) null);

	public MWorkSheetList(List<MMiniWorkSheet> sheet) {
		this.sheet = immutableCopyOf(sheet);
	}

	private MWorkSheetList(Builder builder) {
		this(builder.sheet);
		setBuilder(builder);
	}

	public MWorkSheetList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWorkSheetList))
			return false;
		MWorkSheetList o = (MWorkSheetList) obj;
		// The lists are compared with Message's null-aware equals, so two null lists are equal.
		return equals(sheet, o.sheet);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list yields 1, which equals the hash List gives an empty list, so null and
			// empty hash alike. The cached value is reused on later calls.
			result = sheet != null ? sheet.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWorkSheetList> {

		private static final long serialVersionUID = 1L;

		public List<MMiniWorkSheet> sheet;

		public Builder() {
			super();
		}

		public Builder(MWorkSheetList message) {
			super(message);
			if (message == null)
				return;
			// A null message leaves sheet null. Otherwise the message's list is taken through
			// copyOf.
			this.sheet = copyOf(message.sheet);
		}

		@Override
		public MWorkSheetList build() {
			return new MWorkSheetList(this);
		}
	}
}
