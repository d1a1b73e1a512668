/*
 * Singleton entry point for SMS billing. Its constructor starts the task thread and a response
 * thread whose looper runs ResponseHandler2, which is where the task thread posts its results.
 * smsInit and the smsOrder overloads check their arguments, store request state in AppConfig, and
 * run PurchaseInternal's environment and app checks. On success they post message 0 with an
 * OrderCallback to the task thread; early failures go straight to the callback instead.
 */
package com.ralnevio.v4.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Toast;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.common.Logger;
import com.ralnevio.v4.dialog.DialogManager2;

import mm.sms.purchasesdk.fingerprint.IdentifyApp;
import mm.sms.purchasesdk.sms.SMSReceiver;

public class PurchaseManager
{
  public static final String TAG = PurchaseManager.class.getSimpleName();
  private SMSReceiver smsReceiver = null;

  private static PurchaseManager instance = null;
  /**
   * Created with the instance, then started and initialized in the constructor before its handler
   * is read.
   */
  private TaskThread purchaseTask = new TaskThread("purchase-task");

  private HandlerThread responseThread;
  Handler taskHandler;
  Handler responseHandler;

  private PurchaseManager()
  {
    this.purchaseTask.start();
    this.purchaseTask.init();

    this.responseThread = new HandlerThread("Response-thread");
    this.responseThread.start();

    this.smsReceiver = new SMSReceiver();

    // Results from the task thread are delivered to this handler on the response thread, not on
    // the main thread.
    this.responseHandler = new ResponseHandler2(this, this.responseThread.getLooper());
    this.purchaseTask.setMainHandler(this.responseHandler);
    this.taskHandler = this.purchaseTask.getTaskHandler();
  }

  private synchronized void placeOrder(Context context, String paycode, int OrderCout, boolean sendSmsFeedback, OrderListener listener, String userInfo) throws Exception
  {
    Logger.info(TAG, "enter order ");

    if ((context == null) || (!(context instanceof Activity))) {
      throw new Exception("Context Object is null or Context Object is not instance of Activity");
    }

    registerSmsReceiver(context);

    if (listener == null) throw new Exception("OnPurchaseListener Object is null");
    if ((paycode == null) || (paycode.trim().length() == 0)) throw new Exception("Paycode is null");
    if (OrderCout <= 0) throw new Exception("orderCout must be greater than 0 ");
    // userInfo is measured after trimming, so 16 characters pass and 17 throw. Null is allowed and
    // is stored as an empty string.
    if ((userInfo != null) && (userInfo.trim().length() > 16)) throw new Exception("UserData Error! UserData's length must be less than 16." + "You have input " + userInfo.length() + " bytes");

    if (userInfo == null)
      AppConfig.setUserData("");
    else AppConfig.setUserData(userInfo);

    //判别是否正在进行交易
    if (AppConfig.isBusy(2)) {
      // Toast duration 0 is Toast.LENGTH_SHORT. The message tells the user another payment request
      // is already being sent, and the order is dropped without calling the listener.
      Toast.makeText(context, "尊敬的用户，已有其他支付请求正在发送。", 0).show();
    } else {
      Logger.info(TAG, "enter order 1");

      AppConfig.setContext(context);
      AppConfig.setPaycode(paycode);
      AppConfig.setOrderCount(OrderCout);

      AppConfig.prepare();
      OrderCallback ocb = new OrderCallback(listener, taskHandler, responseHandler);
      if (smsReceiver == null) {
        smsReceiver = new SMSReceiver();
      }

      // Init failures show a dialog with the code and null extras; only a 1000 from
      // validateAppInfo reaches the task thread.
      int initRet = PurchaseInternal.initEnvironment(context);
      if (initRet != 0) {
        ocb.showDialog(initRet, null);
      } else {
        initRet = PurchaseInternal.validateAppInfo(context);
        if (initRet != 1000) {
          ocb.showDialog(initRet, null);
        } else {
          // A new session id is created for each accepted order before message 0 carries the
          // callback to the task thread.
          AppConfig.setSessionId(AppConfig.createSessionId());
          Message message = taskHandler.obtainMessage();
          message.what = 0;
          message.obj = ocb;
          message.sendToTarget();
          Logger.info(TAG, "leave order ");
        }
      }
    }
  }

  public static String getDescription(int code)
  {
    return ResultCode.getDescription(code);
  }

  /**
   * Lazily creates the single instance on first call; creating it starts both threads.
   */
  public static PurchaseManager getInstance()
  {
    if (instance == null) {
      instance = new PurchaseManager();
    }
    return instance;
  }

  public static String getReason(int code)
  {
    return ResultCode.getReason(code);
  }

  public void registerSmsReceiver(Context context)
  {
    // Listens for the two action strings SMSReceiver exposes; placeOrder calls this on every
    // order.
    IntentFilter smsFilter = new IntentFilter(SMSReceiver.i);
    smsFilter.addAction(SMSReceiver.j);
    context.registerReceiver(smsReceiver, smsFilter);
  }

  public void setAppInfo(String appid, String appkey) throws Exception {
    // A null or blank id or key throws before anything is stored; otherwise both are stored
    // trimmed.
    if ((appid == null) || (appkey == null) || (appid.trim().length() == 0) || (appkey.trim().length() == 0))
      throw new Exception("invalid app parameter, pls check it");
    Logger.init();

    AppConfig.setAppInfo(appid.trim(), appkey.trim());
  }

  public void setAppInfo(String appid, String appkey, int channelid) throws Exception
  {
    if ((appid == null) || (appkey == null) || (appid.trim().length() == 0) || (appkey.trim().length() == 0))
      throw new Exception("invalid app parameter, pls check it");
    Logger.init();

    AppConfig.setAppInfo(appid.trim(), appkey.trim());
    // Same checks as the two-argument form, plus the channel id.
    AppConfig.setChannelId(channelid);
  }

  public void smsOrder(Context context, String paycode, OrderListener listener, String userInfo) throws Exception
  {
    placeOrder(context, paycode, 1, false, listener, userInfo);
  }

  public void smsOrder(Context context, String paycode, OrderListener listener) throws Exception
  {
    placeOrder(context, paycode, 1, false, listener, null);
  }

  public void unregisterSmsReceiver(Context context)
  {
    if (smsReceiver == null) {
      smsReceiver = new SMSReceiver();
    }
    // Called from ResponseHandler2 on message 5, using the context stored by the order.
    context.unregisterReceiver(smsReceiver);
  }

  public synchronized void smsInit(Context context, OrderListener listener)
    throws Exception
  {
    // Same context and listener checks as an order, but failures here report through onInitFinish
    // instead of a dialog, and the busy check uses request type 0.
    if ((context == null) || (!(context instanceof Activity))) {
      throw new Exception("Context Object is null or Context Object is not instance of Activity");
    }
    if (listener == null) throw new Exception("OnPurchaseListener Object is null");

    if (AppConfig.isBusy(0)) {
      Toast.makeText(context, "尊敬的用户，已有其他支付请求正在发送。", 0).show();
    } else {
      AppConfig.setContext(context);
      OrderCallback ocb = new OrderCallback(listener, taskHandler, responseHandler);

      if (smsReceiver == null) {
        smsReceiver = new SMSReceiver();
      }
      AppConfig.prepare();
      int initRet = PurchaseInternal.initEnvironment(context);
      if (initRet != 0) {
        ocb.onInitFinish(initRet);
      } else {
        initRet = PurchaseInternal.validateAppInfo(context);
        if (initRet != 1000) {
          ocb.onInitFinish(initRet);
        } else {
          mm.sms.purchasesdk.sms.a sdkGateway = new mm.sms.purchasesdk.sms.a();
          int code = sdkGateway.c();
          // Gateway code 1104 opens the handler-backed dialog and, when AppConfig asks for it,
          // saves the SMS identity data; the init message is posted whatever the gateway returned.
          if (code == 1104)
          {
            DialogManager2.getInstance().openWithHandlers(taskHandler, responseHandler, ocb);
            if (AppConfig.shouldSaveSms()) {
              IdentifyApp.saveSMS(AppConfig.getDeviceId(), AppConfig.getProgramId(), AppConfig.getChannelCode(), AppConfig.getAppId(), AppConfig.getSmsToken());
            }
          }

          Message message = taskHandler.obtainMessage();
          message.what = 0;
          message.obj = ocb;
          message.sendToTarget();
        }
      }
    }
  }
}
