/*
 * Base for the SDK's dialogs: it turns a ViewAttributes tree into Android views and fills text
 * views from a map of ColorStyle entries. createView dispatches on each node's style name to a
 * factory method. The layout factories recurse through buildView for their children, so a subclass
 * can intercept building by overriding buildView. Subclasses supply the root through
 * createContentView; setContent stores the text map and builds the root, and show builds it again,
 * sizes the window and makes the dialog non-cancelable. Listeners for nodes whose content is
 * backbutton or confirmButton are attached only while clickable is true.
 */
package com.ralnevio.v4.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.common.Logger;
import com.ralnevio.v4.order.AuthState;
import com.ralnevio.v4.purchase.OrderCallback;
import com.sms.purchasesdk.view.ButtonStyler;
import com.sms.purchasesdk.view.ImageViewStyler;
import com.sms.purchasesdk.view.LinearLayoutStyler;
import com.sms.purchasesdk.view.ProductItemStyler;
import com.sms.purchasesdk.view.ProgressBarStyler;
import com.sms.purchasesdk.view.RelativeLayoutStyler;
import com.sms.purchasesdk.view.ScrollViewStyler;
import com.sms.purchasesdk.view.TextViewStyler;

import java.util.HashMap;

public abstract class IapDialog extends Dialog {

    /**
     * Maps a view's content name to the ColorStyle whose mValue becomes its text; null until
     * setContent runs.
     */
    public HashMap textMap;
    public Context mContext;
    /**
     * Window size applied in show; a subclass may change these before show.
     */
    public int width = 450;
    public int height = 280 ;
    public View.OnClickListener confirmClickListener;
    public View.OnClickListener backClickListener;

    private final String tag = "IAPDialog";
    public ViewAttributes config;

    public Handler handler;

    public Handler callbackHandler;

    public OrderCallback resultListener;

    /**
     * When false, back and confirm nodes are made non-clickable instead of receiving their
     * listeners. The flag is read at build time, so a change takes effect on the next build.
     */
    public Boolean clickable = true;

    public DialogManager manager;

    public AuthState callback ;

    /**
     * requestFeature must come before any content view is set, which Android enforces, so it runs
     * first. Window alpha changes only when the config asks for something other than fully opaque,
     * e.g. 0.8. The handlers, the listener and the AuthState are copied from the manager now, so
     * later setter calls on the manager don't reach this dialog.
     */
    public IapDialog(Context mContext, ViewAttributes config,int theme,DialogManager manager) {
        super(mContext,theme);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.config = config;
        if (this.config.getAlpha() != 1.0f){
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.alpha = this.config.getAlpha();
            this.getWindow().setAttributes(lp);
        }
        this.mContext = mContext;
        this.manager = manager;
        this.handler = manager.getCallbackHandler();
        this.callbackHandler = manager.getHandler();
        this.resultListener = manager.getResultListener();
        this.callback = manager.getCallback();
    }


    /**
     * Leaves config, manager and the copied handlers null, so only subclasses that don't rely on
     * them can use it.
     */
    public IapDialog(Context mContext, int theme) {
        super(mContext, theme);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.mContext = mContext;
    }


    /**
     * Same as the themed constructor but with the default theme and without applying the config's
     * alpha.
     */
    public IapDialog(Context mContext, ViewAttributes config,DialogManager manager) {
        super(mContext);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.config = config;
        this.mContext = mContext;
        this.manager = manager;
        this.handler = manager.getCallbackHandler();
        this.callbackHandler = manager.getHandler();
        this.resultListener = manager.getResultListener();
        this.callback = manager.getCallback();
    }

    /**
     * Children are built in document order: keys come from the items list and each is looked up in
     * extras. The loop is bounded by the map's size, so the two line up only when sibling content
     * names are distinct. A child whose content is null is built but not added to the layout.
     */
    public LinearLayout createLinearLayout(ViewAttributes config){
        LinearLayoutStyler styler = new LinearLayoutStyler(config,mContext);
        LinearLayout linearLayout = (LinearLayout) styler.build();
        int itemCount = config.getExtras().size();
        for (int i = 0;i < itemCount;i++){
            String key = (String) config.getItems().get(i);
            ViewAttributes sonConfig = (ViewAttributes) config.getExtras().get(key);
            String content = sonConfig.getContent();
            View sonView = buildView(sonConfig);
            if (content != null){
                if (content.equals("backbutton") && backClickListener != null){
                    if (clickable){
                        sonView.setOnClickListener(backClickListener);
                    }else{
                        sonView.setClickable(false);
                    }
                }else if (content.equals("confirmButton") && confirmClickListener != null){
                    if (clickable){
                        sonView.setOnClickListener(confirmClickListener);
                    }else{
                        sonView.setClickable(false);
                    }
                }

                if (sonView != null){
                    linearLayout.addView(sonView);
                }
            }
        }


        return linearLayout;
    }

    public RelativeLayout createRelativeLayout(ViewAttributes config){
        RelativeLayoutStyler styler = new RelativeLayoutStyler(config,mContext);
        RelativeLayout relativeLayout = (RelativeLayout) styler.build();
        int itemCount = config.getExtras().size();
        for (int i = 0;i < itemCount;i++){
            String key = (String) config.getItems().get(i);
            ViewAttributes sonConfig = (ViewAttributes) config.getExtras().get(key);
            String content = sonConfig.getContent();
            View sonView = buildView(sonConfig);
            if ("backbutton".equals(content) && backClickListener != null){
                if (clickable){
                    sonView.setOnClickListener(backClickListener);
                }else{
                    sonView.setClickable(clickable);
                }
            }else if ("confirmButton".equals(content) && confirmClickListener != null){
                if (clickable){
                    sonView.setOnClickListener(confirmClickListener);
                }else{
                    sonView.setClickable(clickable);
                }
            }
            if (sonView != null){
                // The child's own width and height become its layout parameters.
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(sonConfig.getWidth(),sonConfig.getHeight());

                // -1 is RelativeLayout.TRUE, so each gravity value is added as a boolean rule such
                // as CENTER_IN_PARENT.
                int scons[] = sonConfig.getGravity();
                for (int j = 0;j < scons.length;j++){
                    layoutParam.addRule(scons[j], -1);
                }
                relativeLayout.addView(sonView,layoutParam);
            }else{
                // A node whose style createView doesn't recognise yields null and is skipped with
                // this log line.
                Logger.debug(tag, "no view built for " + key);
            }
        }
        return relativeLayout;
    }

    /**
     * Hook used for every child; overriding it lets a subclass replace or wrap the view built for
     * a node.
     */
    protected View buildView(ViewAttributes config){

        return createView(config);

    }

    /**
     * Style names are compared case-sensitively; an unrecognised name returns null, which callers
     * must handle.
     */
    public View createView(ViewAttributes config){
        String viewName = config.getStyle();
        if (viewName.equals("LinearLayout")){
            return createLinearLayout(config);
        }else if (viewName.equals("Button")){
            return createButton(config);
        }else if (viewName.equals("TextView")){
            return createTextView(config);
        }else if (viewName.equals("ScrollView")){
            return createScrollView(config);
        } else if (viewName.equals("ImageView")){
            return createImageView(config);
        }else if (viewName.equals("RelativeLayout")){
            return createRelativeLayout(config);
        }else if (viewName.equals("ProductItemView")){
            return createProductItemView(config);
        }else if (viewName.equals("ProgressBar")){
            return createProgressBar(config);
        }
        return null;
    }

    /**
     * Returns the root view; it is called again on every setContent and show, so it must build a
     * new tree each time.
     */
    protected abstract View createContentView();

    public View createProgressBar(ViewAttributes config){
        ProgressBarStyler styler = new ProgressBarStyler(config,mContext);
        return styler.build();
    }

    public View createButton(ViewAttributes config){
        ButtonStyler styler = new ButtonStyler(config,mContext);
        return styler.build();
    }

    /**
     * Returns null when no text map is set or the map has no entry for content.
     */
    private ColorStyle findText (String content){
        ColorStyle colorStyle = null;
        Logger.debug(tag, "content =  " + content);
        if (textMap != null){
            colorStyle = (ColorStyle) textMap.get(content);
        }
        return colorStyle;
    }

    /**
     * Text is resolved in two steps. The node's own content name picks the base text from the map.
     * Only if that text is non-blank is each child's text appended in order, taken from the map
     * when it has an entry and from the child's own text otherwise. For example, base "Cost: ", a
     * child mapped to "5" and an unmapped child with text "yuan" give "Cost: 5yuan".
     */
    public View createTextView(ViewAttributes config){
        TextViewStyler styler = new TextViewStyler(config, mContext);
        String viewTag = config.getContent();

        ColorStyle style = findText(config.getContent());
        if(style != null){
            styler.text = style.mValue;
        }

        int conCount = config.getExtras().size();

        if (styler.text != null && styler.text.trim().length() > 0){
            StringBuilder stringBuilder = new StringBuilder(styler.text);
            for (int i = 0;i < conCount;i++){
                String key = (String) config.getItems().get(i);
                ViewAttributes sonConfig = (ViewAttributes) config.getExtras().get(key);
                ColorStyle styleList  = findText(sonConfig.getContent());
                if (styleList != null){
                    stringBuilder.append(styleList.mValue);
                }else{
                    stringBuilder.append(sonConfig.getText());
                }
            }
            styler.text = stringBuilder.toString();
        }
        // A SMALLTitle node gets a suffix marking self-test mode when AppConfig reports it.
        if (viewTag != null && viewTag.equals("SMALLTitle")){
            Boolean sms = AppConfig.isSelfTest();
            if (sms){
                styler.text = styler.text + "(自测试)";
            }
        }

        return styler.build();
    }

    /**
     * The style may be null when the map lacks the content name; it is passed to the styler
     * unchanged.
     */
    public View createProductItemView(ViewAttributes config){
        ProductItemStyler styler = new ProductItemStyler(config, mContext);
        ColorStyle style = findText(config.getContent());
        styler.setStyle(style);
        return styler.build();
    }

    /**
     * Android's ScrollView throws IllegalStateException once a second direct child is added, so
     * this works with configs holding one child, typically a layout.
     */
    public View createScrollView(ViewAttributes config){
        ScrollView scrollView = (ScrollView) new ScrollViewStyler(config,mContext).build();
        int itemCount = config.getExtras().size();
        for (int i = 0;i < itemCount;i++){
            String key = (String) config.getItems().get(i);
            ViewAttributes sonConfig = (ViewAttributes) config.getExtras().get(key);
            String content = sonConfig.getContent();
            View childView = buildView(sonConfig);
            if ("backbutton".equals(content) && backClickListener != null){
                if (clickable){
                    childView.setOnClickListener(backClickListener);
                }else{
                    childView.setClickable(false);
                }
            }else if ("confirmButton".equals(content) && confirmClickListener != null){
                if (clickable){
                    childView.setOnClickListener(confirmClickListener);
                }else{
                    childView.setClickable(false);
                }
            }
            if (childView != null){
                scrollView.addView(childView);
            }
        }
        return scrollView;
    }

    public View createImageView(ViewAttributes config){
        ImageViewStyler styler = new ImageViewStyler(config,mContext);
        return styler.build();
    }

    /**
     * Builds the view right away; show builds it again from the same map, so the text set here is
     * what show displays.
     */
    public void setContent(HashMap textMap){
        this.textMap = textMap;
        this.setContentView(createContentView());
    }

    @Override
    public void show() {

        // Rebuilding here reflects any change to textMap, clickable or the listeners made since
        // setContent. Calling setLayout after setContentView replaces the layout's own size with
        // width and height.
        setContentView(createContentView());
        getWindow().setLayout(width,height);
        this.setCancelable(false);
        super.show();
    }

}
