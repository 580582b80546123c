/*
 * Defines a Wire protobuf message that carries one voucher record as eight string fields and an
 * integer state, along with a Builder to assemble it. Callers either pass every field to the
 * public constructor, or set Builder fields and call build, which goes through the private
 * constructor. The equals method compares all nine fields by value, and hashCode caches its result
 * in the field inherited from Message. The fields start as null, not at the DEFAULT_ values.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MVoucher extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These are default values for each field. Nothing shown here assigns them, so an unset field
	 * reads as null and a caller that wants the default must apply it.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_BANKNAME = "";
	public static final String DEFAULT_REALNAME = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_SXFEE = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_STATE = 0;

	/**
	 * Tags 1 to 9 identify the fields on the wire. Renumbering or reusing a tag breaks decoding of
	 * data encoded with the old numbers.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String bankName;

	@ProtoField(tag = 3, type = STRING)
	public String realName;

	@ProtoField(tag = 4, type = STRING)
	public String account;

	@ProtoField(tag = 5, type = STRING)
	public String amount;

	@ProtoField(tag = 6, type = STRING)
	public String imgs;

	@ProtoField(tag = 7, type = STRING)
	public String sxFee;

	@ProtoField(tag = 8, type = STRING)
	public String time;

	@ProtoField(tag = 9, type = INT32)
	public Integer state;

	public MVoucher(String id, String bankName, String realName, String account, String amount, String imgs, String sxFee,
			String time, Integer state) {
		this.id = id;
		this.bankName = bankName;
		this.realName = realName;
		this.account = account;
		this.amount = amount;
		this.imgs = imgs;
		this.sxFee = sxFee;
		this.time = time;
		this.state = state;
	}

	/**
	 * Java requires the this(...) call to come first, so setBuilder runs only after the nine
	 * fields have been copied from the builder.
	 */
	private MVoucher(Builder builder) {
		this(builder.id, builder.bankName, builder.realName, builder.account, builder.amount, builder.imgs,
				builder.sxFee, builder.time, builder.state);
		setBuilder(builder);
	}

	public MVoucher() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MVoucher))
			return false;
		MVoucher o = (MVoucher) obj;
		// Message's two-argument equals is applied field by field, so two nulls count as equal,
		// and the && chain stops at the first field that differs.
		return equals(id, o.id) && equals(bankName, o.bankName) && equals(realName, o.realName)
				&& equals(account, o.account) && equals(amount, o.amount) && equals(imgs, o.imgs) && equals(sxFee, o.sxFee)
				&& equals(time, o.time) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		// A value of 0 means the hash is not cached yet. Once computed, the value is stored in the
		// inherited hashCode field and reused, so fields must not change after the first call. If
		// every field is null, the result stays 0 and is recomputed on each call. Example: with
		// only state = 1 set, each step gives 0 until the last, 0*37 + 1 = 1.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
			result = result * 37 + (realName != null ? realName.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (amount != null ? amount.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (sxFee != null ? sxFee.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MVoucher> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String bankName;
		public String realName;
		public String account;
		public String amount;
		public String imgs;
		public String sxFee;
		public String time;
		public Integer state;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves every builder field null. Otherwise each field is assigned by
		 * reference from the message.
		 */
		public Builder(MVoucher message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.bankName = message.bankName;
			this.realName = message.realName;
			this.account = message.account;
			this.amount = message.amount;
			this.imgs = message.imgs;
			this.sxFee = message.sxFee;
			this.time = message.time;
			this.state = message.state;
		}

		@Override
		public MVoucher build() {
			return new MVoucher(this);
		}
	}
}
