/*
 * A serializable bean for one picture of a picture module, filled through its setters and read
 * through its getters; it does no parsing or checking of its own.
 */
package com.lanbevio.cytx.view;

import java.io.Serializable;

/**
 * One picture of a picture module: its grid cells (start to end), image, title and where a tap
 * goes (type, value).
 */
public class TuPian implements Serializable {
	/**
	 * A fixed version ID keeps serialized forms readable when fields are added; fields absent from
	 * older data come back as 0 or null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The four cell coordinates are stored as given; nothing here checks that the start lies
	 * before the end.
	 */
	private int startX;
	private int startY;
	private int endX;
	private int endY;
	private int type;
	private String image;
	private String title;
	private String value;

	public int getStartX() {
		return startX;
	}

	public void setStartX(int startX) {
		this.startX = startX;
	}

	public int getStartY() {
		return startY;
	}

	public void setStartY(int startY) {
		this.startY = startY;
	}

	public int getEndX() {
		return endX;
	}

	public void setEndX(int endX) {
		this.endX = endX;
	}

	public int getEndY() {
		return endY;
	}

	public void setEndY(int endY) {
		this.endY = endY;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
