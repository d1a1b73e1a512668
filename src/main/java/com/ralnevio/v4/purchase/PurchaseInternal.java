/*
 * Holds the static steps of the purchase flow shared by PurchaseManager and ResponseHandler2.
 * initEnvironment reads and checks mmiap.xml into AppConfig, and once it succeeds it is not
 * repeated. validateAppInfo checks the stored app id and key. handleInitResult and
 * handleOrderResult turn a task-thread result code into listener calls, dialogs or follow-up
 * messages, and flush reports each time.
 */
package com.ralnevio.v4.purchase;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ralnevio.v4.auth.AuthChecker;
import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.common.AppEnvironment;
import com.ralnevio.v4.common.DeviceInfo;
import com.ralnevio.v4.common.Logger;
import com.ralnevio.v4.common.SimUtil;
import com.ralnevio.v4.dialog.DialogManager2;
import com.ralnevio.v4.report.ReportManager;
import com.ralnevio.v4.resource.ResourceReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import mm.sms.purchasesdk.fingerprint.IdentifyApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PurchaseInternal
{
  private static final String TAG = PurchaseInternal.class.getSimpleName();
  /**
   * Set only after a full successful setup, or when verification returns blank text; every failure
   * path leaves it false, so the next call redoes the setup.
   */
  private static boolean initialized = false;

  public static int initEnvironment(Context context)
  {
    int retCode = 0;
    // Returns 0 on success, 1200 when the XML can't be parsed or lacks ProgramId or channel, and
    // 1105 when AppConfig is not ready afterwards.
    if (!initialized) {
      AppEnvironment.setPackageName(context.getPackageName());

      AppConfig.setDeviceInfo(DeviceInfo.collect(context));
      AppConfig.setSimReady(Boolean.valueOf(SimUtil.isSimReady(context)));

      mm.sms.purchasesdk.fingerprint.a.init();

      String aMMIAPXML = ResourceReader.readMmiapXml();

      if (aMMIAPXML == null) {
        AppConfig.setConfigMissing(Boolean.valueOf(true));
      } else {
        String errInfo = AuthChecker.verify(aMMIAPXML);
        // Parsing happens only when verify returns non-blank text; null or blank text marks the
        // config missing and returns 0 at once.
        if ((errInfo != null) && (errInfo.trim().length() > 0)) {
          AppConfig.setConfigMissing(Boolean.valueOf(false));

          XmlPullParser pp = null;
          try {
            pp = XmlPullParserFactory.newInstance().newPullParser();

            byte[] bytes = aMMIAPXML.getBytes();
            InputStream is = new ByteArrayInputStream(bytes);
            pp.setInput(is, "utf-8");

            String aProgramId = null;
            String achannel = null;
            String aChannelcode = null;

            // ProgramId adds 1 and channel adds 2; both must be present
            int flag = 0;

            // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the loop visits every
            // start tag until the document ends.
            for (int eventType = pp.getEventType(); eventType != 1; 
              eventType = pp.next()) {
              switch (eventType) {
              case 2:
                String element = pp.getName();
                if ("ProgramId".equals(element)) {
                  aProgramId = pp.nextText();
                  Logger.info(TAG, "aProgramId = " + aProgramId);
                  AppConfig.setProgramId(IdentifyApp.decryptPapaya(aProgramId));
                  Logger.info(TAG, "aProgramId = " + IdentifyApp.decryptPapaya(aProgramId));
                  flag += 1;
                } else if ("channel".equals(element)) {
                  achannel = pp.nextText();
                  Logger.info(TAG, "achannel = " + achannel);
                  AppConfig.setChannel(achannel);
                  flag += 2;
                } else if ("Channelcode".equals(element)) {
                  aChannelcode = pp.nextText();
                  Logger.info(TAG, "aChannelcode = " + aChannelcode);
                  AppConfig.setChannelCode(IdentifyApp.decryptPapaya(aChannelcode));
                  Logger.info(TAG, "aProgramId = " + IdentifyApp.decryptPapaya(aChannelcode));
                }
                break;
              }
            }

            // Each required tag counts once, so ProgramId plus channel gives 3. A missing channel
            // gives 1, and a repeated ProgramId with channel gives 4; both return 1200.
            if (flag != 3) return 1200; 
          }
          catch (XmlPullParserException xmlE)
          {
            Logger.error(TAG, "failed to read mmiap.xml excepiton. ", xmlE);
            return 1200;
          } catch (IOException ioE) {
            Logger.error(TAG, "failed to read mmiap.xml. io excetion ", ioE);
            return 1200;
          }

        }
        else {
          AppConfig.setConfigMissing(Boolean.valueOf(true));
          initialized = true;
          return retCode;
        }
      }
      // Reached after a missing XML or a full parse; returning 1105 leaves initialized false so a
      // later call retries.
      if (!AppConfig.isReady())
      {
        retCode = 1105;
      }
      else initialized = true;
    }
    return retCode;
  }

  public static void handleInitResult(Handler handler, Handler responseHandler, OrderCallback callback, int arg1) {
    ReportManager.collect();

    ReportManager.flush();

    // Only request types 0 and 2 are handled; any other type ends after the report flush with no
    // callback.
    switch (AppConfig.requestType) {
    case 0:
      // For an init request, a config that is not ready but has local auth still reports 1000 to
      // the listener; otherwise the task thread's code passes through.
      if ((!AppConfig.isReady()) && (AppConfig.hasLocalAuth()))
      {
        callback.onInitFinish(1000);
      }
      else callback.onInitFinish(arg1);
      break;
    case 2:
      // For type 2 both outcomes post message 2 with arg1 0 back to the given handler, so the
      // order step continues with the same callback.
      if (arg1 == 1000) {
        Message message = handler.obtainMessage();
        message.what = 2;
        message.obj = callback;
        message.arg1 = 0;
        message.sendToTarget();
      }
      else {
        Message message = handler.obtainMessage();
        message.what = 2;
        message.obj = callback;
        message.arg1 = 0;
        message.sendToTarget();
      }
      break;
    }
  }

  public static int validateAppInfo(Context context)
  {
    // Returns 1101 if either stored id or key is null or blank. Otherwise both are stored again,
    // SIM readiness is refreshed and 1000 is returned.
    int retCode = 1101;

    String appId = AppConfig.getAppId();
    String appKey = AppConfig.getAppKey();

    if ((appId == null) || (appId.trim().length() == 0)) {
      Logger.debug("PurchaseInternal", "appid is null");
      return retCode;
    }if ((appKey == null) || (appKey.trim().length() == 0)) {
      Logger.debug("PurchaseInternal", "appkey is null");
      return retCode;
    }

    AppConfig.setAppInfo(appId, appKey);
    AppConfig.setSimReady(Boolean.valueOf(SimUtil.isSimReady(context)));

    retCode = 1000;

    return retCode;
  }

  public static void handleOrderResult(Handler handler, Handler responseHandler, OrderCallback callback, int arg1)
  {
    AppConfig.setResultCode(arg1);

    // Codes 1001 and 1214 open the result dialog with Paycode and TradeID extras, the keys named
    // in OrderListener.
    if ((1001 == arg1) || (arg1 == 1214))
    {
      HashMap extras = new HashMap();
      extras.put("Paycode", AppConfig.getPaycode());
      extras.put("TradeID", AppConfig.getTradeId());
      callback.showDialog(arg1, extras);
    }
    else if (arg1 == 1202) {
      DialogManager2.getInstance().openWithPay(handler, responseHandler, callback, TaskThread.getAuthManager());
    }
    else
    {
      // All other codes are treated as failures; fallback mode passes an empty map so the listener
      // gets non-null extras, otherwise the extras are null.
      HashMap extras = TaskThread.isFallbackMode() ? new HashMap() : null;

      Logger.debug("PurchaseInternal", " order fail =" + arg1);
      callback.showDialog(arg1, extras);
    }

    ReportManager.collect();

    ReportManager.flush();
  }
}
