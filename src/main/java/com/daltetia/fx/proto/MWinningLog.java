/*
 * Wire protobuf message with id, title and time strings and an integer status under tags 1 to 4,
 * created directly or through Builder.build, which reuses the four-argument constructor before
 * handing the builder to the base class. equals and hashCode both use all four fields in tag
 * order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MWinningLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_STATUS = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	/**
	 * time is a plain string; no format is parsed or checked here.
	 */
	@ProtoField(tag = 3, type = STRING)
	public String time;

	@ProtoField(tag = 4, type = INT32)
	public Integer status;

	public MWinningLog(String id, String title, String time, Integer status) {
		this.id = id;
		this.title = title;
		this.time = time;
		this.status = status;
	}

	public MWinningLog() {
	}

	private MWinningLog(Builder builder) {
		this(builder.id, builder.title, builder.time, builder.status);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWinningLog))
			return false;
		MWinningLog o = (MWinningLog) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(time, o.time) && equals(status, o.status);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each null field adds 0 to the 37-based chain; zero also marks the cache as empty, so
			// a hash that really is 0 is recomputed on every call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (status != null ? status.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWinningLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String time;
		public Integer status;

		public Builder() {
		}

		public Builder(MWinningLog message) {
			super(message);
			// Returning early leaves all four builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.time = message.time;
			this.status = message.status;
		}

		@Override
		public MWinningLog build() {
			return new MWinningLog(this);
		}
	}

}
