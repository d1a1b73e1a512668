/*
 * Loads images from the app's assets, decodes them as RGB_565 and keeps each result in a static
 * cache keyed by asset path, so later loads of the same path return the same Bitmap instance. A
 * path listed in unscaledImages is also passed through scaleToDensity before it is cached. The
 * static path fields name the dialog layout XML files, and setDirectories rebuilds all six of them
 * from new base directories.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.ralnevio.v4.common.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class BitmapUtil {

	/**
	 * One shared multiplier, read by scaleToDensity and by ViewAttributes.parseDimension. At 1.0,
	 * image and layout sizes stay as given.
	 */
	public static float scale = 1.0f;
	public static String smsImageDir = "mmiap/smsimage/";
	public static String splashDir = "mmiap/splash/";
	public static String purchaseDialogXml = smsImageDir + "purchasedialog.xml";
	public static String progressDialogXml = smsImageDir + "progressdialog.xml";
	public static String savingDialogXml = smsImageDir + "savingdialog.xml";
	public static String successResultDialogXml = smsImageDir + "sucresultdialog.xml";
	public static String failResultDialogXml = smsImageDir + "failresultdialog.xml";
 
	public static String splashDialogXml = splashDir + "splashdialog.xml";
	/**
	 * Maps an asset path to its decoded Bitmap. The shown code only adds entries and never removes
	 * them.
	 */
	private static HashMap bitmapCache = new HashMap();

	private static ArrayList unscaledImages = new ArrayList();

	public static Bitmap scaleBitmap(float widthScale, float heightScale,
			Bitmap bitmap) {

		Matrix matrix = new Matrix();
		int height = bitmap.getHeight();
		int width = bitmap.getWidth();

		// A side of 1 pixel or less is never scaled. For example, a 1x40 bitmap with scales 2 and
		// 2 takes the width branch and becomes 1x80. If both sides are 1 or less, only the width
		// scale is applied.
		if (height > 1 && width > 1) {
			matrix.postScale(widthScale, heightScale);
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
					matrix, true);
			bitmap = newBitmap;
		} else {
			if (height <= 1) {
				matrix.postScale(widthScale, 1);
				Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
						height, matrix, true);
				bitmap = newBitmap;
			} else if (width <= 1) {
				matrix.postScale(1, heightScale);
				Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
						height, matrix, true);
				bitmap = newBitmap;
			}
		}

		return bitmap;
	}

	/**
	 * Returns the very same reference when density is exactly 1. decodeBitmap compares references
	 * to tell whether a new bitmap was made.
	 */
	public static Bitmap scaleToDensity(Bitmap origional) {
		if (AppConfig.density > 1) {
			origional = scaleBitmap(scale, scale, origional);
		} else if (AppConfig.density < 1) {
			origional = scaleBitmap(scale, scale, origional);
		}

		return origional;
	}

	public static void setDirectories(String smsDirectory,
			String splashDirectory) {

		purchaseDialogXml = smsDirectory + "purchasedialog.xml";
		progressDialogXml = smsDirectory + "progressdialog.xml";
		savingDialogXml = smsDirectory + "savingdialog.xml";
		successResultDialogXml = smsDirectory + "sucresultdialog.xml";
		failResultDialogXml = smsDirectory + "failresultdialog.xml";
 
		splashDialogXml = splashDirectory + "splashdialog.xml";
	}

	private static boolean isUnscaled(String filePath) {
		return unscaledImages.contains(filePath);
	}

	public static Bitmap loadBitmap(Context context, String filePath) {
		return decodeBitmap(context, filePath);
	}

	/**
	 * Returns the cached bitmap if there is one. Otherwise it opens the asset, decodes it, caches
	 * the result and returns it. An IOException prints a stack trace and returns null without
	 * caching, so a later call tries again.
	 */
	public static Bitmap decodeBitmap(Context context, String bitmapPath) {
		if (bitmapCache == null) {
			bitmapCache = new HashMap();
		}

		Bitmap result = (Bitmap) bitmapCache.get(bitmapPath);
		if (result == null) {
			AssetManager am = context.getAssets();

			try {
				InputStream inputStream = am.open(bitmapPath);
				BitmapFactory.Options bmfopts = new BitmapFactory.Options();
				// RGB_565 stores two bytes per pixel and has no alpha channel.
				bmfopts.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
				try {
					result = BitmapFactory.decodeStream(inputStream, null, bmfopts);
				} finally {
					inputStream.close();
				}

				if (isUnscaled(bitmapPath)) {
					Bitmap imageWithScale = scaleToDensity(result);

					// A new scaled bitmap was made, so the original is recycled to free its pixels
					// before the scaled one goes into the cache in its place.
					if (result != imageWithScale) {
						result.recycle();
						System.gc();
						result = imageWithScale;
						bitmapCache.put(bitmapPath, result);
					} else {
						bitmapCache.put(bitmapPath, result);
					}
				} else {
					bitmapCache.put(bitmapPath, result);
				}
			} catch (IOException e) {
				e.printStackTrace();
				result = null;
			}
		}

		return result;
	}
	
	public static void initialize() {

	}

	public static void clearUnscaled() {
		if (unscaledImages.size() == 0) {
			return;
		} else {
			unscaledImages.clear();
		}
	}
}
