/*
 * Sorts SortModel entries for a grouped list by the string returned from getSortLetters.
 */
package com.lanbevio.cytx.list;

import java.util.Comparator;

/**
 * Orders groups by their letter, with "#" last.
 */
public class PinyinComparator implements Comparator<SortModel> {

	public int compare(SortModel o1, SortModel o2) {
		if (o1.getSortLetters().equals("#")) {
			return o2.getSortLetters().equals("#") ? 0 : 1;
		} else if (o2.getSortLetters().equals("#")) {
			return -1;
		}
		// Other letters compare as plain strings, so uppercase sorts before lowercase.
		return o1.getSortLetters().compareTo(o2.getSortLetters());
	}
}
