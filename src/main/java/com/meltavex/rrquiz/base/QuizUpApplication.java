/*
 * Application subclass that sets up app-wide services in onCreate and holds static state other
 * classes read: the instance, the UI thread, a main-looper Handler, and flags for whether the app
 * is in the background and whether the screen is on. Background detection is a delayed check:
 * addCheckAppBackgroundTask posts an AppForegroundChecker after 50 ms, and
 * removeCheckAppBackgroundTask cancels it and, if the app was flagged as background, clears the
 * flag and resumes normal music.
 */
package com.meltavex.rrquiz.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.ralnevio.v4.api.XmlFriendAction;
import com.ralnevio.v4.api.XmlLoginAction;
import com.ralnevio.v4.api.XmlNoticeAction;
import com.ralnevio.v4.music.MusicController;
import com.ralnevio.v4.sdk.SdkChannelConfig;
import com.ralnevio.v4.sdk.SdkDebugConfig;
import com.meltavex.mobile.android.log4tester.LogContextHolder;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.ActionEvent2;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.XMLMessageActionEvent;
import com.meltavex.rrquiz.ui.chat.ChatActionEvent;
import com.meltavex.rrquiz.ui.chat.util.ChatSessionNotificationAction;
import com.meltavex.rrquiz.ui.chat.util.UnknownUserReceiver;
import com.meltavex.rrquiz.ui.emotion.common.EmotionComponent;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.StartupTask;
import com.tendcloud.tenddata.TCAgent;

public class QuizUpApplication extends Application
{
  /**
   * Starts true, so the first removeCheckAppBackgroundTask call clears it and starts normal music.
   */
  static boolean appBackground = true;
  public static int mCreditWallState = 0;
  public static long mEntryMainActivityTime = 0L;
  static boolean screenOn = true;

  /**
   * Set in the constructor, so getContext already works before onCreate runs.
   */
  static QuizUpApplication instance;

  /** 应用initialized的时候所在的线程,这里是主线程 */
  private static Thread uiThread;

  private static Runnable backgroundTask = new AppForegroundChecker();
  private static Handler applicationHandler = null;
  private BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);

  public QuizUpApplication() {
    instance = this;
  }

  public static void addCheckAppBackgroundTask() {
    // Until onCreate creates applicationHandler the check is silently not scheduled.
    if (applicationHandler != null)
      applicationHandler.postDelayed(backgroundTask, 50L);
  }

  private void registerXmlActions()
  {
    XMLMessageActionEvent.ACTIONS.add(new XmlLoginAction());
    XMLMessageActionEvent.ACTIONS.add(new XmlFriendAction());
    XMLMessageActionEvent.ACTIONS.add(new XmlNoticeAction());
  }

  public static Handler getApplicationHandler()
  {
    return applicationHandler;
  }

  public static QuizUpApplication getContext() {
    return instance;
  }

  /**
   * 得到ui主线程
   */
  public static Thread getUIThread() {
    return uiThread;
  }

  public static boolean isAppBackground() {
    return appBackground;
  }

  public static boolean isScreenOn() {
    return screenOn;
  }

  public static void removeCheckAppBackgroundTask() {
    if (applicationHandler != null) {
      applicationHandler.removeCallbacks(backgroundTask);
    }

    if (isAppBackground()) {
      setAppBackground(false);
      MusicController.INSTANCE.playNormalMusic();
    }
  }

  public static void setAppBackground(boolean paramBoolean) {
    appBackground = paramBoolean;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must run first: the channel id passed to TCAgent and SdkChannelConfig below comes from
    // AppConfig and is 0 before init.
    AppConfig.init(this);


    if (RrQuizUtils.isReasing()) {
      TCAgent.LOG_ON = false;
    } else {
      TCAgent.LOG_ON = true;
    }

    TCAgent.init(this, "", String.valueOf(AppConfig.getChannelId()));

    new StartupTask().execute();

    // Recorded once; Application.onCreate runs on the main thread, so this is the UI thread.
    if (uiThread == null) {
      uiThread = Thread.currentThread();
    }
    LogContextHolder.sContext = this;
    CrashHandler.getInstance().init(getContext());
    if (applicationHandler == null) {
      // Bound to the main looper so posted background checks run on the UI thread.
      applicationHandler = new Handler(Looper.getMainLooper());
    }
    Logger.d("jdoe", "this is QuizUpApplication");
    TalkManager.INSTANCE.setContext(instance);



    EmotionComponent.getInstallEmotionApp();
    ActionEvent2.ACTIONS.add(new ChatActionEvent());
    ActionEvent2.ACTIONS.add(new ChatSessionNotificationAction());
    UnknownUserReceiver.register(this);
    registerXmlActions();

    // Screen on/off broadcasts are registered at runtime here and unregistered in onTerminate.
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("android.intent.action.SCREEN_ON");
    localIntentFilter.addAction("android.intent.action.SCREEN_OFF");
    registerReceiver(this.screenReceiver, localIntentFilter);

    if (RrQuizUtils.isReasing()) {
      SdkDebugConfig.setDebugMode(false);
    } else {
      SdkDebugConfig.setDebugMode(true);
    }

    SdkChannelConfig.setChannel(String.valueOf(AppConfig.getChannelId()));
  }


  @Override
  public void onTerminate() {
    Logger.v("asmith", "onTerminate");
    unregisterReceiver(this.screenReceiver);
    super.onTerminate();
  }
}
