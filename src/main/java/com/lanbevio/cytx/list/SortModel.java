/*
 * Serializable group of MCity entries under one sort label, which is "#" until setSortLetters
 * changes it.
 */
package com.lanbevio.cytx.list;

import com.daltetia.fx.proto.MCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortModel implements Serializable{
	private static final long serialVersionUID = 1L;
	private String sortLetters = "#";
	/**
	 * Starts as an empty list, so the getter returns non-null unless the setter was handed null;
	 * the setter keeps the caller's list reference.
	 */
	private List<MCity> mMCitys = new ArrayList<MCity>();

	public List<MCity> getmMCitys() {
		return mMCitys;
	}

	public void setmMCitys(List<MCity> mMCitys) {
		this.mMCitys = mMCitys;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
