/*
 * Carries nine fields (eight strings and one Integer, tags 1 to 9) as a Wire protobuf message.
 * Values enter through the nine-argument constructor or through Builder. The builder's fields are
 * public and are copied one by one in either direction. equals and hashCode both walk the same
 * nine fields in declaration order, so the two stay consistent.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAuthInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_REALNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_IDCARDNO = "";
	public static final String DEFAULT_TRADETYPE = "";
	public static final String DEFAULT_REGION = "";
	public static final String DEFAULT_STARTDATE = "";
	public static final String DEFAULT_ENDDATE = "";
	/**
	 * The DEFAULT_ constants are separate values. Each field starts as null, not as its default,
	 * unless a caller assigns it.
	 */
	public static final Integer DEFAULT_ISAUTHORIZED = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String account;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String realName;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String idCardNo;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String tradeType;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String region;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String startDate;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String endDate;

	/**
	 * Boxed, so an unset value stays null. equals treats null as different from 0, although both
	 * add 0 to the hash.
	 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isAuthorized;

	/**
	 * All parameters except isAuthorized are Strings. Swapping two string arguments still compiles
	 * and silently stores values under the wrong tags.
	 */
	public MAuthInfo(String account, String realName, String phone, String idCardNo,
			String tradeType, String region, String startDate, String endDate, Integer isAuthorized) {
		this.account = account;
		this.realName = realName;
		this.phone = phone;
		this.idCardNo = idCardNo;
		this.tradeType = tradeType;
		this.region = region;
		this.startDate = startDate;
		this.endDate = endDate;
		this.isAuthorized = isAuthorized;
	}

	public MAuthInfo() {
	}

	/**
	 * this(...) must come first, so setBuilder runs only after all nine fields are assigned. The
	 * builder fields are passed in the same order as the public constructor's parameters.
	 */
	private MAuthInfo(Builder builder) {
		this(builder.account, builder.realName, builder.phone, builder.idCardNo, builder.tradeType,
				builder.region, builder.startDate, builder.endDate, builder.isAuthorized);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MAuthInfo)) {
			return false;
		}
		MAuthInfo o = (MAuthInfo) obj;
		// Compares the fields pairwise with the inherited two-argument equals helper and stops at
		// the first mismatch. A null obj fails the instanceof test and returns false.
		return equals(account, o.account) && equals(realName, o.realName)
				&& equals(phone, o.phone) && equals(idCardNo, o.idCardNo)
				&& equals(tradeType, o.tradeType) && equals(region, o.region)
				&& equals(startDate, o.startDate) && equals(endDate, o.endDate)
				&& equals(isAuthorized, o.isAuthorized);
	}

	@Override
	public int hashCode() {
		// Folds the nine field hashes left to right, multiplying by 37 at each step, and a null
		// field adds 0. Overflow simply wraps the int. An all-null instance hashes to 0, so it is
		// never cached and is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = account != null ? account.hashCode() : 0;
			result = result * 37 + (realName != null ? realName.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
			result = result * 37 + (tradeType != null ? tradeType.hashCode() : 0);
			result = result * 37 + (region != null ? region.hashCode() : 0);
			result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
			result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
			result = result * 37 + (isAuthorized != null ? isAuthorized.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAuthInfo> {

		private static final long serialVersionUID = 1L;
		public String account;
		public String realName;
		public String phone;
		public String idCardNo;
		public String tradeType;
		public String region;
		public String startDate;
		public String endDate;
		public Integer isAuthorized;

		public Builder() {
		}

		/**
		 * Copies each field reference from message, so the builder and the message share the same
		 * String and Integer objects. A null message leaves every builder field null.
		 */
		public Builder(MAuthInfo message) {
			super(message);
			if (message == null) {
				return;
			}
			this.account = message.account;
			this.realName = message.realName;
			this.phone = message.phone;
			this.idCardNo = message.idCardNo;
			this.tradeType = message.tradeType;
			this.region = message.region;
			this.startDate = message.startDate;
			this.endDate = message.endDate;
			this.isAuthorized = message.isAuthorized;
		}

		@Override
		public MAuthInfo build() {
			return new MAuthInfo(this);
		}
	}
}
