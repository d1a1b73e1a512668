/*
 * Passes purchase and init outcomes to the caller's OrderListener. showDialog opens the result
 * dialog and records the extras. When billing completes, notifyBillingFinish hides the dialog,
 * marks AppConfig finished and unlocks it, and then hands the stored code and extras to the
 * listener. The two handlers given at construction are passed through to the dialog manager.
 */
package com.ralnevio.v4.purchase;

import android.os.Handler;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.common.Logger;
import com.ralnevio.v4.dialog.BitmapUtil;
import com.ralnevio.v4.dialog.DialogManager2;

import java.util.HashMap;

public class OrderCallback
{
  private OrderListener listener;
  private int code = 0;
  private static int counter = 0;
  private Handler handler;
  private Handler responseHandler;
  private HashMap extras = null;

  public OrderCallback(OrderListener ol, Handler handler, Handler responseHandler)
  {
    this.listener = ol;

    this.handler = handler;
    this.responseHandler = responseHandler;
  }

  public int getCode() {
    return this.code;
  }

  public void notifyBillingFinish()
  {
    // The code logged and delivered here is the one stored through setCode, not one passed in.
    Logger.debug("onBillingfinish", "code=" + this.code + "." + ResultCode.getReason(this.code));

    DialogManager2.getInstance().hide();

    AppConfig.setFinished(Boolean.valueOf(true));
    AppConfig.unlock();
    BitmapUtil.initialize();
    AppConfig.setResultCode(this.code);
    mm.sms.purchasesdk.sms.b.a(true);

    this.listener.onBillingFinish(this.code, this.extras);
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void showDialog(int code, HashMap extras)
  {
    Logger.debug("onDialogShow", "code=" + code);

    // Kept so that a later notifyBillingFinish delivers these same extras to the listener.
    this.extras = extras;
    DialogManager2.getInstance().openForResult(code, this, this.handler, this.responseHandler, extras);
    AppConfig.setResultCode(code);
  }

  public void setExtras(HashMap extras) {
    this.extras = extras;
  }

  public void onInitFinish(int code)
  {
    Logger.debug("onInitFinish", "code=" + code + "." + ResultCode.getReason(code));

    AppConfig.unlock();
    AppConfig.setResultCode(this.code);
    this.listener.onInitFinish(code);
  }
}
