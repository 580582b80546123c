/*
 * Wire protobuf message describing a store record: eighteen fields under tags 1 to 18, mixing
 * strings, integer counts and flags with two repeated nested lists of MTopGoods and MTradeArea
 * messages. Builder.build feeds the builder's fields positionally into the all-fields constructor
 * and then gives the builder to the base class. equals compares every field, and hashCode folds
 * every field into a 37-based hash cached in the inherited hashCode field, both in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MStore extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The DEFAULT_ constants are not read anywhere in this class; an unset field stays null rather
	 * than taking them.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final List<MTopGoods> DEFAULT_TOPS = immutableCopyOf(null);
	public static final String DEFAULT_BG = "";
	public static final Integer DEFAULT_GOODSCNT = 0;
	public static final Integer DEFAULT_ACTCNT = 0;
	public static final Integer DEFAULT_NEWCNT = 0;
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_QRMSG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final Integer DEFAULT_EXPRSSSCOPE = 0;
	public static final String DEFAULT_DISTANCE = "";
	public static final List<MTradeArea> DEFAULT_TRADES = immutableCopyOf(null);

	/**
	 * Tag numbers decide where each field sits in encoded data; renumbering or reusing one makes
	 * previously encoded stores decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String logo;

	@ProtoField(tag = 4, label = REPEATED, messageType = MTopGoods.class)
	public List<MTopGoods> tops = immutableCopyOf(null);

	@ProtoField(tag = 5, type = STRING)
	public String bg;

	@ProtoField(tag = 6, type = INT32)
	public Integer goodsCnt;

	@ProtoField(tag = 7, type = INT32)
	public Integer actCnt;

	@ProtoField(tag = 8, type = INT32)
	public Integer newCnt;

	@ProtoField(tag = 9, type = INT32)
	public Integer isCollect;

	@ProtoField(tag = 10, type = STRING)
	public String remark;

	@ProtoField(tag = 11, type = STRING)
	public String qq;

	@ProtoField(tag = 12, type = STRING)
	public String address;

	@ProtoField(tag = 13, type = STRING)
	public String qrMsg;

	@ProtoField(tag = 14, type = STRING)
	public String lat;

	@ProtoField(tag = 15, type = STRING)
	public String lng;

	@ProtoField(tag = 16, type = INT32)
	public Integer exprssScope;

	@ProtoField(tag = 17, type = STRING)
	public String distance;

	@ProtoField(tag = 18, label = REPEATED, messageType = MTradeArea.class)
	public List<MTradeArea> trades = immutableCopyOf(null);

	public MStore() {
	}

	/**
	 * Parameters are positional, and sixteen of them are String or Integer neighbours, so swapping
	 * two of the same type compiles and stores values under the wrong tag; adding a field means
	 * updating this signature, the builder call below, equals, hashCode and the Builder copy
	 * constructor together.
	 */
	public MStore(String id, String title, String logo, List<MTopGoods> tops,
			String bg, Integer goodsCnt, Integer actCnt, Integer newCnt,
			Integer isCollect, String remark, String qq, String address,
			String qrMsg, String lat, String lng, Integer exprssScope,
			String distance, List<MTradeArea> trades) {

		this.id = id;
		this.title = title;
		this.logo = logo;
		// Only the two lists go through immutableCopyOf; every scalar is stored as passed, so a
		// null argument stays null.
		this.tops = immutableCopyOf(tops);
		this.bg = bg;
		this.goodsCnt = goodsCnt;
		this.actCnt = actCnt;
		this.newCnt = newCnt;
		this.isCollect = isCollect;
		this.remark = remark;
		this.qq = qq;
		this.address = address;
		this.qrMsg = qrMsg;
		this.lat = lat;
		this.lng = lng;
		this.exprssScope = exprssScope;
		this.distance = distance;
		this.trades = immutableCopyOf(trades);
	}

	private MStore(Builder builder) {
		// This argument order must match the constructor's exactly, since neighbouring parameters
		// share types.
		this(builder.id, builder.title, builder.logo, builder.tops, builder.bg,
				builder.goodsCnt, builder.actCnt, builder.newCnt,
				builder.isCollect, builder.remark, builder.qq,
				builder.address, builder.qrMsg, builder.lat, builder.lng,
				builder.exprssScope, builder.distance, builder.trades);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStore))
			return false;
		MStore o = (MStore) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(tops, o.tops)
				&& equals(bg, o.bg) && equals(goodsCnt, o.goodsCnt)
				&& equals(actCnt, o.actCnt) && equals(newCnt, o.newCnt)
				&& equals(isCollect, o.isCollect) && equals(remark, o.remark)
				&& equals(qq, o.qq) && equals(address, o.address)
				&& equals(qrMsg, o.qrMsg) && equals(lat, o.lat)
				&& equals(lng, o.lng) && equals(exprssScope, o.exprssScope)
				&& equals(distance, o.distance) && equals(trades, o.trades);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, 0 for a null scalar and 1
			// for a null list; with every field null the value stays 0 through logo, becomes 1 at
			// tops, then 37, 1369 and 50653 over the next three integers, and later steps overflow
			// int and wrap, as Java defines.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (tops != null ? tops.hashCode() : 1);
			result = result * 37 + (bg != null ? bg.hashCode() : 0);
			result = result * 37 + (goodsCnt != null ? goodsCnt.hashCode() : 0);
			result = result * 37 + (actCnt != null ? actCnt.hashCode() : 0);
			result = result * 37 + (newCnt != null ? newCnt.hashCode() : 0);
			result = result * 37 + (isCollect != null ? isCollect.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (qq != null ? qq.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (qrMsg != null ? qrMsg.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (exprssScope != null ? exprssScope.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			result = result * 37 + (trades != null ? trades.hashCode() : 1);
			// The cached value is kept once set, including across later assignments to the public
			// fields.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStore> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public List<MTopGoods> tops;
		public String bg;
		public Integer goodsCnt;
		public Integer actCnt;
		public Integer newCnt;
		public Integer isCollect;
		public String remark;
		public String qq;
		public String address;
		public String qrMsg;
		public String lat;
		public String lng;
		public Integer exprssScope;
		public String distance;
		public List<MTradeArea> trades;

		public Builder() {
		}

		/**
		 * The two lists go through copyOf and the scalars are assigned directly; a null message
		 * skips all copying and leaves each builder field null.
		 */
		public Builder(MStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.tops = copyOf(message.tops);
			this.bg = message.bg;
			this.goodsCnt = message.goodsCnt;
			this.actCnt = message.actCnt;
			this.newCnt = message.newCnt;
			this.isCollect = message.isCollect;
			this.remark = message.remark;
			this.qq = message.qq;
			this.address = message.address;
			this.qrMsg = message.qrMsg;
			this.lat = message.lat;
			this.lng = message.lng;
			this.exprssScope = message.exprssScope;
			this.distance = message.distance;
			this.trades = copyOf(message.trades);
		}

		/**
		 * build does no validation; any scalar left null in the builder is null in the message.
		 */
		@Override
		public MStore build() {
			return new MStore(this);
		}
	}

}
