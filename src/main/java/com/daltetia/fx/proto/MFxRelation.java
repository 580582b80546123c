/*
 * Defines a Wire message with an MSuperior sub-message (tag 1) and three optional int32 counts
 * (tags 2 to 4), plus MSuperior itself, a nested message with string id and name. Each type is
 * built either from its public constructor or from its Builder. A Builder's build passes its
 * fields through the private constructor and then registers itself with setBuilder. Equality
 * compares every field, and hashCode folds the same fields with multiplier 37 and caches the
 * result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFxRelation extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructors never apply these DEFAULT_ constants, so a count left unset reads as null,
	 * not 0.
	 */
	public static final Integer DEFAULT_XFCNT = 0;
	public static final Integer DEFAULT_CKCNT = 0;
	public static final Integer DEFAULT_CTCNT = 0;

	@ProtoField(tag = 1)
	public MSuperior superior;

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer xfCnt;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer ckCnt;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer ctCnt;

	public MFxRelation(MSuperior superior, Integer xfCnt, Integer ckCnt, Integer ctCnt) {
		this.superior = superior;
		this.xfCnt = xfCnt;
		this.ckCnt = ckCnt;
		this.ctCnt = ctCnt;
	}

	public MFxRelation() {
	}

	private MFxRelation(Builder builder) {
		this(builder.superior, builder.xfCnt, builder.ckCnt, builder.ctCnt);
		// Java requires this(...) to come first, so setBuilder runs only after all four fields are
		// assigned.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFxRelation)) {
			return false;
		}
		MFxRelation o = (MFxRelation) obj;
		return equals(superior, o.superior) && equals(xfCnt, o.xfCnt)
				&& equals(ckCnt, o.ckCnt) && equals(ctCnt, o.ctCnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = superior != null ? superior.hashCode() : 0;
			// Worked example with superior null, xfCnt 1, ckCnt 2 and ctCnt 3: the hash goes 0,
			// then 1, then 1*37+2 = 39, then 39*37+3 = 1446. A result of exactly 0 is
			// indistinguishable from an empty cache, so it is recomputed on each call. Changing a
			// public field after the first call leaves the cached value unchanged.
			result = result * 37 + (xfCnt != null ? xfCnt.hashCode() : 0);
			result = result * 37 + (ckCnt != null ? ckCnt.hashCode() : 0);
			result = result * 37 + (ctCnt != null ? ctCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFxRelation> {

		private static final long serialVersionUID = 1L;
		public MSuperior superior;
		public Integer xfCnt;
		public Integer ckCnt;
		public Integer ctCnt;

		public Builder() {
		}

		public Builder(MFxRelation message) {
			super(message);
			// A null message leaves all four builder fields null, the same as the no-argument
			// builder.
			if (message == null) {
				return;
			}
			this.superior = message.superior;
			this.xfCnt = message.xfCnt;
			this.ckCnt = message.ckCnt;
			this.ctCnt = message.ctCnt;
		}

		@Override
		public MFxRelation build() {
			return new MFxRelation(this);
		}
	}

	public static final class MSuperior extends Message {

		private static final long serialVersionUID = 1L;
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_NAME = "";

		@ProtoField(tag = 1, type = Datatype.STRING)
		public String id;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public String name;

		public MSuperior(String id, String name) {
			this.id = id;
			this.name = name;
		}

		public MSuperior() {
		}

		private MSuperior(Builder builder) {
			this(builder.id, builder.name);
			setBuilder(builder);
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof MSuperior)) {
				return false;
			}
			MSuperior o = (MSuperior) obj;
			return equals(id, o.id) && equals(name, o.name);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				// Both strings null give 0, which is recomputed on every call. An id of "a" with a
				// null name gives 97*37 = 3589.
				result = id != null ? id.hashCode() : 0;
				result = result * 37 + (name != null ? name.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<MSuperior> {

			private static final long serialVersionUID = 1L;
			public String id;
			public String name;

			public Builder() {
			}

			public Builder(MSuperior message) {
				super(message);
				if (message == null) {
					return;
				}
				this.id = message.id;
				this.name = message.name;
			}

			@Override
			public MSuperior build() {
				return new MSuperior(this);
			}
		}
	}
}
