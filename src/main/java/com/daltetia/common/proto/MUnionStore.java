/*
 * Holds thirteen tagged fields as a Wire protobuf message. String fields are id, image, bgImg,
 * title, remark, address, gisLon, gisLng and score. INT32 fields are isCollected, distance and
 * status, and tag 7 is a repeated MUnionComment list. Builder gathers values, and its build()
 * hands them to the private constructor, which calls the public thirteen-argument constructor and
 * then setBuilder. equals compares every field, and hashCode combines them in declaration order,
 * caching the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 联盟门店详情
 *
 */
public final class MUnionStore extends Message {
    private static final long  serialVersionUID    = 1L;

    /**
     * One constant per field: empty strings for the String fields and zero for the Integer ones.
     * The fields are not initialized from these constants, so an unset scalar field stays null.
     */
    public static final String DEFAULT_ID          = "";
    public static final String DEFAULT_IMAGE       = "";
    public static final String DEFAULT_BGIMG       = "";
    public static final String DEFAULT_TITLE       = "";
    public static final String DEFAULT_REMARK      = "";
    public static final Integer DEFAULT_ISCOLLECTED = Integer.valueOf(0);
    public static final List<MUnionComment> DEFAULT_COMMENT   = Message.immutableCopyOf(null);
    public static final String DEFAULT_ADDRESS     = "";
    public static final String DEFAULT_GISLON      = "";
    public static final String DEFAULT_GISLNG      = "";
    public static final String DEFAULT_SCORE       = "";
    public static final Integer DEFAULT_DISTANCE    = Integer.valueOf(0);
    public static final Integer DEFAULT_STATUS    = Integer.valueOf(0);

    /**
     * Arguments are positional and many neighbours are Strings, so swapping two of them, such as
     * gisLon and gisLng, still compiles. The private Builder constructor passes them in
     * field-declaration order.
     */
    public MUnionStore(String id, String image, String bgImg, String title, String remark, Integer isCollected,
                       List<MUnionComment> comment, String address, String gisLon, String gisLng, String score,Integer distance,Integer status) {
        this.id = id;
        this.image = image;
        this.bgImg = bgImg;
        this.title = title;
        this.remark = remark;
        this.isCollected = isCollected;
        // Only comment passes through immutableCopyOf; every other argument is stored as given,
        // nulls included.
        this.comment = Message.immutableCopyOf(comment);
        this.address = address;
        this.gisLon = gisLon;
        this.gisLng = gisLng;
        this.score = score;
        this.distance = distance;
        this.status = status;
    }

    public MUnionStore() {
    }

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String     id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String     image;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String     bgImg;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String     title;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String     remark;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer    isCollected;

    /**
     * Uses the same expression as DEFAULT_COMMENT, so the no-argument constructor gives comment
     * that value, while every other field keeps Java's default of null.
     */
    @ProtoField(tag = 7, label = Label.REPEATED, messageType = MUnionComment.class)
    public List<MUnionComment> comment = Message.immutableCopyOf(null);

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String     address;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String     gisLon;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public String     gisLng;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public String     score;
    
    /**
     * distance and status are the last two constructor arguments, and equals and hashCode both
     * take them after score; a new field needs the same treatment in each of these places.
     */
    @ProtoField(tag = 12, type = Datatype.INT32)
    public Integer distance;
    
    @ProtoField(tag = 13, type = Datatype.INT32)
    public Integer status;

    private MUnionStore(Builder builder) {
        this(builder.id, builder.image, builder.bgImg, builder.title, builder.remark, builder.isCollected,
                builder.comment, builder.address, builder.gisLon, builder.gisLng, builder.score,builder.distance,builder.status);
        // Runs only after the delegated constructor has assigned all thirteen fields.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MUnionStore> {

        private static final long  serialVersionUID = 1L;

        public String      id;
        public String      image;
        public String      bgImg;
        public String      title;
        public String      remark;
        public Integer    isCollected;
        public List<MUnionComment> comment;
        public String      address;
        public String      gisLon;
        public String      gisLng;
        public String      score;
        public Integer distance;
        public Integer status;

        public Builder() {
        }

        public Builder(MUnionStore message) {
            super(message);
            // With a null source the builder keeps every field null, exactly like the no-argument
            // Builder.
            if (message == null)
                return;
            this.id = message.id;
            this.image = message.image;
            this.bgImg = message.bgImg;
            this.title = message.title;
            this.remark = message.remark;
            this.isCollected = message.isCollected;
            // comment alone goes through Message.copyOf; the scalar fields are assigned directly
            // from the message.
            this.comment = Message.copyOf(message.comment);
            this.address = message.address;
            this.gisLon = message.gisLon;
            this.gisLng = message.gisLng;
            this.score = message.score;
            this.distance = message.distance;
            this.status = message.status;
        }

        @Override
        public MUnionStore build() {
            return new MUnionStore(this);
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MUnionStore))
            return false;
        MUnionStore other = (MUnionStore) obj;
        // A null or non-MUnionStore argument already returned false. The && chain stops at the
        // first field that differs, checking in declaration order.
        return equals(this.id, other.id) && equals(this.image, other.image) && equals(this.bgImg, other.bgImg)
                && equals(this.title, other.title) && equals(this.remark, other.remark)
                && equals(this.isCollected, other.isCollected) && equals(this.comment, other.comment)
                && equals(this.address, other.address) && equals(this.gisLon, other.gisLon)
                && equals(this.gisLng, other.gisLng) && equals(this.score, other.score)
                && equals(this.distance, other.distance)
                && equals(this.status, other.status);
    }

     @Override
     public int hashCode() {
     // int arithmetic wraps silently. Example: id "" (hash 0), comment an empty list, everything
     // else null gives 0 up to isCollected, then 1 at comment. Each of the six later fields
     // multiplies by 37, giving 37^6 = 2565726409, which wraps to -1729240887.
     int result = hashCode;
     if (result == 0) {
     result = id != null ? id.hashCode() : 0;
     result = result * 37 + (image != null ? image.hashCode() : 0);
     result = result * 37 + (bgImg != null ? bgImg.hashCode() : 0);
     result = result * 37 + (title != null ? title.hashCode() : 0);
     result = result * 37 + (remark != null ? remark.hashCode() : 0);
     result = result * 37 + (isCollected != null ? isCollected.hashCode() : 0);
     // A null comment list adds 1, the same as an empty list's hash, so the two cases hash alike.
     result = result * 37 + (comment != null ? comment.hashCode() : 1);
     result = result * 37 + (address != null ? address.hashCode() : 0);
     result = result * 37 + (gisLon != null ? gisLon.hashCode() : 0);
     result = result * 37 + (gisLng != null ? gisLng.hashCode() : 0);
     result = result * 37 + (score != null ? score.hashCode() : 0);
     result = result * 37 + (distance != null ? distance.hashCode() : 0);
     result = result * 37 + (status != null ? status.hashCode() : 0);
     hashCode = result;
     }
     return result;
     }

}
