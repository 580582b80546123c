/*
 * A Wire protobuf message with three string fields and one int32 field, plus a Builder. The
 * Builder either starts blank or copies an existing message. build() goes through the private
 * constructor, which sets the fields and then attaches the builder. equals and hashCode use the
 * same four fields, so equal messages give equal hashes.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAdjustLimit extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Fields are not initialised from these constants, so a field that is never set holds null,
     * not "" or 0.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_TIME = "";
    public static final Integer DEFAULT_STATUS = 0;

    /**
     * The tag numbers identify fields in encoded bytes. Changing or reusing one breaks reading of
     * data written with the old numbering.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String time;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer status;

    public MAdjustLimit(String id, String title, String time, Integer status) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.status = status;
    }

    public MAdjustLimit() {
        super();
    }

    /**
     * The fields are assigned first, and only then is the builder handed to setBuilder from
     * Message.
     */
    private MAdjustLimit(MAdjustLimit.Builder builder) {
        this(builder.id, builder.title, builder.time, builder.status);
        setBuilder(builder);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The class is final, so only another MAdjustLimit can pass this check.
        if (!(obj instanceof MAdjustLimit))
            return false;
        MAdjustLimit other = (MAdjustLimit) obj;
        return equals(id, other.id) && equals(title, other.title)
                && equals(time, other.time) && equals(status, other.status);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hashCode field comes from Message and caches the result, with 0 meaning not yet
        // computed. When every field is null the result is 0, so it is recomputed on each call.
        // Example: id "a" (97) with the rest null gives 97, then 3589, 132793 and 4913341.
        int result = hashCode;
        if (result == 0) {
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            // This class does not reset the cache when a public field is written later.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MAdjustLimit> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String title;

        public String time;

        public Integer status;

        public Builder() {
            super();
        }

        public Builder(MAdjustLimit message) {
            super(message);
            // A null message leaves every builder field null, the same as the no-arg builder.
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.time = message.time;
            this.status = message.status;
        }

        /* (non-Javadoc)
         * @see com.squareup.wire.Message.Builder#build()
         */
        @Override
        public MAdjustLimit build() {
            return new MAdjustLimit(this);
        }
    }
};
