/*
 * Holds the app's on/off settings in a lazily created singleton. Music, sound and vibrate are
 * stored in the private "setting" preferences file and default to on. The three social-binding
 * flags are stored in InfoStore's preferences and default to off. The in-memory BindSettings is
 * loaded once in the constructor. setSettingBooleanInfo then keeps it in step by writing both the
 * field and the stored value, and setBindStatus reloads the binding flags from InfoStore.
 */
package com.ralnevio.v4.gamedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnevio.v4.quiz.BindSettings;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.InfoStore;

public class SettingManager {
	
	public BindSettings setting = null;
	
	private static SettingManager instance;
	
	/**
	 * Fields are initialised in declaration order, so preferences needs context to be set first,
	 * and editor needs preferences.
	 */
	private Context context = QuizUpApplication.getContext();
	
	private SharedPreferences preferences = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
	
	private SharedPreferences.Editor editor = preferences.edit();
	
	public static final String KEY_IS_BIND_RENN = "is_bind_renn";
	public static final String KEY_IS_BIND_QQ = "is_bind_qq";
	public static final String KEY_IS_BIND_SINA = "is_bind_sina";

	public static final String SETTING = "setting";
	public static final String KEY_IS_MUSIC_ON = "is_music_on";
	public static final String KEY_IS_SOUND_ON = "is_sound_on";
	public static final String KEY_IS_VIBRATE_ON = "is_vibrate_on";
	
	private SettingManager() {
		if (setting == null) {
			setting = new BindSettings();
			setting.is_music_on = preferences.getBoolean(KEY_IS_MUSIC_ON, true);
			setting.is_sound_on = preferences.getBoolean(KEY_IS_SOUND_ON, true);
			setting.is_vibrate_on = preferences.getBoolean(KEY_IS_VIBRATE_ON, true);
			// Binding flags are loaded only for an id above 0; otherwise they keep whatever
			// BindSettings starts with.
			if (AppConfig.getUserId() > 0) {
				setting.is_bind_renn = InfoStore.getInstance().mSharedPreferences.getBoolean(KEY_IS_BIND_RENN, false);
				setting.is_bind_qq = InfoStore.getInstance().mSharedPreferences.getBoolean(KEY_IS_BIND_QQ, false);
				setting.is_bind_sina = InfoStore.getInstance().mSharedPreferences.getBoolean(KEY_IS_BIND_SINA, false);
			}
		}
	}
	
	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized SettingManager getInstance() {
		if (instance == null) {
			instance = new SettingManager();
		}
		return instance;
	}
	
	public boolean getIsNewUser () {
		boolean is_new_user = false;
		if (preferences == null) {
			return is_new_user;
		}
		
		// With no stored flag, the user counts as new (true).
		is_new_user = preferences.getBoolean("is_new_user", true);
		return is_new_user;
	}
	
	public boolean getSettingBooleanInfo (String key) {
		boolean flag = false;
		// Keys are routed by name: the three device settings read the local file with a default of
		// true, and any other key reads InfoStore with a default of false. An unknown key
		// therefore returns false.
		if (key.equals(KEY_IS_MUSIC_ON) || key.equals(KEY_IS_SOUND_ON) || key.equals(KEY_IS_VIBRATE_ON)) {
			if (preferences != null) {
				flag = preferences.getBoolean(key, true);
			}
		} else {
			if (InfoStore.getInstance().mSharedPreferences != null) {
				flag = InfoStore.getInstance().mSharedPreferences.getBoolean(key, false);
			}
		}
		return flag;
	}
	
	public void setIsNewUser (boolean flag) {
		// commit writes synchronously, blocking the calling thread until the file is saved.
		editor.putBoolean("is_new_user", flag).commit();
	}
	
	public void setSettingBooleanInfo (String key,boolean flag) {
		if (context == null || editor == null) {
			return;
		}
		
		if (key.equals(KEY_IS_MUSIC_ON)) {
			setting.is_music_on = flag;
			editor.putBoolean(key, flag).commit();
		} else if (key.equals(KEY_IS_SOUND_ON)) {
			setting.is_sound_on = flag;
			editor.putBoolean(key, flag).commit();
		} else if (key.equals(KEY_IS_VIBRATE_ON)) {
			setting.is_vibrate_on = flag;
			editor.putBoolean(key, flag).commit();
		} else if (key.equals(KEY_IS_BIND_QQ)) {
			// When InfoStore has no editor, a binding flag changes neither in memory nor on disk.
			// Keys that match no branch are ignored.
			if (InfoStore.getInstance().mEditor != null) {
				setting.is_bind_qq = flag;
				InfoStore.getInstance().mEditor.putBoolean(key, flag).commit();
			}
		} else if (key.equals(KEY_IS_BIND_RENN)) {
			if (InfoStore.getInstance().mEditor != null) {
				setting.is_bind_renn = flag;
				InfoStore.getInstance().mEditor.putBoolean(key, flag).commit();
			}
		} else if (key.equals(KEY_IS_BIND_SINA)) {
			if (InfoStore.getInstance().mEditor != null) {
				setting.is_bind_sina = flag;
				InfoStore.getInstance().mEditor.putBoolean(key, flag).commit();
			}
		}
	}
	
	public void setBindStatus () {
		// Skipped for ids of 0 or less, the same rule the constructor uses.
		if (AppConfig.getUserId() <= 0 || setting == null) {
			return;
		}
		setting.is_bind_renn = InfoStore.getInstance().mSharedPreferences.getBoolean(KEY_IS_BIND_RENN, false);
		setting.is_bind_qq = InfoStore.getInstance().mSharedPreferences.getBoolean(KEY_IS_BIND_QQ, false);
		setting.is_bind_sina = InfoStore.getInstance().mSharedPreferences.getBoolean(KEY_IS_BIND_SINA, false);
	}
}
