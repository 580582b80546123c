/*
 * Carries one course summary as a Wire protobuf message with five optional fields: four strings on
 * tags 1 to 4 and an int32 state on tag 5. A Builder collects the values, and build() hands them
 * to the full constructor, so both ways of creating an instance set the fields the same way. Unset
 * fields stay null, because no constructor here applies the DEFAULT_ constants.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPettyCourse extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMAGE = "";
	public static final String DEFAULT_COST = "";
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String image;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String cost;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer state;

	public MPettyCourse(String id, String title, String image, String cost,
			Integer state) {
		this.id = id;
		this.title = title;
		this.image = image;
		this.cost = cost;
		this.state = state;
	}

	public MPettyCourse() {
	}

	private MPettyCourse(MPettyCourse.Builder builder) {
		this(builder.id, builder.title, builder.image, builder.cost,
				builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (obj != this) {
			if (!(obj instanceof MPettyCourse)) {
				equal = false;
			} else {
				MPettyCourse other = (MPettyCourse) obj;
				// All five fields must match, and && stops at the first mismatch. A null obj fails
				// instanceof and so counts as unequal.
				if (!(equals(this.id, other.id)
						&& equals(this.title, other.title)
						&& equals(this.image, other.image)
						&& equals(this.cost, other.cost) && equals(this.state,
							other.state)))
					equal = false;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		// A hash of 0 marks that no value is cached yet. Each field is folded in with multiplier
		// 37, a null adding 0. For example, with only state 2 set, every step stays 0 until the
		// last, which gives 0*37+2 = 2. A result that works out to 0 is recomputed on every call.
		if (result == 0) {
			result = (this.id != null) ? this.id.hashCode() : 0;
			result = result * 37 + ((this.title != null) ? this.title.hashCode() : 0);
			result = result * 37 + ((this.image != null) ? this.image.hashCode() : 0);
			result = result * 37 + ((this.cost != null) ? this.cost.hashCode() : 0);
			result = result * 37 + ((this.state != null) ? this.state.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPettyCourse> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String image;

		public String cost;

		public Integer state;

		public Builder() {
		}

		public Builder(MPettyCourse message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.image = message.image;
			this.cost = message.cost;
			this.state = message.state;
		}

		@Override
		public MPettyCourse build() {
			return new MPettyCourse(this);
		}
	}

}
