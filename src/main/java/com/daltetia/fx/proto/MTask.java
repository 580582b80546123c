/*
 * Wire protobuf message holding id, title and remark strings plus three integers named total,
 * nowCnt and state, under tags 1 to 6. The six-argument constructor is the only place in the class
 * that assigns the message's fields; callers use it directly, and Builder.build uses it before
 * giving the builder to the base class. equals and hashCode cover all six fields in tag order,
 * with the hash cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MTask extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_NOWCNT = 0;
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String remark;

	@ProtoField(tag = 4, type = INT32)
	public Integer total;

	@ProtoField(tag = 5, type = INT32)
	public Integer nowCnt;

	@ProtoField(tag = 6, type = INT32)
	public Integer state;

	public MTask(String id, String title, String remark, Integer total,
			Integer nowCnt, Integer state) {
		this.id = id;
		this.title = title;
		this.remark = remark;
		this.total = total;
		this.nowCnt = nowCnt;
		this.state = state;
	}

	public MTask() {
	}

	private MTask(Builder builder) {
		this(builder.id, builder.title, builder.remark, builder.total,
				builder.nowCnt, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTask))
			return false;
		MTask o = (MTask) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(remark, o.remark) && equals(total, o.total)
				&& equals(nowCnt, o.nowCnt) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Null fields add 0: with the strings null, total 5, nowCnt 2 and state 0, the steps
			// give 0, 0, 0, 5, 187 and 6919.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (nowCnt != null ? nowCnt.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTask> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String remark;
		public Integer total;
		public Integer nowCnt;
		public Integer state;

		public Builder() {
		}

		/**
		 * Every field is a String or Integer, so the builder takes the same values; a null message
		 * leaves the builder empty.
		 */
		public Builder(MTask message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.remark = message.remark;
			this.total = message.total;
			this.nowCnt = message.nowCnt;
			this.state = message.state;
		}

		@Override
		public MTask build() {
			return new MTask(this);
		}
	}

}
