/*
 * Bundles a repeated list of MSxPolicy on tag 1 as a Wire protobuf message. Builder.build() feeds
 * the builder's list into the public constructor, which passes it through immutableCopyOf.
 * Equality and hashing compare only that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MSxPolicyList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MSxPolicy> DEFAULT_POLICY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MSxPolicy.class)
	public List<MSxPolicy> policy = immutableCopyOf(null);

	public MSxPolicyList(List<MSxPolicy> policy) {
		this.policy = immutableCopyOf(policy);
	}

	public MSxPolicyList() {
	}

	private MSxPolicyList(MSxPolicyList.Builder builder) {
		this(builder.policy);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj == this) ? true : (!(obj instanceof MSxPolicyList)) ? false
				: equals(this.policy, ((MSxPolicyList) obj).policy);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Returns the cached hash when it is nonzero; otherwise it stores the list's hash, or 1
		// for a null list. A list whose hash is 0 is recomputed on every call.
		return (hashCode == 0) ? (this.hashCode = (this.policy != null) ? this.policy
				.hashCode() : 1) : hashCode;
	}

	public static final class Builder extends Message.Builder<MSxPolicyList> {

		private static final long serialVersionUID = 1L;

		public List<MSxPolicy> policy;

		public Builder() {
		}

		public Builder(MSxPolicyList message) {
			super(message);
			if (message == null)
				return;
			this.policy = MSxPolicyList.copyOf(message.policy);
		}

		@Override
		public MSxPolicyList build() {
			return new MSxPolicyList(this);
		}
	}

}
