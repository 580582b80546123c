package com.lanbevio.cytx.view;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One notice of a notice module.
 */
public class ModelGongGao {
	private String title;

	public String getTitle() {
		return title;
	}

	/**
	 * Parses a JSON array of {title}; a JSON error gives an empty array.
	 */
	public static ModelGongGao[] getData(String json) {
		try {
			JSONArray arrays = new JSONArray(json);
			ModelGongGao[] notices = new ModelGongGao[arrays.length()];
			for (int i = 0; i < arrays.length(); i++) {
				notices[i] = new ModelGongGao();
				notices[i].title = arrays.getJSONObject(i).optString("title");
			}
			return notices;
		} catch (JSONException e) {
			e.printStackTrace();
			return new ModelGongGao[0];
		}
	}
}
