/*
 * Wraps a repeated list of MMobileMeal entries as the only field of a protobuf message, under tag
 * 1. Every construction path sets that list through immutableCopyOf, and equals and hashCode look
 * only at it.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMobileMealList extends Message {
	/**
	 * This is the same call as the field initializer, so a no-arg instance's list equals
	 * DEFAULT_MEAL.
	 */
	public static final List<MMobileMeal> DEFAULT_MEAL = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMobileMeal.class)
	public List<MMobileMeal> meal = immutableCopyOf(null);

	public MMobileMealList(List<MMobileMeal> meal) {
		this.meal = immutableCopyOf(meal);
	}

	public MMobileMealList() {
	}
	private MMobileMealList(Builder builder) {
		this(builder.meal);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMobileMealList)) {
			return false;
		}
		MMobileMealList o = (MMobileMealList) obj;
		return equals(this.meal, o.meal);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list gives 1, the same as List.hashCode of an empty list. Otherwise each
			// MMobileMeal hashCode is combined in element order.
			hashCode = this.meal != null ? this.meal.hashCode() : 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MMobileMealList> {

		private static final long serialVersionUID = 1L;

		public List<MMobileMeal> meal;

		public Builder() {
			super();
		}

		public Builder(MMobileMealList message) {
			super(message);
			if (message == null) {
				return;
			}
			// Only the meal list is carried over. A null message leaves it null, and build()
			// passes that null to immutableCopyOf.
			this.meal = copyOf(message.meal);
		}

		@Override
		public MMobileMealList build() {
			return new MMobileMealList(this);
		}
	}

}
