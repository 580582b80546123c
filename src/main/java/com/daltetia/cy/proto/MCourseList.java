/*
 * A Wire message pairing a repeated list of MPettyCourse entries with an int32 totalCnt, plus a
 * Builder and value equality. The list goes through immutableCopyOf in the initialiser and in the
 * two-argument constructor. The Builder copies it with copyOf, and build() sends both values back
 * through that constructor. The list and the count are set independently, and nothing here checks
 * that totalCnt equals the list size.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCourseList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The elements are MPettyCourse, not MCourse, so this list type differs from the MCourse
     * message in this package.
     */
    public static final List<MPettyCourse> DEFAULT_COURSES = immutableCopyOf((List<MPettyCourse>) null);
    /**
     * Like the other defaults, this is not assigned to totalCnt, so an unset count reads as null.
     */
    public static final Integer DEFAULT_TOTALCNT = 0;

    /**
     * Tag 1 repeats once per course entry, and tag 2 below carries the count.
     */
    @ProtoField(label = Label.REPEATED, messageType = MPettyCourse.class, tag = 1)
    public List<MPettyCourse> courses = immutableCopyOf((List<MPettyCourse>) null);

    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer totalCnt;

    public MCourseList() {
        super();
    }

    public MCourseList(List<MPettyCourse> courses, Integer totalCnt) {
        // A null courses argument goes through the same immutableCopyOf(null) call as the field
        // initialiser.
        this.courses = immutableCopyOf(courses);
        this.totalCnt = totalCnt;
    }

    private MCourseList(MCourseList.Builder builder) {
        this(builder.courses, builder.totalCnt);
        setBuilder(builder);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MCourseList))
            return false;
        MCourseList other = (MCourseList) obj;
        // Both the list and the count must match for equality, including when one totalCnt is
        // null.
        return equals(courses, other.courses) && equals(totalCnt, other.totalCnt);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null courses hashes to 1, the same as an empty List. Example: an empty list with
            // totalCnt 5 gives 1 × 37 + 5 = 42.
            result = (courses != null ? courses.hashCode() : 1);
            result = result * 37 + (totalCnt != null ? totalCnt.hashCode() : 0);
            // The cache lives in the inherited hashCode field. This class does not reset it if
            // courses or totalCnt is changed later.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCourseList> {

        private static final long serialVersionUID = 1L;

        public List<MPettyCourse> courses;

        public Integer totalCnt;

        public Builder() {
            super();
        }

        public Builder(MCourseList message) {
            super(message);
            if (message == null)
                return;
            // The list goes through copyOf, while totalCnt is copied by reference.
            this.courses = MCourseList.copyOf(message.courses);
            this.totalCnt = message.totalCnt;
        }

        /* (non-Javadoc)
         * @see com.squareup.wire.Message.Builder#build()
         */
        @Override
        public MCourseList build() {
            return new MCourseList(this);
        }
    }
};
