/*
 * Wire protobuf message wrapping one repeated field of MIdxCourse messages under tag 1. The list
 * constructor and Builder.build both store the list through immutableCopyOf, and equals and
 * hashCode depend only on that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MIdxCourseList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(label = Message.Label.REPEATED, messageType = MIdxCourse.class, tag = 1)
	public List<MIdxCourse> course = immutableCopyOf(null);

	public static final List<MIdxCourse> DEFAULT_COURSE = immutableCopyOf(null);

	public MIdxCourseList() {
	}

	public MIdxCourseList(List<MIdxCourse> course) {
		this.course = immutableCopyOf(course);
	}

	private MIdxCourseList(Builder builder) {
		this(builder.course);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MIdxCourseList))
			return false;
		return equals(this.course, ((MIdxCourseList) other).course);
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Null hashes to 1, which is also what the List contract gives an empty list, so both
			// cases cache 1.
			if (this.course != null)
				result = this.course.hashCode();
			else
				result = 1;

			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIdxCourseList> {

		private static final long serialVersionUID = 1L;

		public List<MIdxCourse> course;

		public Builder() {
		}

		public Builder(MIdxCourseList message) {
			super(message);
			if (message == null)
				return;
			// The builder takes the message's list through the inherited copyOf helper instead of
			// assigning the field directly.
			this.course = MIdxCourseList.copyOf(message.course);
		}

		@Override
		public MIdxCourseList build() {
			return new MIdxCourseList(this);
		}
	}
}
