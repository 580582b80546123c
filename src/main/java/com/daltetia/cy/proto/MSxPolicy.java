/*
 * Represents one policy entry as a Wire protobuf message: a title string on tag 1, an int32
 * delayDays on tag 2 and an sxRate string on tag 3. Values are gathered in Builder and passed by
 * build() to the three-argument constructor. equals and hashCode use all three fields.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSxPolicy extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_TITLE = "";
	/**
	 * None of the constructors assign these defaults, so an unset delayDays stays null rather than
	 * 0.
	 */
	public static final Integer DEFAULT_DELAYDAYS = 0;
	public static final String DEFAULT_SXRATE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer delayDays;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String sxRate;

	public MSxPolicy(String title, Integer delayDays, String sxRate) {
		this.title = title;
		this.delayDays = delayDays;
		this.sxRate = sxRate;
	}

	public MSxPolicy() {
	}

	private MSxPolicy(MSxPolicy.Builder builder) {
		this(builder.title, builder.delayDays, builder.sxRate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (obj != this) {
			if (!(obj instanceof MSxPolicy)) {
				equal = false;
			} else {
				MSxPolicy other = (MSxPolicy) obj;
				if (!(equals(this.title, other.title)
						&& equals(this.delayDays, other.delayDays) && equals(
							this.sxRate, other.sxRate)))
					equal = false;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// The hash is cached after first use, with 0 meaning not yet computed. For title null,
		// delayDays 5 and sxRate null, the steps are 0, then 0*37+5 = 5, then 5*37+0 = 185.
		int result = this.hashCode;
		if (result == 0) {
			result = (this.title != null) ? this.title.hashCode() : 0;
			result = result * 37
					+ ((this.delayDays != null) ? this.delayDays.hashCode() : 0);
			result = result * 37 + ((this.sxRate != null) ? this.sxRate.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSxPolicy> {

		private static final long serialVersionUID = 1L;

		public String title;

		public Integer delayDays;

		public String sxRate;

		public Builder() {
		}

		public Builder(MSxPolicy message) {
			super(message);
			if (message == null)
				return;
			this.title = message.title;
			this.delayDays = message.delayDays;
			this.sxRate = message.sxRate;
		}

		@Override
		public MSxPolicy build() {
			return new MSxPolicy(this);
		}
	}

}
