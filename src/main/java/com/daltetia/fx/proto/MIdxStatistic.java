/*
 * Wire protobuf message holding four string fields under tags 1 to 4, each with an empty-string
 * DEFAULT_ constant. Builder collects values and build routes them through the private
 * constructor. equals needs every field to match. hashCode combines the fields in tag order with
 * multiplier 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MIdxStatistic extends Message {

	/**
	 * No constructor here applies these defaults, so a field that is never set stays null rather
	 * than "".
	 */
	public static final String DEFAULT_JILCREDITAMT = "";
	public static final String DEFAULT_NEWCREDITAMT = "";
	public static final String DEFAULT_ZHHCYCOINAMT = "";
	public static final String DEFAULT_ZHPCYCOINAMT = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String newCreditAmt;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String zhhCycoinAmt;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String jilCreditAmt;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String zhpCycoinAmt;

	public MIdxStatistic(String newCreditAmt, String zhhCycoinAmt,
			String jilCreditAmt, String zhpCycoinAmt) {
		this.newCreditAmt = newCreditAmt;
		this.zhhCycoinAmt = zhhCycoinAmt;
		this.jilCreditAmt = jilCreditAmt;
		this.zhpCycoinAmt = zhpCycoinAmt;
	}

	public MIdxStatistic() {
	}

	/**
	 * The field assignment goes through the four-argument constructor first, and setBuilder then
	 * hands the builder to the base Message.
	 */
	private MIdxStatistic(Builder builder) {
		this(builder.newCreditAmt, builder.zhhCycoinAmt, builder.jilCreditAmt,
				builder.zhpCycoinAmt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		// equal starts true and becomes false only when some field differs; the instanceof check
		// also returns false for null.
		boolean equal = true;
		if (other == this)
			return true;
		if (!(other instanceof MIdxStatistic))
			return false;
		MIdxStatistic o = (MIdxStatistic) other;
		if (equals(this.newCreditAmt, o.newCreditAmt)
				&& equals(this.zhhCycoinAmt, o.zhhCycoinAmt)
				&& equals(this.jilCreditAmt, o.jilCreditAmt)
				&& equals(this.zhpCycoinAmt, o.zhpCycoinAmt))
			return equal;
		equal = false;
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// 0 serves as the "not yet computed" marker, so all-null fields give 0 and are recomputed
		// on every call; the cache is not reset when a public field changes afterward.
		if (result == 0) {

			if (this.newCreditAmt != null)
				result = this.newCreditAmt.hashCode();
			else
				result = 0;

			int fieldHash;
			if (this.zhhCycoinAmt != null)
				fieldHash = this.zhhCycoinAmt.hashCode();
			else
				fieldHash = 0;

			// Field order matters: newCreditAmt ends up multiplied by 37 three times and
			// zhpCycoinAmt not at all, so swapping two field values generally changes the hash.
			result = result * 37 + fieldHash;

			if (this.jilCreditAmt != null)
				fieldHash = this.jilCreditAmt.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;

			if (this.zhpCycoinAmt != null)
				fieldHash = this.zhpCycoinAmt.hashCode();
			else
				fieldHash = 0;
			result = result * 37 + fieldHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIdxStatistic> {

		private static final long serialVersionUID = 1L;

		public String newCreditAmt;

		public String zhhCycoinAmt;

		public String jilCreditAmt;

		public String zhpCycoinAmt;

		public Builder() {
		}

		public Builder(MIdxStatistic message) {
			super(message);
			if (message == null)
				return;
			this.newCreditAmt = message.newCreditAmt;
			this.zhhCycoinAmt = message.zhhCycoinAmt;
			this.jilCreditAmt = message.jilCreditAmt;
			this.zhpCycoinAmt = message.zhpCycoinAmt;
		}

		@Override
		public MIdxStatistic build() {
			return new MIdxStatistic(this);
		}
	}
}
