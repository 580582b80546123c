package com.lanbevio.cytx.list;

import java.nio.charset.Charset;

/**
 * Spells Chinese text by the first pinyin letter of each character, read off the GB2312 code:
 * its first-level characters are in pinyin order, so each letter starts at a fixed code.
 */
public class CharacterParser {
	private static final int[] BOUNDS = { 45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614,
			48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698,
			52980, 53689, 54481, 55290 };
	private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
	private static final Charset GB2312 = Charset.forName("GB2312");
	private static CharacterParser instance = new CharacterParser();

	public static CharacterParser getInstance() {
		return instance;
	}

	/**
	 * One letter per character: ASCII characters stay as they are, first-level Chinese characters
	 * give their pinyin initial, anything else gives "#".
	 */
	public String getSelling(String chs) {
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < chs.length(); i++) {
			char c = chs.charAt(i);
			if (c < 128) {
				buffer.append(c);
				continue;
			}
			byte[] b = String.valueOf(c).getBytes(GB2312);
			int code = b.length == 2 ? ((b[0] & 0xff) << 8) | (b[1] & 0xff) : 0;
			char letter = '#';
			for (int j = 0; j < LETTERS.length(); j++) {
				if (code >= BOUNDS[j] && code < BOUNDS[j + 1]) {
					letter = LETTERS.charAt(j);
					break;
				}
			}
			buffer.append(letter);
		}
		return buffer.toString();
	}
}
