/*
 * Creates, shows and dismisses the five dialogs of a purchase flow, each laid out from an XML
 * asset that DialogXmlParser turns into ViewAttributes. Callers first set the handlers, the result
 * listener and the AuthState. Every dialog constructor receives this manager and copies those
 * values when it is built, so the setters must run before the matching show method. Dialog text
 * comes from the AuthState extras or, for the result dialog, from a map built here and keyed by
 * the names the layout's views carry. The progress dialog is reused across calls, the others are
 * rebuilt on every show, and dismissAll clears all five references.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.os.Handler;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.order.AuthState;
import com.ralnevio.v4.order.OrderParams;
import com.ralnevio.v4.purchase.OrderCallback;
import com.ralnevio.v4.purchase.ResultCode;

import java.util.HashMap;

public class DialogManager {

    private final String tag = "DialogManager";

    /**
     * Shared by every show method; one parser serves all layouts loaded here.
     */
    private DialogXmlParser parser;

    private Handler handler;

    private Handler callbackHandler;

    private OrderCallback resultListener;

    private AuthState callback;

    /**
     * Starts as the constructor's context, but most show methods replace it with
     * AppConfig.getContext(); showPurchaseDialog builds with whatever value the field holds at
     * that moment.
     */
    private Context context;

    /**
     * Holds the last extras read from the AuthState; each show method that reads extras overwrites
     * it.
     */
    private OrderParams requestInfo;

    private PurchaseDialog payDialog;

    private BasicDialog progressDialog;

    private ResultDialog resultDialog;

    private SavingDialog remindDialog;

    private final String empty = "";

    private SplashDialog loginDialog;

    public DialogManager(Context mContext){
        parser = new DialogXmlParser(mContext);
        context = mContext;
        initStyles(1);
    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    public OrderCallback getResultListener() {
        return resultListener;
    }

    public void setCallback(AuthState callback) {
        this.callback = callback;
    }

    public Handler getHandler() {
        return handler;
    }

    public AuthState getCallback() {
        return callback;
    }

    public void initStyles(int screenOri){
        // Points BitmapUtil at its image and splash directories before any layout is loaded.
        BitmapUtil.setDirectories(BitmapUtil.smsImageDir, BitmapUtil.splashDir);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Builds a fresh result dialog for resultCode. The two ColorStyle entries are keyed by their
     * hint, Result and ResultMSG, and a text view in the layout whose content names one of those
     * keys picks up its mValue. Codes 1001, 1214 and 1000 select the success layout and a fixed
     * caption. Any other code, e.g. 1500, selects the failure layout with AppConfig.getPrefix() as
     * caption. The description comes from ResultCode.getDescription in both cases.
     */
    public void showResultDialog(int resultCode){
        OrderParams dialogInfo = new OrderParams();
        ColorStyle caption = new ColorStyle();
        caption.hint = "Result";
        caption.label = "结果：";

        ColorStyle descrip = new ColorStyle();
        descrip.hint = "ResultMSG";
        descrip.label = "结果信息：";

        ViewAttributes viewAttributes ;
        // Both strings stay empty here, so appending them leaves caption and description
        // unchanged.
        String recoderTitle = empty;
        String recoderDescrip = empty;
        if (resultCode == 1001 || resultCode == 1214 || resultCode == 1000){
            viewAttributes = parser.loadDialog(BitmapUtil.successResultDialogXml);
            caption.mValue = "支付请求发送成功";
            descrip.mValue = ResultCode.getDescription(resultCode) + recoderDescrip;
        }else{
            viewAttributes = parser.loadDialog(BitmapUtil.failResultDialogXml);
            caption.mValue = AppConfig.getPrefix() + recoderTitle;
            descrip.mValue = ResultCode.getDescription(resultCode) + recoderDescrip;
        }
        // Reassigning the field means later dialogs, including a first progress dialog, are built
        // with this context.
        context = AppConfig.getContext();
        // Either dimension at -1 picks the constructor that takes android.R.style.Theme; every
        // show method chooses its constructor by this rule.
        if (viewAttributes.getHeight() == -1 ||viewAttributes.getWidth() == -1){
            resultDialog = new ResultDialog(context, viewAttributes, android.R.style.Theme, this);
        }else {
            resultDialog = new ResultDialog(context, viewAttributes, this);
        }
        // addName registers the key and putValue stores the style under it; getValues then yields
        // the map passed to setContent.
        dialogInfo.addName(caption.hint);
        dialogInfo.putValue(caption.hint,caption );

        dialogInfo.addName(descrip.hint);
        dialogInfo.putValue(descrip.hint, descrip);
        HashMap dialogInfoMap = dialogInfo.getValues();

        resultDialog.setContent(dialogInfoMap);
        resultDialog.show();
    }

    public void setCallbackHandler(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public void setResultListener(OrderCallback resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Shows the progress layout, not the purchase one. The dialog is created once and then reused.
     * While it is showing, a call only refreshes its text from the AuthState extras and returns.
     * When it exists but is hidden, it is shown again with the text it already had. Extras are
     * optional here, unlike in showPayDialog.
     */
    public void showPurchaseDialog(){
        ViewAttributes viewAttributes = parser.loadDialog(BitmapUtil.progressDialogXml);

        if (progressDialog == null){
            if (viewAttributes.getHeight() == -1 || viewAttributes.getWidth() == -1){
                progressDialog = new BasicDialog(context, viewAttributes, android.R.style.Theme, this);
            }else {
                progressDialog = new BasicDialog(context, viewAttributes, this);
            }

            if (callback != null && callback.getExtras() != null){
                requestInfo = callback.getExtras();
                progressDialog.setContent(requestInfo.getValues());
            }
        }else{
            if (progressDialog.isShowing()){
                if (callback != null && callback.getExtras() != null){
                    requestInfo = callback.getExtras();
                    progressDialog.setContent(requestInfo.getValues());
                }
                // Returning here keeps show from running on a dialog already on screen, which
                // would rebuild its content view once more.
                return ;
            }
        }

        progressDialog.show();
    }

    /**
     * Builds a new splash dialog on each call and replaces the reference, so dismissLoginDialog
     * reaches only the latest one.
     */
    public void showLoginDialog(){
        ViewAttributes viewAttributes = parser.loadDialog(BitmapUtil.splashDialogXml);
        context = AppConfig.getContext();
        if (viewAttributes.getHeight() != -1 && viewAttributes.getWidth() != -1){
            loginDialog = new SplashDialog(context, viewAttributes, this);
        }else{
            loginDialog = new SplashDialog(context, viewAttributes, android.R.style.Theme, this);
        }
        loginDialog.show();
    }

    /**
     * Builds the saving layout anew each call; without an AuthState or its extras the dialog is
     * shown with no text map.
     */
    public void showRemindDialog(){
        context = AppConfig.getContext();
        ViewAttributes viewAttributes = parser.loadDialog(BitmapUtil.savingDialogXml);
        if (viewAttributes.getHeight() != -1 && viewAttributes.getWidth() != -1){
            remindDialog = new SavingDialog(context, viewAttributes, this);
        }else{
            remindDialog = new SavingDialog(context, viewAttributes, android.R.style.Theme, this);
        }

        if (callback != null && callback.getExtras() != null){
            requestInfo = callback.getExtras();
            remindDialog.setContent(requestInfo.getValues());
        }
        remindDialog.show();
    }

    public void showPayDialog(){
        context = AppConfig.getContext();
        ViewAttributes viewAttributes = parser.loadDialog(BitmapUtil.purchaseDialogXml);
        if (viewAttributes.getHeight() != -1 && viewAttributes.getWidth() != -1){
            payDialog = new PurchaseDialog(context, viewAttributes, this);
        }else{
            payDialog = new PurchaseDialog(context, viewAttributes, android.R.style.Theme, this);
        }

        // There is no null check here: setCallback must have supplied an AuthState whose
        // getExtras() is non-null before this runs.
        requestInfo = callback.getExtras();
        payDialog.setContent(requestInfo.getValues());

        payDialog.show();
    }

    /**
     * Each dismiss method does nothing when its dialog was never built or is already hidden.
     */
    public void dismissProgressDialog(){
        if (progressDialog != null){
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    public void dismissPayDialog(){
        if (payDialog != null){
            if (payDialog.isShowing()){
                payDialog.dismiss();
            }
        }
    }

    public void dismissRemindDialog(){
        if (remindDialog != null){
            if (remindDialog.isShowing()){
                remindDialog.dismiss();
            }
        }
    }

    public void dismissLoginDialog(){
        if (loginDialog != null){
            if (loginDialog.isShowing()){
                loginDialog.dismiss();
            }
        }
    }

    /**
     * Dismisses whatever is on screen, then drops all references so the next show builds every
     * dialog anew, including the otherwise reused progress dialog.
     */
    public void dismissAll(){

        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        if (remindDialog != null && remindDialog.isShowing()){
            remindDialog.dismiss();
        }

        if (resultDialog != null && resultDialog.isShowing()){
            resultDialog.dismiss();
        }
        if (payDialog != null && payDialog.isShowing()){
            payDialog.dismiss();
        }
        if (loginDialog != null && loginDialog.isShowing()){
            loginDialog.dismiss();
        }

        progressDialog = null;
        remindDialog = null;
        resultDialog = null;
        payDialog = null;
        loginDialog = null;
    }
}
