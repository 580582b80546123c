/*
 * A Wire message wrapping one repeated field of MBalanceLog entries, with a Builder and value
 * equality. The list constructor and the field initialiser both go through immutableCopyOf. The
 * Builder takes its list with copyOf. build() feeds the builder's list back through the list
 * constructor before calling setBuilder.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MBalanceLogList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * This is the same immutableCopyOf(null) call that the field initialiser uses.
     */
    public static final List<MBalanceLog> DEFAULT_LOG = immutableCopyOf((List<MBalanceLog>) null);

    /**
     * Each MBalanceLog in the list is encoded as a separate tag-1 entry.
     */
    @ProtoField(label = Label.REPEATED, messageType = MBalanceLog.class, tag = 1)
    public List<MBalanceLog> log = immutableCopyOf((List<MBalanceLog>) null);

    public MBalanceLogList() {
        super();
    }

    public MBalanceLogList(List<MBalanceLog> log) {
        // This overwrites the initialiser's list. Passing null gives the same result as the no-arg
        // constructor.
        this.log = immutableCopyOf(log);
    }

    private MBalanceLogList(MBalanceLogList.Builder builder) {
        this(builder.log);
        setBuilder(builder);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MBalanceLogList))
            return false;
        MBalanceLogList other = (MBalanceLogList) obj;
        // Equality depends on the list's own equals, so element order and each MBalanceLog's
        // equals decide it.
        return equals(log, other.log);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null log hashes to 1, the same as an empty List, so the two cannot be told apart
            // by hash.
            result = (log != null ? log.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MBalanceLogList> {

        private static final long serialVersionUID = 1L;

        public List<MBalanceLog> log;

        public Builder() {
            super();
        }

        public Builder(MBalanceLogList message) {
            super(message);
            if (message == null)
                return;
            // Uses copyOf rather than sharing message.log directly.
            this.log = MBalanceLogList.copyOf(message.log);
        }

        /* (non-Javadoc)
         * @see com.squareup.wire.Message.Builder#build()
         */
        @Override
        public MBalanceLogList build() {
            return new MBalanceLogList(this);
        }
    }
};
