/*
 * Turns a string into a QR code bitmap. ZXing's QRCodeWriter encodes the string to a BitMatrix,
 * and each module is copied into an ARGB pixel array that fills a new Bitmap.
 */
package com.lanbevio.cytx.view;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class EncodingHandler {

	/**
	 * A black-on-white QR code of str, size pixels square.
	 */
	public static Bitmap createQRCode(String str, int size) throws WriterException {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		// UTF-8, so non-ASCII text such as Chinese is encoded as UTF-8 bytes.
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hints);
		// Sizes are read back from the matrix, because QRCodeWriter returns a larger matrix when
		// size is too small for the code.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Row-major, one int per pixel: with width 200, module (3, 1) lands at index 203.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
