/*
 * A Wire message holding one repeated field of MAdjustLimit elements, with a Builder and value
 * equality. The list passes through immutableCopyOf in the field initialiser and in the list
 * constructor. The Builder takes its list through copyOf. build() sends it back through the list
 * constructor, so a built message never keeps the builder's list object unconverted.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAdjustLimitList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * This is the same immutableCopyOf call that the field initialiser uses.
     */
    public static final List<MAdjustLimit> DEFAULT_LIST = immutableCopyOf((List<MAdjustLimit>) null);

    /**
     * REPEATED with messageType means each element is encoded as its own tag-1 MAdjustLimit entry.
     */
    @ProtoField(label = Label.REPEATED, messageType = MAdjustLimit.class, tag = 1)
    public List<MAdjustLimit> list = immutableCopyOf((List<MAdjustLimit>) null);

    public MAdjustLimitList() {
        super();
    }

    public MAdjustLimitList(List<MAdjustLimit> list) {
        // This replaces the list set by the initialiser. A null argument goes through the same
        // immutableCopyOf(null) call as the default.
        this.list = immutableCopyOf(list);
    }

    private MAdjustLimitList(MAdjustLimitList.Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MAdjustLimitList))
            return false;
        MAdjustLimitList other = (MAdjustLimitList) obj;
        return equals(list, other.list);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, which is the List.hashCode value of an empty list, so null
            // and empty give the same hash. A non-empty list's hash comes from the hashCode of its
            // MAdjustLimit elements.
            result = (list != null ? list.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MAdjustLimitList> {

        private static final long serialVersionUID = 1L;

        public List<MAdjustLimit> list;

        public Builder() {
            super();
        }

        public Builder(MAdjustLimitList message) {
            super(message);
            if (message == null)
                return;
            // Uses copyOf instead of assigning message.list directly.
            this.list = MAdjustLimitList.copyOf(message.list);
        }

        /* (non-Javadoc)
         * @see com.squareup.wire.Message.Builder#build()
         */
        @Override
        public MAdjustLimitList build() {
            return new MAdjustLimitList(this);
        }
    }
};
