/*
 * Holds three optional INT32 counts (tags 1 to 3) and a repeated MUnionOrder list (tag 4) as a
 * Wire protobuf message. Values come from the public constructor or from Builder. Builder's
 * build() runs the private constructor, which delegates to the public one and then calls
 * setBuilder. equals compares all four fields. hashCode folds them with multiplier 37 and caches
 * the result in the inherited hashCode field, so fields should not change once hashed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MUnionOrderList extends Message {
    private static final long  serialVersionUID   = 1L;
    public static final Integer DEFAULT_NOTVERIFYCNT = Integer.valueOf(0);
    public static final Integer DEFAULT_HASVERIFYCNT = Integer.valueOf(0);
    public static final Integer DEFAULT_FINISHCNT = Integer.valueOf(0);
    public static final List<MUnionOrder> DEFAULT_LIST = Message.immutableCopyOf(null);

    public MUnionOrderList(Integer notVerifyCnt, Integer hasVerifyCnt, Integer finishCnt, List<MUnionOrder> list) {
        this.notVerifyCnt = notVerifyCnt;
        this.hasVerifyCnt = hasVerifyCnt;
        this.finishCnt = finishCnt;
        // Only the list goes through immutableCopyOf; the counts are stored as given, so a null
        // count stays null.
        this.list = Message.immutableCopyOf(list);
    }

    public MUnionOrderList() {
    }

    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer notVerifyCnt;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer hasVerifyCnt;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer finishCnt;

    @ProtoField(tag = 4, label = Label.REPEATED, messageType = MUnionOrder.class)
    public List<MUnionOrder> list = Message.immutableCopyOf(null);

    private MUnionOrderList(Builder builder) {
        this(builder.notVerifyCnt, builder.hasVerifyCnt, builder.finishCnt, builder.list);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MUnionOrderList> {

        private static final long serialVersionUID = 1L;

        public Integer notVerifyCnt;

        public Integer hasVerifyCnt;

        public Integer finishCnt;

        public List<MUnionOrder> list;

        public Builder() {
        }

        public Builder(MUnionOrderList message) {
            super(message);
            // A null source leaves every builder field null, so build() then yields a message with
            // null counts.
            if (message == null) return;
            this.notVerifyCnt = message.notVerifyCnt;
            this.hasVerifyCnt = message.hasVerifyCnt;
            this.finishCnt = message.finishCnt;
            this.list = Message.copyOf(message.list);
        }

        @Override
        public MUnionOrderList build() {
            return new MUnionOrderList(this);
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MUnionOrderList))
            return false;
        MUnionOrderList other = (MUnionOrderList) obj;
        return equals(this.notVerifyCnt, other.notVerifyCnt) && equals(this.hasVerifyCnt, other.hasVerifyCnt)
                && equals(this.finishCnt, other.finishCnt) && equals(this.list, other.list);
    }

    @Override
    public int hashCode() {
        // A stored zero means "not yet computed", so a hash that itself works out to zero is
        // recomputed on every call. Example: notVerifyCnt 2, other counts null, empty list gives
        // 2, then 74, then 2738, then 2738*37+1 = 101307.
        int result = hashCode;
        if (result == 0) {
            result = notVerifyCnt != null ? notVerifyCnt.hashCode() : 0;
            result = result * 37 + (hasVerifyCnt != null ? hasVerifyCnt.hashCode() : 0);
            result = result * 37 + (finishCnt != null ? finishCnt.hashCode() : 0);
            // A null list adds 1, the same as the hash of an empty java.util.List, so null and
            // empty lists hash alike.
            result = result * 37 + (list != null ? list.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

}
