/*
 * A Wire message describing one course, with seventeen fields (thirteen strings, four int32) and a
 * Builder, plus equals and hashCode over the same seventeen fields. Builder(MCourse) copies each
 * field reference, and build() passes the builder to a private constructor. That constructor
 * forwards the fields positionally to the public constructor and then calls setBuilder. Adding a
 * field means updating the field list, both constructors, the Builder's fields and copy
 * constructor, equals and hashCode together. Otherwise equal messages could hash differently, or a
 * field could be dropped in a Builder round trip.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCourse extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The defaults are "" for strings and 0 for integers, but the fields are not initialised from
     * them, so an unset field reads as null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_LECTURER = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_COST = "";
    public static final Integer DEFAULT_ENROLLCNT = 0;
    public static final Integer DEFAULT_ENROLLLIMIT = 0;
    public static final String DEFAULT_INSTRUCTION = "";
    public static final String DEFAULT_ENROLLTIME = "";
    public static final String DEFAULT_CLASSPERIOD = "";
    public static final String DEFAULT_CONDITION = "";
    public static final String DEFAULT_DIET = "";
    public static final String DEFAULT_ACCOMMODATION = "";
    public static final String DEFAULT_NOTICE = "";
    public static final Integer DEFAULT_ISENROLLED = 0;
    public static final Integer DEFAULT_STATE = 0;
    public static final Integer DEFAULT_ISCOLLECTED = 0;
    public static final String DEFAULT_BGIMG = "";

    /**
     * Tags 1 to 17 are what the encoded form records. Keep each number tied to its field when
     * reordering or inserting fields, or older encoded data will decode into the wrong fields.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String lecturer;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String title;

    /**
     * cost is a string, so any arithmetic on it needs parsing by the caller.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String cost;

    /**
     * enrollCnt and enrollLimit are separate int32 fields. This class does not compare them or
     * enforce any relation between them.
     */
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer enrollCnt;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer enrollLimit;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String instruction;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String enrollTime;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String classPeriod;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public String condition;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public String diet;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public String accommodation;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public String notice;

    /**
     * isEnrolled, state and isCollected are int32, not bool, so any non-null integer is accepted
     * as is.
     */
    @ProtoField(tag = 14, type = Datatype.INT32)
    public Integer isEnrolled;

    @ProtoField(tag = 15, type = Datatype.INT32)
    public Integer state;

    @ProtoField(tag = 16, type = Datatype.INT32)
    public Integer isCollected;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public String bgImg;

    /**
     * The parameter order must match the argument order in the private constructor below. Every
     * parameter after enrollLimit is a String or Integer, so a swap between two same-typed ones
     * would still compile and silently misplace data.
     */
    public MCourse(String id, String lecturer, String title, String cost, Integer enrollCnt, Integer enrollLimit, String instruction, String enrollTime, String classPeriod, String condition, String diet, String accommodation, String notice, Integer isEnrolled, Integer state, Integer isCollected, String bgImg) {
        this.id = id;
        this.lecturer = lecturer;
        this.title = title;
        this.cost = cost;
        this.enrollCnt = enrollCnt;
        this.enrollLimit = enrollLimit;
        this.instruction = instruction;
        this.enrollTime = enrollTime;
        this.classPeriod = classPeriod;
        this.condition = condition;
        this.diet = diet;
        this.accommodation = accommodation;
        this.notice = notice;
        this.isEnrolled = isEnrolled;
        this.state = state;
        this.isCollected = isCollected;
        this.bgImg = bgImg;
    }

    public MCourse() {
        super();
    }

    /**
     * This is the only path from Builder to MCourse. Fields are set first, and setBuilder runs
     * last.
     */
    private MCourse(MCourse.Builder builder) {
        this(builder.id, builder.lecturer, builder.title, builder.cost, builder.enrollCnt, builder.enrollLimit, builder.instruction, builder.enrollTime, builder.classPeriod, builder.condition, builder.diet, builder.accommodation, builder.notice, builder.isEnrolled, builder.state, builder.isCollected, builder.bgImg);
        setBuilder(builder);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The class is final, so only MCourse instances can be equal.
        if (!(obj instanceof MCourse))
            return false;
        MCourse other = (MCourse) obj;
        // The order of checks matches the hashCode order, and the chain stops at the first unequal
        // pair.
        return equals(id, other.id) && equals(lecturer, other.lecturer)
                && equals(title, other.title) && equals(cost, other.cost)
                && equals(enrollCnt, other.enrollCnt) && equals(enrollLimit, other.enrollLimit)
                && equals(instruction, other.instruction) && equals(enrollTime, other.enrollTime)
                && equals(classPeriod, other.classPeriod) && equals(condition, other.condition)
                && equals(diet, other.diet) && equals(accommodation, other.accommodation)
                && equals(notice, other.notice) && equals(isEnrolled, other.isEnrolled)
                && equals(state, other.state) && equals(isCollected, other.isCollected)
                && equals(bgImg, other.bgImg);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hashCode field comes from Message and caches the result, with 0 meaning not yet
        // computed. A course whose fields all hash to 0, such as all null, is recomputed on every
        // call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. Example: only isCollected = 1 set gives 0 through state, then 1,
            // then 37 after bgImg. Larger values wrap at 32 bits.
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (lecturer != null ? lecturer.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (cost != null ? cost.hashCode() : 0);
            result = result * 37 + (enrollCnt != null ? enrollCnt.hashCode() : 0);
            result = result * 37 + (enrollLimit != null ? enrollLimit.hashCode() : 0);
            result = result * 37 + (instruction != null ? instruction.hashCode() : 0);
            result = result * 37 + (enrollTime != null ? enrollTime.hashCode() : 0);
            result = result * 37 + (classPeriod != null ? classPeriod.hashCode() : 0);
            result = result * 37 + (condition != null ? condition.hashCode() : 0);
            result = result * 37 + (diet != null ? diet.hashCode() : 0);
            result = result * 37 + (accommodation != null ? accommodation.hashCode() : 0);
            result = result * 37 + (notice != null ? notice.hashCode() : 0);
            result = result * 37 + (isEnrolled != null ? isEnrolled.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (isCollected != null ? isCollected.hashCode() : 0);
            result = result * 37 + (bgImg != null ? bgImg.hashCode() : 0);
            // The stored value is not reset here if a public field is reassigned afterwards.
            hashCode = result;
        }
        return result;
    }

    /**
     * The public fields mirror the message one for one. No validation happens on assignment or in
     * build().
     */
    public static final class Builder extends Message.Builder<MCourse> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String lecturer;

        public String title;

        public String cost;

        public Integer enrollCnt;

        public Integer enrollLimit;

        public String instruction;

        public String enrollTime;

        public String classPeriod;

        public String condition;

        public String diet;

        public String accommodation;

        public String notice;

        public Integer isEnrolled;

        public Integer state;

        public Integer isCollected;

        public String bgImg;

        public Builder() {
            super();
        }

        public Builder(MCourse message) {
            super(message);
            // A null message leaves all seventeen builder fields null.
            if (message == null)
                return;
            // These are plain reference copies, so the builder and the message share the same
            // String and Integer objects.
            this.id = message.id;
            this.lecturer = message.lecturer;
            this.title = message.title;
            this.cost = message.cost;
            this.enrollCnt = message.enrollCnt;
            this.enrollLimit = message.enrollLimit;
            this.instruction = message.instruction;
            this.enrollTime = message.enrollTime;
            this.classPeriod = message.classPeriod;
            this.condition = message.condition;
            this.diet = message.diet;
            this.accommodation = message.accommodation;
            this.notice = message.notice;
            this.isEnrolled = message.isEnrolled;
            this.state = message.state;
            this.isCollected = message.isCollected;
            this.bgImg = message.bgImg;
        }

        /* (non-Javadoc)
         * @see com.squareup.wire.Message.Builder#build()
         */
        @Override
        public MCourse build() {
            // Each call makes a new MCourse from the builder's current field values.
            return new MCourse(this);
        }
    }
};
