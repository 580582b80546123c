/*
 * Wraps a repeated field of MFile messages (tag 1) as a Wire protobuf message. The public
 * constructor and build() both store the list through immutableCopyOf. The Builder(MFileList) copy
 * constructor reads the message's list through copyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MFile.class)
	public List<MFile> file = new ArrayList<MFile>();

	public MFileList(List<MFile> file) {
		this.file = immutableCopyOf(file);
	}

	public MFileList() {
	}

	private MFileList(Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFileList)) {
			return false;
		}
		MFileList o = (MFileList) obj;
		return equals(file, o.file);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, the same value Java's List contract gives an empty list.
			// Either way an empty file list caches 1.
			result = file != null ? file.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFileList> {

		private static final long serialVersionUID = 1L;
		public List<MFile> file;

		public Builder() {
		}

		/**
		 * A null message leaves file null. build() then passes null to immutableCopyOf.
		 */
		public Builder(MFileList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.file = MFileList.copyOf(message.file);
		}

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}
}
