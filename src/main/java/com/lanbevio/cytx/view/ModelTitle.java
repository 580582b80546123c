package com.lanbevio.cytx.view;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The title-bar module: icon1, title1 and type1 (0: no tap).
 */
public class ModelTitle {
	private String icon1;
	private String title1;
	private int type1;

	public String getIcon1() {
		return icon1;
	}

	public String getTitle1() {
		return title1;
	}

	public int getType1() {
		return type1;
	}

	/**
	 * Parses a JSON object with keys icon1, title1 and type1; a JSON error leaves them empty.
	 */
	public static ModelTitle getData(String json) {
		ModelTitle title = new ModelTitle();
		try {
			JSONObject o = new JSONObject(json);
			title.icon1 = o.optString("icon1");
			title.title1 = o.optString("title1");
			title.type1 = o.optInt("type1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return title;
	}
}
