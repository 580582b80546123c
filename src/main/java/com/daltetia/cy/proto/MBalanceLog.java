/*
 * A Wire message for one balance log entry, with five string fields, one int32 field, a Builder
 * and value equality. A new Builder either starts blank or copies a message's fields. build()
 * hands the builder to the private constructor, which assigns the six fields and then calls
 * setBuilder. equals and hashCode cover the same six fields, so two messages that compare equal
 * always hash equally.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBalanceLog extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * These constants are not copied into the fields. An unset field stays null, and equals treats
     * null and "" as different values.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_AMOUNT = "";
    public static final String DEFAULT_TIME = "";
    public static final Integer DEFAULT_TYPE = 0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String content;

    /**
     * The amount is carried as a string, so no numeric parsing or rounding happens in this class.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String amount;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String time;

    /**
     * Tags 1 to 6 set the encoded field order. Renumbering them breaks decoding of bytes written
     * before the change.
     */
    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer type;

    public MBalanceLog(String id, String title, String content, String amount, String time, Integer type) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.amount = amount;
        this.time = time;
        this.type = type;
    }

    public MBalanceLog() {
        super();
    }

    /**
     * Field assignment runs before setBuilder, matching the other messages in this package.
     */
    private MBalanceLog(MBalanceLog.Builder builder) {
        this(builder.id, builder.title, builder.content, builder.amount, builder.time, builder.type);
        setBuilder(builder);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MBalanceLog))
            return false;
        MBalanceLog other = (MBalanceLog) obj;
        // Compares fields in declaration order and stops at the first mismatch.
        return equals(id, other.id) && equals(title, other.title)
                && equals(content, other.content) && equals(amount, other.amount)
                && equals(time, other.time) && equals(type, other.type);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, and 0 means uncomputed. Example:
        // only type = 2 set gives 0 for five steps and then 2. Arithmetic wraps at 32 bits. With
        // only id "a" (97) set, 97 × 37^5 = 6726363829 wraps to -1863570763.
        int result = hashCode;
        if (result == 0) {
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            // The cache is not cleared here when a public field changes later.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MBalanceLog> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String title;

        public String content;

        public String amount;

        public String time;

        public Integer type;

        public Builder() {
            super();
        }

        public Builder(MBalanceLog message) {
            super(message);
            // With a null message the builder keeps null in all six fields.
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.content = message.content;
            this.amount = message.amount;
            this.time = message.time;
            this.type = message.type;
        }

        /* (non-Javadoc)
         * @see com.squareup.wire.Message.Builder#build()
         */
        @Override
        public MBalanceLog build() {
            return new MBalanceLog(this);
        }
    }
};
