/*
 * Holds a Wire protobuf message with repeated title strings, seconds and minutes counts, repeated
 * image strings and a repeated list of MQuickFocus messages. Instances come from the all-fields
 * constructor or from Builder.build, which passes the builder's fields through that same
 * constructor and then hands the builder to the base class. equals and hashCode both cover all
 * five fields in tag order, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MQuickShopping extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<String> DEFAULT_TITLE = immutableCopyOf(null);
	public static final Integer DEFAULT_SECONDS = 0;
	public static final Integer DEFAULT_MINUTES = 0;
	public static final List<String> DEFAULT_IMGS = immutableCopyOf(null);
	public static final List<MQuickFocus> DEFAULT_FOCUS = immutableCopyOf(null);

	/**
	 * Tags 1 to 5 identify the fields in encoded data, so renumbering one makes bytes that were
	 * already encoded decode into the wrong field.
	 */
	@ProtoField(tag = 1, label = REPEATED, type = STRING)
	public List<String> title = immutableCopyOf(null);

	@ProtoField(tag = 2, type = INT32)
	public Integer seconds;

	@ProtoField(tag = 3, type = INT32)
	public Integer minutes;

	@ProtoField(tag = 4, label = REPEATED, type = STRING)
	public List<String> imgs = immutableCopyOf(null);

	@ProtoField(tag = 5, label = REPEATED, messageType = MQuickFocus.class)
	public List<MQuickFocus> focus = immutableCopyOf(null);

	public MQuickShopping() {
	}

	public MQuickShopping(List<String> title, Integer seconds, Integer minutes,
			List<String> imgs, List<MQuickFocus> focus) {
		// Each list argument goes through immutableCopyOf, so a null list becomes the same value
		// the field initializers use, while seconds and minutes stay null when absent.
		this.title = immutableCopyOf(title);
		this.seconds = seconds;
		this.minutes = minutes;
		this.imgs = immutableCopyOf(imgs);
		this.focus = immutableCopyOf(focus);
	}

	private MQuickShopping(Builder builder) {
		this(builder.title, builder.seconds, builder.minutes, builder.imgs,
				builder.focus);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MQuickShopping))
			return false;
		MQuickShopping o = (MQuickShopping) obj;
		return equals(title, o.title) && equals(seconds, o.seconds)
				&& equals(minutes, o.minutes) && equals(imgs, o.imgs)
				&& equals(focus, o.focus);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks an uncomputed cache; a null list adds 1 and a null integer adds 0, so with
		// all five fields null the steps give 1, 37, 1369, 50654 and 1874199.
		if (result == 0) {
			result = title != null ? title.hashCode() : 1;
			result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
			result = result * 37 + (minutes != null ? minutes.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
			result = result * 37 + (focus != null ? focus.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MQuickShopping> {

		private static final long serialVersionUID = 1L;

		public List<String> title;
		public Integer seconds;
		public Integer minutes;
		public List<String> imgs;
		public List<MQuickFocus> focus;

		public Builder() {
		}

		public Builder(MQuickShopping message) {
			super(message);
			if (message == null)
				return;
			// Lists go through copyOf while the two integers are assigned directly.
			this.title = copyOf(message.title);
			this.seconds = message.seconds;
			this.minutes = message.minutes;
			this.imgs = copyOf(message.imgs);
			this.focus = copyOf(message.focus);
		}

		@Override
		public MQuickShopping build() {
			return new MQuickShopping(this);
		}
	}

}
