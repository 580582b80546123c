/*
 * Holds four tappable slots read from a JSON object. getData fills the flat icon, title, type and
 * value fields for slots 1 to 4, and callers read them back through the getters.
 */
package com.lanbevio.cytx.view;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four-icon module: for slot n its icon, title and where a tap goes (type, value).
 */
public class ModelMore {
	private String icon1;
	private String title1;
	private int type1;
	private String value1;
	private String icon2;
	private String title2;
	private int type2;
	private String value2;
	private String icon3;
	private String title3;
	private int type3;
	private String value3;
	private String icon4;
	private String title4;
	private int type4;
	private String value4;

	public String getIcon1() {
		return icon1;
	}

	public String getTitle1() {
		return title1;
	}

	public int getType1() {
		return type1;
	}

	public String getValue1() {
		return value1;
	}

	public String getIcon2() {
		return icon2;
	}

	public String getTitle2() {
		return title2;
	}

	public int getType2() {
		return type2;
	}

	public String getValue2() {
		return value2;
	}

	public String getIcon3() {
		return icon3;
	}

	public String getTitle3() {
		return title3;
	}

	public int getType3() {
		return type3;
	}

	public String getValue3() {
		return value3;
	}

	public String getIcon4() {
		return icon4;
	}

	public String getTitle4() {
		return title4;
	}

	public int getType4() {
		return type4;
	}

	public String getValue4() {
		return value4;
	}

	/**
	 * Parses a JSON object with keys icon1..4, title1..4, type1..4 and value1..4; a JSON error
	 * leaves the slots empty.
	 */
	public static ModelMore getData(String json) {
		// Created before parsing, so a ModelMore is returned even when the JSON is malformed; in
		// that case every string field is null and every type is 0.
		ModelMore more = new ModelMore();
		try {
			// Only this constructor can throw here; the opt calls below never do.
			JSONObject o = new JSONObject(json);
			// optString gives "" for a missing key and optInt gives 0, so valid JSON with absent
			// keys yields "" rather than null. For example, {"title1":"A","type1":2} gives title1
			// "A", type1 2, icon1 "" and type2 0.
			more.icon1 = o.optString("icon1");
			more.title1 = o.optString("title1");
			more.type1 = o.optInt("type1");
			more.value1 = o.optString("value1");
			more.icon2 = o.optString("icon2");
			more.title2 = o.optString("title2");
			more.type2 = o.optInt("type2");
			more.value2 = o.optString("value2");
			more.icon3 = o.optString("icon3");
			more.title3 = o.optString("title3");
			more.type3 = o.optInt("type3");
			more.value3 = o.optString("value3");
			more.icon4 = o.optString("icon4");
			more.title4 = o.optString("title4");
			more.type4 = o.optInt("type4");
			more.value4 = o.optString("value4");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return more;
	}
}
