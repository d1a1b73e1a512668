/*
 * Keeps one-time guide flags as boolean entries in InfoStore, keyed by the string constants here:
 * a key reads false until setGuideShown stores true for it.
 */
package com.meltavex.rrquiz.util;

public class GuideFlags {
	public static String FRIEND_GUIDE_SHOW = "friend_guide_show";
	public static String RESULT_GUIDE_SHOW = "result_guide_show";
	public static String PROFILE_GUIDE_SHOW = "profile_guide_show";
	public static String HOME_GUIDE_SHOW = "home_guide_show";
	public static String STORE_GUIDE_SHOW = "store_guide_show";
	public static String CHAT_GUIDE_SHOW = "chat_guide_show";

	public static boolean isGuideShown(String keyname) {
		return InfoStore.getInstance().getBooleanInfo(keyname, false);
	}

	public static void setGuideShown(String keyname) {
		InfoStore.getInstance().setBooleanInfo(keyname, true);
	}

}
