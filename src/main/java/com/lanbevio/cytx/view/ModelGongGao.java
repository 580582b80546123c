package com.lanbevio.cytx.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One notice of a notice module.
 */
public class ModelGongGao {
	private String title;

	public String getTitle() {
		return title;
	}

	/**
	 * Parses the "data" array of {title} of a module object, as ModelTupian does; a JSON error
	 * gives an empty array.
	 */
	public static ModelGongGao[] getData(String json) {
		try {
			JSONArray arrays = new JSONArray(new JSONObject(json).getString("data"));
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
