/*
 * Holds a repeated list of MMyCourse entries as a Wire protobuf message under tag 1. Instances
 * come either from the public constructor or from Builder.build(), which routes the builder's list
 * through that same constructor. Equality and the cached hash both depend only on that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMyCourseList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MMyCourse> DEFAULT_COURSES = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMyCourse.class)
	public List<MMyCourse> courses = immutableCopyOf(null);

	public MMyCourseList(List<MMyCourse> courses) {
		this.courses = immutableCopyOf(courses);
	}

	public MMyCourseList() {
	}

	private MMyCourseList(MMyCourseList.Builder builder) {
		this(builder.courses);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj == this) ? true : (!(obj instanceof MMyCourseList)) ? false
				: equals(this.courses, ((MMyCourseList) obj).courses);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// A stored hash of 0 means it has not been computed yet, so the list's hash is cached on
		// the first call, with 1 used for a null list. Once cached, the value is kept even if
		// courses is later reassigned.
		return (hashCode == 0) ? (this.hashCode = (this.courses != null) ? this.courses
				.hashCode() : 1) : hashCode;
	}

	public static final class Builder extends Message.Builder<MMyCourseList> {

		private static final long serialVersionUID = 1L;

		public List<MMyCourse> courses;

		public Builder() {
		}

		public Builder(MMyCourseList message) {
			super(message);
			if (message == null)
				return;
			this.courses = MMyCourseList.copyOf(message.courses);
		}

		@Override
		public MMyCourseList build() {
			return new MMyCourseList(this);
		}
	}

}
