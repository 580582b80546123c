/*
 * Wire message wrapping a repeated list of MRegion under tag 1. Lists reach the stored field only
 * through immutableCopyOf in the public constructor, which the Builder's build also uses via the
 * private constructor. Equality and the cached hash depend on the list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MRegionList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MRegion> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MRegion.class)
	public List<MRegion> list = immutableCopyOf(null);

	public MRegionList(List<MRegion> list) {
		this.list = immutableCopyOf(list);
	}

	public MRegionList() {
	}

	private MRegionList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MRegionList)) {
			return false;
		}
		MRegionList o = (MRegionList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both hash to 1, because List.hashCode starts from 1.
			// The first computed value is cached.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRegionList> {

		private static final long serialVersionUID = 1L;
		public List<MRegion> list;

		public Builder() {
		}

		public Builder(MRegionList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MRegionList.copyOf(message.list);
		}

		@Override
		public MRegionList build() {
			return new MRegionList(this);
		}
	}
}
