package com.lanbevio.cytx.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One banner page of a banner module: its image, title and where a tap goes (type, value).
 */
public class ModelBanner {
	private String image;
	private String title;
	private int type;
	private String value;

	public String getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Parses the "data" array of {image, title, type, value} of a module object, as ModelTupian
	 * does; a JSON error gives an empty array.
	 */
	public static ModelBanner[] getData(String json) {
		try {
			JSONArray arrays = new JSONArray(new JSONObject(json).getString("data"));
			ModelBanner[] banners = new ModelBanner[arrays.length()];
			for (int i = 0; i < arrays.length(); i++) {
				JSONObject o = arrays.getJSONObject(i);
				banners[i] = new ModelBanner();
				banners[i].image = o.optString("image");
				banners[i].title = o.optString("title");
				banners[i].type = o.optInt("type");
				banners[i].value = o.optString("value");
			}
			return banners;
		} catch (JSONException e) {
			e.printStackTrace();
			return new ModelBanner[0];
		}
	}
}
