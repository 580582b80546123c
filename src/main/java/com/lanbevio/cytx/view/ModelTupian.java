/*
 * Parses a JSON string into a row count and a list of TuPian entries carrying coordinates, a type
 * and three strings. getData never throws JSONException: it prints the stack trace and returns
 * whatever was filled in before the failure.
 */
package com.lanbevio.cytx.view;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelTupian implements Serializable{
	private static final long serialVersionUID = 1L;
	private int row;
	private List<TuPian> data;
	public int getRow() {
		return row;
	}
	public void setRow(int row) {
		this.row = row;
	}
	public List<TuPian> getData() {
		return data;
	}
	public void setData(List<TuPian> data) {
		this.data = data;
	}
    public static ModelTupian getData(String json){
		ModelTupian modelTupian = new ModelTupian();
		try {
			JSONObject mJSONObject = new JSONObject(json);
			modelTupian.setRow(mJSONObject.optInt("row"));
			// getString turns the value into text, which is parsed again as an array, so data may
			// be an array or a string holding one; if data is missing, the model keeps its row but
			// data stays null.
			String data = mJSONObject.getString("data");
			JSONArray arrays = new JSONArray(data);
			List<TuPian> datas = new ArrayList<TuPian>();
			// optInt and optString give 0 and "" for missing keys; for example, {"startX":5}
			// yields startX 5, all other numbers 0 and empty image, title and value.
			for(int i=0;i<arrays.length();i++){
				TuPian tuPian = new TuPian();
				tuPian.setEndX(arrays.getJSONObject(i).optInt("endX"));
				tuPian.setEndY(arrays.getJSONObject(i).optInt("endY"));
				tuPian.setStartX(arrays.getJSONObject(i).optInt("startX"));
				tuPian.setStartY(arrays.getJSONObject(i).optInt("startY"));
				tuPian.setType(arrays.getJSONObject(i).optInt("type"));
				tuPian.setImage(arrays.getJSONObject(i).optString("image"));
				tuPian.setTitle(arrays.getJSONObject(i).optString("title"));
				tuPian.setValue(arrays.getJSONObject(i).optString("value"));
				datas.add(tuPian);
			}
			modelTupian.setData(datas);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return modelTupian;
	}
	
}
