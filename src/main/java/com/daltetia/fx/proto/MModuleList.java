/*
 * Wire message wrapping a repeated list of MModule under tag 1. The constructor stores
 * immutableCopyOf of the given list, and the Builder starts from copyOf of an existing message's
 * list. build routes back through that constructor. Equality and the cached hash depend on the
 * list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MModuleList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MModule> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MModule.class)
	public List<MModule> list = immutableCopyOf(null);

	public MModuleList(List<MModule> list) {
		this.list = immutableCopyOf(list);
	}

	public MModuleList() {
	}

	private MModuleList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MModuleList)) {
			return false;
		}
		MModuleList o = (MModuleList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list also hashes as 1 under the List contract, so a null list and an empty
			// list share the same hash. The value is cached after the first call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MModuleList> {

		private static final long serialVersionUID = 1L;
		public List<MModule> list;

		public Builder() {
		}

		public Builder(MModuleList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MModuleList.copyOf(message.list);
		}

		@Override
		public MModuleList build() {
			return new MModuleList(this);
		}
	}
}
