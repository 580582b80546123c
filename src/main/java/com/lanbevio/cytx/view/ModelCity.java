package com.lanbevio.cytx.view;

/**
 * A chosen city: its area code and the name shown.
 */
public class ModelCity {
	private String code;
	private String text;

	public ModelCity(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
