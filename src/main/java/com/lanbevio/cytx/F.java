package com.lanbevio.cytx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUnionStore;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.dialog.HasDeleteErrorLogin;
import com.lanbevio.cytx.frg.FrgGoodsDetail;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * Session, current user, store, city and location, shared by every screen.
 */
public class F {
	public static String UserId = "";
	public static MUser user;
	public static MUnionStore store;
	public static String city = "全国";
	public static String areaCode = "0";
	/** The phone's position; these machines have no location service, so the settings location.lat/lng give it. */
	public static String lat = System.getProperty("location.lat", "0");
	public static String lng = System.getProperty("location.lng", "0");

	static {
		ApiManager.setErrorPrompt(2, HasDeleteErrorLogin.class);
	}

	/**
	 * Stores the session with the framework; empty strings log out.
	 */
	public static void Login(String id, String verify) {
		UserId = id;
		BaseConfig.setSession(id, verify);
	}

	public static void saveCity(String name) {
		city = name;
	}

	public static void goGoodsDetail(Context context, String id, Integer detailType) {
		Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", id);
	}

	public static void GoGoods(Context context, String mid) {
		Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", mid);
	}

	/**
	 * A fraction as a percent, without the binary noise of multiplying by 100: 0.07 gives "7.0%".
	 */
	public static String percent(double fraction) {
		return BigDecimal.valueOf(fraction).movePointRight(2).doubleValue() + "%";
	}

	/**
	 * Reads the image file at path and returns it as JPEG bytes.
	 */
	public static byte[] bitmap2Byte(String path) {
		Bitmap bm = BitmapFactory.decodeFile(path);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	/**
	 * True for an 18-character resident ID number whose last character is its check digit.
	 */
	public static boolean personIdValidation(String id) {
		if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
			return false;
		}
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}
}
