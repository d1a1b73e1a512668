/*
 * Runs on the response thread and dispatches task-thread results by message type. Type 5
 * unregisters the SMS receiver and completes billing, 0 handles an init result, and 2 clears the
 * SMSReceiver flag and handles an order result.
 */
package com.ralnevio.v4.purchase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralnevio.v4.common.AppConfig;

import mm.sms.purchasesdk.sms.SMSReceiver;

class ResponseHandler2 extends Handler
{
  final PurchaseManager manager;

  ResponseHandler2(PurchaseManager instance, Looper looper)
  {
    super(looper);
    this.manager = instance;
  }

  public void handleMessage(Message msg)
  {
    int code = msg.arg1;
    // Every message must carry an OrderCallback in obj, or this cast throws.
    OrderCallback callback = (OrderCallback)msg.obj;

    switch (msg.what)
    {
    case 5:
      this.manager.unregisterSmsReceiver(AppConfig.getContext());
      System.out.println("SMSPurchase() code =" + callback.getCode());
      callback.notifyBillingFinish();
      break;
    case 0:
      PurchaseInternal.handleInitResult(this.manager.taskHandler, this.manager.responseHandler, callback, code);

      break;
    case 2:
      SMSReceiver.d_2 = false;
      PurchaseInternal.handleOrderResult(this.manager.taskHandler, this.manager.responseHandler, callback, code);
    }

    super.handleMessage(msg);
  }
}
