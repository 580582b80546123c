/*
 * Wire protobuf message that wraps a repeated list of MUserAddress entries under tag 1. The
 * constructors store the library's immutable copy of the list they are given. The Builder keeps
 * its own list and hands it to that same constructor path in build.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MUserAddressList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Built from the library's immutable copy of null, the same value the field starts with before
	 * any constructor runs.
	 */
	public static final List<MUserAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> address = immutableCopyOf(null);

	public MUserAddressList(List<MUserAddress> address) {
		this.address = immutableCopyOf(address);
	}

	public MUserAddressList() {
	}

	private MUserAddressList(Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MUserAddressList)) {
			return false;
		}
		MUserAddressList o = (MUserAddressList) obj;
		return equals(address, o.address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// By the List contract an empty list hashes to 1, the same value as the null branch,
			// and a non-empty list's hash follows each element's hashCode.
			result = address != null ? address.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {

		private static final long serialVersionUID = 1L;
		public List<MUserAddress> address;

		public Builder() {
		}

		public Builder(MUserAddressList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.address = MUserAddressList.copyOf(message.address);
		}

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
