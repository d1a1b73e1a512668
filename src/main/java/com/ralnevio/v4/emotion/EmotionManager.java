/*
 * Loads emoticons from a content provider into static shared collections and turns bracketed names
 * such as "(汗)" in text into image spans. getDefaultEmonticons seeds the provider from 39 bundled
 * GIF assets. init reads the rows back into emotionsMap, allEmotion and sysEmotion, then notifies
 * weakly held InitStateListener objects. getEmotion decodes and density-scales a bitmap once per
 * name and caches it in emotionTable, and the text parsers look up bracketed substrings in
 * emotionsMap and attach the spans it returns. The adapter getters call init again when their
 * lists hold fewer entries than expected, and clear drops all cached state.
 */
package com.ralnevio.v4.emotion;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.ralnevio.v4.gamedata.EmotionUriProvider;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class EmotionManager {
	/**
	 * Name-to-Emotion lookup filled by init; every text parser consults it, and its size compared
	 * with allEmotionAmount decides whether a parser reloads first.
	 */
	public static HashMap<String, Emotion> emotionsMap = new HashMap<String, Emotion>();
	/**
	 * Distinct emoticons taken from the first SYS_EMOTION_MOUNT provider rows, backing the
	 * system-emoticon adapter.
	 */
	public static ArrayList<Emotion> sysEmotion = new ArrayList<Emotion>();
	/**
	 * Every distinct emoticon read by init, in provider order.
	 */
	public static ArrayList<Emotion> allEmotion = new ArrayList<Emotion>();
	/**
	 * Cached by getDis with 0 meaning not yet computed; because 0 is also the result for density
	 * 0.75, that case is recomputed on every call.
	 */
	public static int dis = 0;
	/**
	 * Expected total emoticon count, defaulting to 39; getEmotionAmount overwrites it from
	 * preferences and putEmotionAmount saves it back.
	 */
	public static int allEmotionAmount = 39;
	/**
	 * Set by the last getEmotionString or translateEmotionStringToPic call: hasEmotion when a
	 * known name was found, hasImageSpan when a span was actually attached. Being static, they are
	 * shared by every caller.
	 */
	public static boolean hasEmotion = false;
	public static boolean hasImageSpan = false;

	/**
	 * Number of bundled emoticons; it bounds the emotion and emotionUrl arrays and names the
	 * assets 1.gif to 39.gif.
	 */
	public final static int SYS_EMOTION_MOUNT = 39;
	public static EmotionAdapter allEmotionAdapter;
	public static EmotionAdapter sysEmotionAdapter;

	/**
	 * Emoticon names in asset order: entry i-1 belongs to asset i.gif and pairs with
	 * emotionUrl[i-1], so both arrays must keep SYS_EMOTION_MOUNT entries in matching order.
	 */
	public static String[] emotion = new String[] { "(谄笑)", "(吃饭)", "(调皮)", "(尴尬)", "(汗)", "(惊恐)", "(囧)", "(可爱)", "(酷)", "(流口水)", "(色)", "(生病)", "(叹气)", "(淘气)", "(舔)", "(偷笑)", "(吐)", "(吻)", "(晕)",
			"(住嘴)", "(大笑)", "(害羞)", "(口罩)", "(哭)", "(困)", "(难过)", "(生气)", "(书呆子)", "(微笑)", "(不)", "(惊讶)", "(kb)", "(sx)", "(ju)", "(gl)", "(yl)", "(hold1)", "(cold)", "(doge)" };
	public static String[] emotionUrl = new String[] { "http://img.example/imgpro/emotions/tie/2.gif?ver=1", "http://img.example/imgpro/emotions/tie/3.gif?ver=1", "http://img.example/imgpro/emotions/tie/4.gif?ver=1",
			"http://img.example/imgpro/emotions/tie/5.gif?ver=1", "http://img.example/imgpro/emotions/tie/6.gif?ver=1", "http://img.example/imgpro/emotions/tie/7.gif?ver=1", "http://img.example/imgpro/emotions/tie/8.gif?ver=1",
			"http://img.example/imgpro/emotions/tie/9.gif?ver=1", "http://img.example/imgpro/emotions/tie/10.gif?ver=1", "http://img.example/imgpro/emotions/tie/11.gif?ver=1", "http://img.example/imgpro/emotions/tie/13.gif?ver=1",
			"http://img.example/imgpro/emotions/tie/14.gif?ver=1", "http://img.example/imgpro/emotions/tie/15.gif?ver=1", "http://img.example/imgpro/emotions/tie/16.gif?ver=1", "http://img.example/imgpro/emotions/tie/17.gif?ver=1",
			"http://img.example/imgpro/emotions/tie/18.gif?ver=1", "http://img.example/imgpro/emotions/tie/19.gif?ver=1", "http://img.example/imgpro/emotions/tie/20.gif?ver=1", "http://img.example/imgpro/emotions/tie/21.gif?ver=1",
			"http://img.example/imgpro/emotions/tie/23.gif?ver=1", "http://img.example/imgpro/statusface/16.gif?ver=1", "http://img.example/imgpro/icons/statusface/15.gif?ver=1", "http://img.example/imgpro/icons/statusface/17.gif",
			"http://img.example/imgpro/icons/statusface/3.gif?ver=1", "http://img.example/imgpro/icons/statusface/14.gif?ver=1", "http://img.example/imgpro/icons/statusface/6.gif?ver=1",
			"http://img.example/imgpro/icons/statusface/5.gif?ver=1", "http://img.example/imgpro/icons/statusface/13.gif?ver=1", "http://img.example/imgpro/icons/statusface/1.gif?ver=1",
			"http://img.example/imgpro/emotions/tie/1.gif", "http://img.example/imgpro/icons/statusface/4.gif?ver=1", "http://a.img.example/imgpro/icons/statusface/kbz2.gif",
			"http://a.img.example/imgpro/icons/statusface/shaoxiang.gif", "http://a.img.example/imgpro/icons/statusface/jj.gif", "http://a.img.example/imgpro/icons/statusface/geili.gif",
			"http://a.img.example/imgpro/icons/statusface/yali.gif", "http://a.img.example/imgpro/icons/statusface/holdzhu.gif", "http://a.img.example/imgpro/icons/statusface/cold.gif",
			"http://a.img.example/n/apps/profile/modules/tuiguang/2014.4.29.doge.v2.gif" };

	/**
	 * Scaled bitmaps keyed by emoticon name so each is decoded only once; only clear empties it.
	 */
	public static Map<String, Bitmap> emotionTable = new HashMap<String, Bitmap>();

	/**
	 * 获取系统表情列表
	 * 
	 * @param ctx
	 * @return
	 */
	private static ArrayList<Emotion> getSysEmotion(Context ctx) {
		// Returns the shared static list itself, so callers see init clearing and refilling it in
		// place.
		return sysEmotion;
	}

	/**
	 * Listeners are held weakly so registering one does not keep it alive.
	 */
	private static List<WeakReference<InitStateListener>> initStateListeners = new ArrayList<WeakReference<InitStateListener>>();

	private static void notifyInitFinished() {
		// Listeners added after an init has finished receive no call for it; hasInited reports
		// whether init already ran.
		for (WeakReference<InitStateListener> tempReference : initStateListeners) {
			if (tempReference.get() != null) {
				tempReference.get().onInitFinished();
			}
		}
	}

	public static void addInitStateListener(InitStateListener tempInitStateListener) {
		// 避免一个listener被添加两次
		if (tempInitStateListener == null) {
			return;
		}

		// Compares by identity against live entries; null or collected references are skipped but
		// never removed, so the list only grows.
		for (WeakReference<InitStateListener> tempReference : initStateListeners) {
			if (tempReference == null || tempReference.get() == null) {
				continue;
			}
			if (tempReference.get() == tempInitStateListener) {
				return;
			}
		}

		initStateListeners.add(new WeakReference<InitStateListener>(tempInitStateListener));

	}

	/**
	 * Drops every cache and both adapters. The next adapter getter or parser call sees too few
	 * emoticons and reruns init. The initialized flag stays true.
	 */
	public static void clear() {
		emotionTable.clear();
		emotionsMap.clear();
		sysEmotion.clear();
		allEmotion.clear();
		allEmotionAdapter = null;
		sysEmotionAdapter = null;
	}

	/**
	 * Collects every _id first and then deletes each row by its appended-ID URI; exceptions while
	 * reading or deleting are swallowed.
	 */
	public static void clearEmotionDB(Context context) {
		ArrayList<Integer> idList = new ArrayList<Integer>();
		Cursor c = context.getContentResolver().query(EmotionUriProvider.getInstance().getUri(), null, null, null, null);
		try {
			if (c.moveToFirst()) {
				int id = c.getColumnIndexOrThrow("_id");
				do {
					idList.add(c.getInt(id));
				} while (c.moveToNext());
			}
		} catch (Exception e) {
		} finally {
			c.close();
		}

		// Each row is deleted in its own try, so a failure on one id does not stop the remaining
		// deletes.
		for (int i = 0; i < idList.size(); i++) {
			Uri uri = ContentUris.withAppendedId(EmotionUriProvider.getInstance().getUri(), idList.get(i));
			try {
				context.getContentResolver().delete(uri, null, null);
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Returns false when the string lacks '(' or ')'. Otherwise the first ')' can never come after
	 * the last one, so any string holding both brackets in any order returns true; for example
	 * ")(" gives true.
	 */
	public static boolean contain(String str) {
		if (str.indexOf("(") < 0) {
			return false;
		}
		int left = str.indexOf(")");
		if (left < 0) {
			return false;
		}
		// 在左括号有效范围内的右括号既是一个有效的右括号
		if (left <= str.lastIndexOf(")")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取全部表情列表
	 * 
	 * @param context
	 * @return
	 */
	public static ArrayList<Emotion> getAllEmotion(Context context) {
		// Same shared static list that init refills, so an adapter holding it observes reloads.
		return allEmotion;
	}

	/**
	 * 获取全部表情使用的adapter
	 * 
	 * @param ctx
	 * @return
	 */
	public static EmotionAdapter getAllEmotionAdapter(Context ctx) {
		// On the first call the adapter is built, reloading first if fewer than allEmotionAmount
		// emoticons are loaded. Later calls rebind the context and, while the adapter count is
		// still short, rerun init and reattach the list. For example, with allEmotionAmount 39 and
		// only 30 rows loaded, every call reruns init.
		if (allEmotionAdapter == null) {
			ArrayList<Emotion> emotions = getAllEmotion(ctx);
			if (emotions == null || emotions.size() < allEmotionAmount) {
				EmotionManager.init(ctx);
			}
			allEmotionAdapter = new EmotionAdapter(ctx, getAllEmotion(ctx));
		} else {
			if (allEmotionAdapter.getCount() < allEmotionAmount) {
				allEmotionAdapter.setContext(ctx);
				EmotionManager.init(ctx);
				allEmotionAdapter.setEmotionArray(getAllEmotion(ctx));
			} else {
				allEmotionAdapter.setContext(ctx);
			}
		}
		return allEmotionAdapter;
	}

	/**
	 * Reads assets 1.gif to 39.gif and pairs each with its name and URL at index i-1, then
	 * bulk-inserts all rows in one call. Any exception, such as a missing asset, is swallowed
	 * before the insert, so nothing is written.
	 */
	public static void getDefaultEmonticons(Context ctx) {

		InputStream is = null;

		try {
			AssetManager asm = ctx.getAssets();

			Vector<ContentValues> vc = new Vector<ContentValues>();

			for (int i = 1; i <= SYS_EMOTION_MOUNT; i++) {
				String apath = i + ".gif";
				is = asm.open(apath);
				// The buffer is sized by available() and filled by a single read, so the whole
				// asset is assumed to be readable at once.
				byte[] bs = new byte[is.available()];
				is.read(bs);
				is.close();

				ContentValues cvs = new ContentValues();
				cvs.put("url", emotionUrl[i - 1]);
				cvs.put("img", bs);
				// The stored size is the byte count of the GIF data.
				cvs.put("size", bs.length);
				cvs.put("emotion", emotion[i - 1]);
				cvs.put("_data", "");
				vc.add(cvs);
			}

			ContentValues[] values = new ContentValues[vc.size()];

			vc.copyInto(values);
			ctx.getContentResolver().bulkInsert(EmotionUriProvider.getInstance().getUri(), values);

		} catch (Exception e) {

		} finally {

			// Closes a stream left open when an exception interrupted the loop; closing one that
			// was already closed has no effect.
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static int getDis() {
		if (dis == 0) {
			if (AppConfig.density == 0.75) {
				dis = 0;
			} else if (AppConfig.density == 1) {
				dis = 3;
			} else {
				dis = 15;
			}
		}
		return dis;
	}

	/**
	 * Uses a cached bitmap when one exists. Otherwise it decodes the emoticon's bytes, scales both
	 * axes by screen density, caches the result under the name and wraps it in a bottom-aligned
	 * ImageSpan. It returns null for unknown names, empty images or undecodable data. Each call
	 * builds a fresh drawable and span around the shared cached bitmap.
	 */
	public static ImageSpan getEmotion(String emotion) {
		Bitmap bitmap = null;

		// 从表情包缓存中找表情
		if (emotionTable.containsKey(emotion)) {
			bitmap = emotionTable.get(emotion);
		} else {
			Emotion emo = emotionsMap.get(emotion);

			if (emo != null && emo.getEmotionImg() != null && emo.getEmotionImg().length > 0) {
				try {
					bitmap = BitmapFactory.decodeByteArray(emo.getEmotionImg(), 0, emo.getEmotionImg().length);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (bitmap != null) {
					float density = AppConfig.density;
					// When AppConfig.density is 0, the density comes from the application
					// context's display metrics.
					if (density == 0) {
						Context context = QuizUpApplication.getContext();
						density = context.getResources().getDisplayMetrics().density;
					}

					Matrix matrix = new Matrix();
					// For example, a 24×24 GIF at density 2.0 becomes 48×48, and the drawable
					// bounds below use the scaled size.
					matrix.postScale(density, density);
					Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

					// createBitmap returns the source itself when the matrix changes nothing, as
					// at density 1, so the original is recycled only when a new bitmap was made.
					if (bitmap != resizedBitmap) {
						bitmap.recycle();
						bitmap = resizedBitmap;
					}

					emotionTable.put(emotion, bitmap);
				}
			}
		}

		ImageSpan imageSpan = null;

		if (bitmap != null) {
			BitmapDrawable bd = new BitmapDrawable(bitmap);
			bd.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			imageSpan = new ImageSpan(bd, ImageSpan.ALIGN_BOTTOM);
		}
		return imageSpan;
	}

	/**
	 * Reloads allEmotionAmount from private preferences, falling back to 39, and returns it;
	 * putEmotionAmount writes the same key.
	 */
	public static Integer getEmotionAmount(Context context) {
		SharedPreferences sp = context.getSharedPreferences("emotion_mount_prefer", Context.MODE_PRIVATE);
		allEmotionAmount = sp.getInt("all_emotion_mount", SYS_EMOTION_MOUNT);
		return allEmotionAmount;
	}

	/**
	 * 将聊天中的表情字符串替换成ImageSpan list
	 * 
	 * @param input
	 *            text的内容
	 * @return 处理后的SpannableStringBuilder
	 */
	public static SpannableStringBuilder getEmotionString(String input) {
		// Walks "(...)" pairs from left to right: firIndex is the next '(' and secIndex is one
		// past the next ')' after it. A known name gets a span over exactly that pair. For an
		// unknown pair, the innermost '(' is tried: in "a(b(汗)" the pair "(b(汗)" is unknown, so
		// "(汗)" gets a span from offset 3 to 6.
		hasEmotion = false;
		hasImageSpan = false;
		SpannableStringBuilder result = new SpannableStringBuilder(input);
		String originInput = input;
		int firIndex = input.indexOf('(');
		int secIndex = input.indexOf(')', firIndex + 1) + 1;

		// Plain text returns here before any reload, so text without a bracket pair never triggers
		// init.
		if (firIndex < 0 || secIndex <= 0 || firIndex >= secIndex) {// 如果当前没有emotion则直接返回
			return result;
		}
		// Reloads from the provider through the application context when fewer names are loaded
		// than allEmotionAmount expects.
		if (emotionsMap.size() < allEmotionAmount) {
			init(QuizUpApplication.getContext());
		}

		// Ends when no further '(' exists, or when no ')' follows it, which makes secIndex 0.
		while (firIndex >= 0 && secIndex >= 0 && firIndex < secIndex && secIndex <= input.length()) {
			String subInput = input.substring(firIndex, secIndex);
			if (emotionsMap.containsKey(subInput)) {
				hasEmotion = true;
				ImageSpan is = getEmotion(subInput);
				if (is != null) {
					result.setSpan(is, firIndex, secIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					hasImageSpan = true;
				}
			}
			else {
				// 处理特殊情况，如果一个(中间包含一个(那么取最里面的一个(做表情处理
				// 如:我很(我是(啊啊(生气)
				int temp = subInput.lastIndexOf('(');
				String temp2 = subInput.substring(temp, subInput.indexOf(')') + 1);
				if (emotionsMap.containsKey(temp2)) {
					hasEmotion = true;
					if (getEmotion(temp2) != null) {
						result.setSpan(getEmotion(temp2), firIndex + temp, secIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						hasImageSpan = true;
					}
				}
			}

			// Stops once at most two characters remain after the pair, too few for names such as
			// "(汗)".
			if (secIndex >= originInput.length() - 2) {
				break;
			}

			// The next search starts right after the ')' just consumed.
			firIndex = input.indexOf('(', secIndex);
			secIndex = input.indexOf(')', firIndex + 1) + 1;

		}

		return result;
	}

	/**
	 * 将聊天中的表情字符串替换成ImageSpan list
	 * 
	 * @param input
	 *            text的内容
	 * @return 处理后的SpannableStringBuilder
	 */
	public static SpannableStringBuilder getEmotionString2(String input) {
		// Rebuilds the text instead of marking the original. Characters before the first '(' are
		// copied as they are. Each '(' then opens a buffer that is flushed at the next ')', with a
		// span when the buffered text is a known name. A '(' inside an open buffer is simply
		// buffered, so "(a(汗)" is looked up whole and gets no span. Unlike getEmotionString, it
		// neither reloads nor sets the flags.
		SpannableStringBuilder result = new SpannableStringBuilder();
		result.append(input);
		if (input.indexOf("(") < 0) {// 如果当前没有emotion则直接返回
			return result;
		}
		// 如果没有右括号，就返回input..
		int indexRight = input.indexOf(")");
		if (indexRight < 0) {
			return result;
		}
		// 控制左括号和对应的右括号合法范围，如果在左括号有效范围内不存在右括号，那么也肯定不合法
		int indexLast = input.lastIndexOf(")");
		if (indexRight <= indexLast) {
			result.clear();// 但凡是有括号的，就清空，因为result内容等同于input...
		} else {
			return result;
		}

		result.append(input.substring(0, input.indexOf("(")));
		String leftStr = input.substring(input.indexOf("("));
		// 如果左括号有效范围内的字符在字符串表中找不到，那么直接加进去
		StringBuilder sb = new StringBuilder();
		// 表示现在已经有一个符合（
		boolean hasLeft = false;
		for (int i = 0; i < leftStr.length(); i++) {
			char c = leftStr.charAt(i);

			if (!hasLeft) { // 如果没有左括号
				if (c == '(') {
					hasLeft = true;
					sb.append(c);
				} else {
					result.append(c);
				}
			} else {// 已经找到合法的左括号
				sb.append(c);
				if (c == ')') {// 再次发现右括号，就比较大括号范围内左括号(及其内容的子串)在不在字符串表中

					if (emotionsMap.containsKey(sb.toString())) {
						int start = result.length();
						result.append(sb.toString());
						// The span covers exactly the text just appended, from its start offset to
						// the new end.
						result.setSpan(getEmotion(sb.toString()), start, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					} else {// 如果不在字符中表中，那么直接加入到SpannableStringBuilder中
						result.append(sb.toString());
					}

					sb.delete(0, sb.length());// 重置大括号字符串缓存
					// 再一次重置，那么开始找有效的(
					hasLeft = false;
				}
			}
		}
		// Appends any unclosed tail, such as "(ab" at the end, as plain text.
		result.append(sb.toString());

		return result;
	}

	/**
	 * 将字符串中的表情标记替换成ImageSpan，没有成对括号时返回null
	 * 
	 * @param input
	 *            text的内容
	 * @return 处理后的SpannableStringBuilder
	 */
	public static SpannableStringBuilder getStr(String input) {
		// Returns null when the input lacks '(' or ')', or when every ')' comes before the first
		// '('. Otherwise it scans only from the first '(' to the last ')' with the same buffering
		// as getEmotionString2, marking spans on an unchanged copy so that offsets map straight
		// back to the input.
		SpannableStringBuilder result = new SpannableStringBuilder();
		result.append(input);

		int indexLeft = input.indexOf('(');
		if (indexLeft < 0) {
			return null;
		}
		// 如果没有右括号，就返回null
		int indexRight = input.indexOf(")");
		if (indexRight < 0) {

			return null;
		}
		// 控制左括号和对应的右括号合法范围，如果在左括号有效范围内不存在右括号，那么也肯定不合法
		int indexLast = input.lastIndexOf(")");
		if (indexLeft > indexLast) {
			return null;
		}

		String leftStr = input.substring(indexLeft, indexLast + 1);

		StringBuffer sb = new StringBuffer();
		// 表示现在已经有一个符合（
		boolean hasLeft = false;
		for (int i = 0; i < leftStr.length(); i++) {
			char c = leftStr.charAt(i);

			if (!hasLeft) { // 如果没有左括号
				if (c == '(') {
					hasLeft = true;
					sb.append(c);
				}
			} else {// 已经找到合法的左括号
				sb.append(c);
				if (c == ')') {// 再次发现右括号，就比较大括号范围内左括号(及其内容的子串)在不在字符串表中

					if (emotionsMap.containsKey(sb.toString())) {
						// Offset trace: for "ab(汗)", indexLeft is 2 and leftStr is "(汗)". At i=2,
						// sb is "(汗)" with length 3, so the span runs from 2+2-3+1=2 to 2+2+1=5.
						result.setSpan(getEmotion(sb.toString()), indexLeft + i - sb.toString().length() + 1, indexLeft + i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					}

					sb.delete(0, sb.length());// 重置大括号字符串缓存
					// 再一次重置，那么开始找有效的(
					hasLeft = false;
				}
			}

		}

		return result;

	}

	/**
	 * Same pattern as getAllEmotionAdapter, but it requires exactly SYS_EMOTION_MOUNT entries, so
	 * any other count reruns init on every call.
	 */
	public static EmotionAdapter getSysEmotionAdapter(Context ctx) {
		if (sysEmotionAdapter == null) {
			ArrayList<Emotion> emotions = getSysEmotion(ctx);
			if (emotions == null || emotions.size() != SYS_EMOTION_MOUNT) {
				EmotionManager.init(ctx);
			}
			sysEmotionAdapter = new EmotionAdapter(ctx, getSysEmotion(ctx));
		} else {
			if (sysEmotionAdapter.getCount() != SYS_EMOTION_MOUNT) {
				sysEmotionAdapter.setContext(ctx);
				EmotionManager.init(ctx);
				sysEmotionAdapter.setEmotionArray(getSysEmotion(ctx));
			} else {
				sysEmotionAdapter.setContext(ctx);
			}
		}
		return sysEmotionAdapter;
	}

	/**
	 * Checks only that a '(' is followed later by a ')'; it does not consult emotionsMap, so
	 * "(abc)" returns true.
	 */
	public static boolean hasEmotion(String input) {
		int firIndex = input.indexOf('(');
		int secIndex = input.indexOf(')', firIndex + 1) + 1;

		if (firIndex < 0 || secIndex <= 0 || firIndex >= secIndex) {// 如果当前没有emotion则直接返回
			return false;
		}
		return true;
	}

	/**
	 * Set by the first init that completes without an exception, even when the provider is empty;
	 * clear does not reset it.
	 */
	private static volatile boolean initialized = false;

	public static boolean hasInited() {
		return initialized;
	}

	/**
	 * Queries every provider row and, only when at least one exists, clears and refills the three
	 * collections; an empty provider leaves earlier data in place. Rows with a null image are
	 * skipped but still counted, so sysEmotion draws only from the first 39 rows. With duplicate
	 * names, the lists keep the first row and the map keeps the last. Listeners are notified on
	 * the calling thread; an exception skips both the flag and the notification.
	 */
	public static void init(Context context) {

		dis = getDis();
		Cursor c = context.getContentResolver().query(EmotionUriProvider.getInstance().getUri(), null, null, null, null);

		int iimg = c.getColumnIndex("img");
		int iurl = c.getColumnIndex("url");
		int iemotion = c.getColumnIndex("emotion");

		int count = 0;
		try {
			if (c.moveToFirst()) {
				emotionsMap.clear();
				sysEmotion.clear();
				allEmotion.clear();

				do {
					byte[] b = c.getBlob(iimg);

					if (b == null) {
						count++;
					} else {

						Emotion emo = new Emotion(c.getString(iemotion));
						emo.setEmotionUrl(c.getString(iurl));
						emo.setEmotionImg(b);
						emotionsMap.put(emo.getEmotionName(), emo);
						if (!allEmotion.contains(emo)) {
							allEmotion.add(emo);
						}
						if (!sysEmotion.contains(emo)) {
							if (count < SYS_EMOTION_MOUNT) {
								sysEmotion.add(emo);
							}
						}
						count++;
					}
				} while (c.moveToNext());
			}
			initialized = true;
			notifyInitFinished();
		} catch (Exception e) {
		} finally {
			c.close();
		}
	}

	/**
	 * True whenever sysEmotion does not hold exactly 39 entries, including before the first init.
	 */
	public static boolean isSysEmotionUpdating() {
		return !(sysEmotion.size() == SYS_EMOTION_MOUNT);
	}

	/**
	 * Commits allEmotionAmount synchronously under the key that getEmotionAmount reads.
	 */
	public static void putEmotionAmount(Context context) {
		SharedPreferences sp = context.getSharedPreferences("emotion_mount_prefer", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("all_emotion_mount", allEmotionAmount);
		editor.commit();
	}

	/**
	 * 将聊天中的表情字符串替换成ImageSpan list
	 * 
	 * @param input
	 *            text中的一段内容
	 * @return 处理后的SpannableString
	 */
	public static SpannableString translateEmotionStringToPic(String input) {
		// Performs the same scan as getEmotionString but produces a SpannableString with exclusive
		// spans, so text inserted at a span's edges stays outside it.
		hasEmotion = false;
		hasImageSpan = false;
		SpannableString result = new SpannableString(input);
		int firIndex = input.indexOf('(');
		int secIndex = input.indexOf(')', firIndex + 1) + 1;

		if (firIndex < 0 || secIndex <= 0 || firIndex >= secIndex) {// 如果当前没有emotion则直接返回
			return result;
		}
		if (emotionsMap.size() < allEmotionAmount) {
			init(QuizUpApplication.getContext());
		}

		while (firIndex >= 0 && secIndex >= 0 && firIndex < secIndex && secIndex <= input.length()) {
			String subInput = input.substring(firIndex, secIndex);
			if (emotionsMap.containsKey(subInput)) {
				hasEmotion = true;
				ImageSpan is = getEmotion(subInput);
				if (is != null) {
					result.setSpan(is, firIndex, secIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					hasImageSpan = true;
				}
			}
			else {
				// 处理特殊情况，如果一个(中间包含一个(那么取最里面的一个(做表情处理
				// 如:我很(我是(啊啊(生气)
				int temp = subInput.lastIndexOf('(');
				String temp2 = subInput.substring(temp, subInput.indexOf(')') + 1);
				if (emotionsMap.containsKey(temp2)) {
					hasEmotion = true;
					if (getEmotion(temp2) != null) {
						result.setSpan(getEmotion(temp2), firIndex + temp, secIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						hasImageSpan = true;
					}
				}
			}

			if (secIndex >= input.length() - 2) {
				break;
			}

			firIndex = input.indexOf('(', secIndex);
			secIndex = input.indexOf(')', firIndex + 1) + 1;

		}

		return result;
	}

	/**
	 * 按括号逐字符重新拼接字符串
	 * 
	 * @param input
	 * @return
	 */
	public static String translateImageTag(String input) {
		// Every character is appended exactly once and in order. A character is buffered while a
		// '(' is open and flushed on the next '(' or ')' or at the end, so "a((b)c" comes back as
		// "a((b)c". Null, empty or ')'-free input is returned as the same reference.
		if (input == null || input.length() <= 0 || input.indexOf(')') < 0) {
			return input;
		}
		StringBuilder sb = new StringBuilder();
		StringBuilder sb2 = new StringBuilder();
		boolean isLeftChar = false;
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c == '(') {
				if (!isLeftChar) {
					isLeftChar = true;
				} else {
					sb.append(sb2.toString());
					sb2.append(c);
					// The '(' appended just above is discarded by this delete; it re-enters the
					// buffer through the isLeftChar branch below.
					sb2.delete(0, sb2.toString().length());
				}
			}
			if (c == ')') {
				if (isLeftChar) {
					sb2.append(c);
					String str = sb2.toString();
					// The ')' just added is dropped here because the !isLeftChar branch below
					// appends it.
					sb.append(str.substring(0, str.length() - 1));
					sb2.delete(0, str.length());
					isLeftChar = false;
				}
			}
			if (!isLeftChar) {
				sb.append(c);
			} else {
				sb2.append(c);
			}
		}
		if (sb2.length() > 0) {
			sb.append(sb2.toString());
		}
		return sb.toString();
	}

}
