/*
 * Carries 27 fields, tags 1 to 27 in declaration order, as a Wire protobuf message. Tags 1 to 5,
 * 7, 10 to 16 and 18 are STRING; tags 6, 8, 9, 17 and 19 to 27 are INT32. The private Builder
 * constructor copies each field itself instead of delegating to the public constructor, then calls
 * setBuilder. equals compares all 27 fields, and hashCode folds them with multiplier 37 in tag
 * order, caching the result in the inherited hashCode field. No field is a list, so nothing passes
 * through immutableCopyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUser extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Fourteen String constants, all empty, are listed alphabetically, followed by thirteen
	 * Integer constants, all zero. The fields are not initialized from them, so a field left unset
	 * stays null.
	 */
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_BIRTHDAY = "";
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_CYCOIN = "";
	public static final String DEFAULT_EMAIL = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IDCARDNO = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_REALNAME = "";
	public static final String DEFAULT_STOCKCREDIT = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_SEX = Integer.valueOf(0);
	public static final Integer DEFAULT_DPLEVEL = Integer.valueOf(0);
	public static final Integer DEFAULT_DPSTATE = Integer.valueOf(0);
	public static final Integer DEFAULT_BANKCARDNUM = Integer.valueOf(0);
	public static final Integer DEFAULT_ISSIGN = Integer.valueOf(0);
	public static final Integer DEFAULT_ISAUTHORIZED = Integer.valueOf(0);
	public static final Integer DEFAULT_ISBINDPHONE = Integer.valueOf(0);
	public static final Integer DEFAULT_HASPAYPASSWD = Integer.valueOf(0);
	public static final Integer DEFAULT_ISINDUSTRYEXT = Integer.valueOf(0);
	public static final Integer DEFAULT_ISAGENCY = Integer.valueOf(0);
	public static final Integer DEFAULT_USERTYPE = Integer.valueOf(0);
	public static final Integer DEFAULT_ISUNSTORE = Integer.valueOf(0);
	public static final Integer DEFAULT_NOTVERIFYORDERCNT = Integer.valueOf(0);

	/**
	 * All 27 arguments are positional and in tag order. Runs of the same type, such as credit,
	 * stockCredit, balance and cycoin, mean a swapped pair still compiles, so callers must keep
	 * this exact order.
	 */
	public MUser(String id, String account, String nickName, String realName,
			String headImg, Integer sex, String birthday, Integer dpLevel,
			Integer dpState, String credit, String stockCredit,
			String balance, String cycoin, String email, String phone,
			String idCardNo, Integer bankCardNum, String time, Integer isSign, Integer isAuthorized,
			Integer isBindPhone,Integer hasPayPasswd,Integer isIndustryExt,Integer isAgency,Integer userType,Integer isUnStore,
            Integer notVerifyOrderCnt) {
		super();
		this.id = id;
		this.account = account;
		this.nickName = nickName;
		this.realName = realName;
		this.headImg = headImg;
		this.sex = sex;
		this.birthday = birthday;
		this.dpLevel = dpLevel;
		this.dpState = dpState;
		this.credit = credit;
		this.stockCredit = stockCredit;
		this.balance = balance;
		this.cycoin = cycoin;
		this.email = email;
		this.phone = phone;
		this.idCardNo = idCardNo;
		this.bankCardNum = bankCardNum;
		this.time = time;
		this.isSign = isSign;
		this.isAuthorized = isAuthorized;
		this.isBindPhone = isBindPhone;
		this.hasPayPasswd = hasPayPasswd;
		this.isIndustryExt=isIndustryExt;
		this.isAgency=isAgency;
		this.userType=userType;
		this.isUnStore=isUnStore;
		this.notVerifyOrderCnt = notVerifyOrderCnt;
	}

	public MUser() {
	}

	/**
	 * Tags identify fields in the encoded form, so each must stay unique and unchanged. The
	 * highest tag in use is 27, on notVerifyOrderCnt.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String account;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String realName;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String birthday;
	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer dpLevel;
	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer dpState;
	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String credit;
	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String stockCredit;
	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String balance;
	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String cycoin;
	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String email;
	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String phone;
	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String idCardNo;
	@ProtoField(tag = 17, type = Message.Datatype.INT32)
	public Integer bankCardNum;
	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String time;
	@ProtoField(tag = 19, type = Message.Datatype.INT32)
	public Integer isSign;
	@ProtoField(tag = 20, type = Message.Datatype.INT32)
	public Integer isAuthorized;
	@ProtoField(tag = 21, type = Message.Datatype.INT32)
	public Integer isBindPhone;
	@ProtoField(tag = 22, type = Message.Datatype.INT32)
	public Integer hasPayPasswd;
	@ProtoField(tag = 23, type = Message.Datatype.INT32)
	public Integer isIndustryExt;
	@ProtoField(tag = 24, type = Message.Datatype.INT32)
	public Integer isAgency;
	@ProtoField(tag = 25, type = Message.Datatype.INT32)
	public Integer userType;
	@ProtoField(tag = 26, type = Message.Datatype.INT32)
	public Integer isUnStore;
    @ProtoField(tag = 27, type = Message.Datatype.INT32)
    public Integer notVerifyOrderCnt;
	
	/**
	 * Fields are assigned here directly rather than through the public constructor. A new field
	 * must therefore be added in five places: here, the public constructor, the Builder copy
	 * constructor, equals and hashCode.
	 */
	private MUser(Builder builder) {
		super();
		this.id = builder.id;
		this.account = builder.account;
		this.nickName = builder.nickName;
		this.realName = builder.realName;
		this.headImg = builder.headImg;
		this.sex = builder.sex;
		this.birthday = builder.birthday;
		this.dpLevel = builder.dpLevel;
		this.dpState = builder.dpState;
		this.credit = builder.credit;
		this.stockCredit = builder.stockCredit;
		this.balance = builder.balance;
		this.cycoin = builder.cycoin;
		this.email = builder.email;
		this.phone = builder.phone;
		this.idCardNo = builder.idCardNo;
		this.bankCardNum = builder.bankCardNum;
		this.time = builder.time;
		this.isSign = builder.isSign;
		this.isAuthorized = builder.isAuthorized;
		this.isBindPhone = builder.isBindPhone;
		this.hasPayPasswd = builder.hasPayPasswd;
		this.isIndustryExt=builder.isIndustryExt;
		this.isAgency=builder.isAgency;
		this.userType=builder.userType;
		this.isUnStore=builder.isUnStore;
		this.notVerifyOrderCnt = builder.notVerifyOrderCnt;
		// setBuilder runs last, after every field has been assigned from the builder.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false; since the class is final,
		// only MUser instances get past this check.
		if (!(obj instanceof MUser))
			return false;
		MUser other = (MUser) obj;
		// Fields are compared in tag order, and the && chain stops at the first one that differs.
		return equals(this.id, other.id) && equals(this.account, other.account)
				&& equals(this.nickName, other.nickName) && equals(this.realName, other.realName)
				&& equals(this.headImg, other.headImg) && equals(this.sex, other.sex)
				&& equals(this.birthday, other.birthday) && equals(this.dpLevel, other.dpLevel)
				&& equals(this.dpState, other.dpState) && equals(this.credit, other.credit)
				&& equals(this.stockCredit, other.stockCredit) && equals(this.balance, other.balance)
				&& equals(this.cycoin, other.cycoin) && equals(this.email, other.email)
				&& equals(this.phone, other.phone) && equals(this.idCardNo, other.idCardNo)
				&& equals(this.bankCardNum, other.bankCardNum) && equals(this.time, other.time)
				&& equals(this.isSign, other.isSign) && equals(this.isAuthorized, other.isAuthorized)
				&& equals(this.isBindPhone, other.isBindPhone) && equals(this.hasPayPasswd, other.hasPayPasswd)
				&& equals(this.isIndustryExt, other.isIndustryExt) && equals(this.isAgency, other.isAgency)
				&& equals(this.userType, other.userType) && equals(this.isUnStore, other.isUnStore)
				&& equals(this.notVerifyOrderCnt, other.notVerifyOrderCnt);
	}

	@Override
	public int hashCode() {
		// The cache field is zero until a non-zero hash is stored. A message with all 27 fields
		// null adds zero at every step and hashes to 0, so it is recomputed on each call. With id
		// alone set, its hash gets multiplied by 37 twenty-six times and wraps in int arithmetic.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (realName != null ? realName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
			result = result * 37 + (dpLevel != null ? dpLevel.hashCode() : 0);
			result = result * 37 + (dpState != null ? dpState.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (stockCredit != null ? stockCredit.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37 + (cycoin != null ? cycoin.hashCode() : 0);
			result = result * 37 + (email != null ? email.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
			result = result * 37 + (bankCardNum != null ? bankCardNum.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			result = result * 37 + (isAuthorized != null ? isAuthorized.hashCode() : 0);
			result = result * 37 + (isBindPhone != null ? isBindPhone.hashCode() : 0);
			result = result * 37 + (hasPayPasswd != null ? hasPayPasswd.hashCode() : 0);
			result = result * 37 + (isIndustryExt != null ? isIndustryExt.hashCode() : 0);
			result = result * 37 + (isAgency != null ? isAgency.hashCode() : 0);
			result = result * 37 + (userType != null ? userType.hashCode() : 0);
			result = result * 37 + (isUnStore != null ? isUnStore.hashCode() : 0);
			result = result * 37 + (notVerifyOrderCnt != null ? notVerifyOrderCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Each public field mirrors the MUser field with the same name and is set directly by callers
	 * before build(). build() as written here checks nothing, so any field may be null in the
	 * result.
	 */
	public static final class Builder extends Message.Builder<MUser> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String account;
		public String nickName;
		public String realName;
		public String headImg;
		public Integer sex;
		public String birthday;
		public Integer dpLevel;
		public Integer dpState;
		public String credit;
		public String stockCredit;
		public String balance;
		public String cycoin;
		public String email;
		public String phone;
		public String idCardNo;
		public Integer bankCardNum;
		public String time;
		public Integer isSign;
		public Integer isAuthorized;
		public Integer isBindPhone;
		public Integer hasPayPasswd;
		public Integer isIndustryExt;
		public Integer isAgency;
		public Integer userType;
		public Integer isUnStore;
        public Integer notVerifyOrderCnt;
		
		/**
		 * super(message) runs before any field is copied, as Java requires.
		 */
		public Builder(MUser message) {
			super(message);
			// With a null source no field is copied, leaving the builder in the same all-null
			// state as the no-argument Builder.
			if (message != null) {
				this.id = message.id;
				this.account = message.account;
				this.nickName = message.nickName;
				this.realName = message.realName;
				this.headImg = message.headImg;
				this.sex = message.sex;
				this.birthday = message.birthday;
				this.dpLevel = message.dpLevel;
				this.dpState = message.dpState;
				this.credit = message.credit;
				this.stockCredit = message.stockCredit;
				this.balance = message.balance;
				this.cycoin = message.cycoin;
				this.email = message.email;
				this.phone = message.phone;
				this.idCardNo = message.idCardNo;
				this.bankCardNum = message.bankCardNum;
				this.time = message.time;
				this.isSign = message.isSign;
				this.isAuthorized = message.isAuthorized;
				this.isBindPhone = message.isBindPhone;
				this.hasPayPasswd = message.hasPayPasswd;
				this.isIndustryExt=message.isIndustryExt;
				this.isAgency=message.isAgency;
				this.userType=message.userType;
				this.isUnStore=message.isUnStore;
                this.notVerifyOrderCnt = message.notVerifyOrderCnt;
			}
		}

		public Builder() {
		}

		@Override
		public MUser build() {
			// Each call creates a new MUser from the builder's current values, so one builder can
			// produce several messages, changing fields between calls.
			return new MUser(this);
		}

	}
}
