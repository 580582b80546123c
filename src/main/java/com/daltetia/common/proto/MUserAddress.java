/*
 * Wire protobuf message for one contact address: name, phone and address as strings (tags 1 to 3)
 * and isDefault as a 32-bit integer (tag 4). MUserAddressList repeats it as its element type, and
 * it is built either directly or through the nested Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_ADDRESS = "";
	/**
	 * isDefault is an Integer, not a boolean, and its declared default is 0. The field itself
	 * stays null until something sets it.
	 */
	public static final Integer DEFAULT_ISDEFAULT = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String address;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer isDefault;

	public MUserAddress(String name, String phone, String address, Integer isDefault) {
		this.name = name;
		this.phone = phone;
		this.address = address;
		this.isDefault = isDefault;
	}

	public MUserAddress() {
	}

	private MUserAddress(Builder builder) {
		this(builder.name, builder.phone, builder.address, builder.isDefault);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MUserAddress)) {
			return false;
		}
		MUserAddress o = (MUserAddress) obj;
		// Two addresses are equal only when all four fields match, including isDefault, so the
		// same address flagged differently is not equal.
		return equals(name, o.name) && equals(phone, o.phone)
				&& equals(address, o.address) && equals(isDefault, o.isDefault);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			// Integer.hashCode returns the value itself, so isDefault=1 adds 1 to the running
			// result after it is multiplied by 37.
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddress> {

		private static final long serialVersionUID = 1L;
		public String name;
		public String phone;
		public String address;
		public Integer isDefault;

		public Builder() {
		}

		public Builder(MUserAddress message) {
			super(message);
			if (message == null) {
				return;
			}
			this.name = message.name;
			this.phone = message.phone;
			this.address = message.address;
			this.isDefault = message.isDefault;
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
