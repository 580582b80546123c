/*
 * Groups two repeated lists into one Wire protobuf message: MIdxCategory entries under tag 1 and
 * MIdxTopic entries under tag 2. Both lists pass through immutableCopyOf in the constructor and
 * through copyOf in the Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MIdxCateList extends Message {
	
	/**
	 * 首页分类集合
	 */
	private static final long serialVersionUID = 1L;
	public static final List<MIdxCategory> DEFAULT_CATEGORY = immutableCopyOf(
			null);
	public static final List<MIdxTopic> DEFAULT_TOPIC = immutableCopyOf(null);
	
	/**
	 * Tags 1 and 2 are each repeated, so the encoded form can hold any number of entries under
	 * each tag.
	 */
	@ProtoField(label = Label.REPEATED, messageType = MIdxCategory.class, tag = 1)
	public List<MIdxCategory> category = immutableCopyOf(null);
	
	@ProtoField(label = Label.REPEATED, messageType = MIdxTopic.class, tag = 2)
	public List<MIdxTopic> topic = immutableCopyOf(null);
	
	public MIdxCateList() {
		
	}
	
	public MIdxCateList(List<MIdxCategory> category, List<MIdxTopic> topic) {
		this.category = immutableCopyOf(category);
		this.topic = immutableCopyOf(topic);
	}
	
	private MIdxCateList(Builder builder) {
		this(builder.category, builder.topic);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MIdxCateList)) {
			return false;
		}
		MIdxCateList o = (MIdxCateList) obj;
		// Lists are equal only when they hold the same elements in the same order, because
		// List.equals compares them position by position.
		return equals(category, o.category) && equals(topic, o.topic);
	}
	
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1 in either position; with both lists null the result is
			// 1*37 + 1 = 38.
			result = category != null ? category.hashCode() : 1;
			result = result * 37 + (topic != null ? topic.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<MIdxCateList> {
		
		private static final long serialVersionUID = 1L;
		
		public List<MIdxCategory> category;
		public List<MIdxTopic> topic;
		
		public Builder() {
		}
		
		/**
		 * A null message leaves both lists null on the builder.
		 */
		public Builder(MIdxCateList message) {
			super(message);
			if (message == null)
				return;
			this.category = copyOf(message.category);
			this.topic = copyOf(message.topic);
		}
		
		@Override
		public MIdxCateList build() {
			return new MIdxCateList(this);
		}
		
	}
	
}
