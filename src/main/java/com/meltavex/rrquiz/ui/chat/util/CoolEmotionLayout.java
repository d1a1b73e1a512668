package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.emotion.common.GifView;
import com.meltavex.rrquiz.util.NativeGifImage;
import com.ralnevio.v4.gifcache.GifEmotionPool;

/**
 * Shows one GIF emoticon of a chat row, named by its key (e.g. [小女孩--你好]): the loading view
 * while the GIF is read off the UI thread, then the animated GifView (EmotionApplyTask).
 */
public class CoolEmotionLayout extends FrameLayout {
    String currentTag;
    GifView emotionView;
    View loadingView;

    public CoolEmotionLayout(Context context) {
        super(context);
    }

    public CoolEmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emotionView = (GifView) findViewById(R.id.chat_gifview_coolemotion);
        loadingView = findViewById(R.id.chat_progress_coolemotion);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // the GifView stops when detached: the next load starts it again
        currentTag = null;
    }

    public void load(final String key) {
        if (key != null && key.equals(currentTag)) {
            return;
        }
        currentTag = key;
        emotionView.clean();
        emotionView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        new Thread("cool_emotion") {
            @Override
            public void run() {
                NativeGifImage gif = GifEmotionPool.getInstance().reloadEmotionByFlash(key, null);
                post(new EmotionApplyTask(CoolEmotionLayout.this, key, gif));
            }
        }.start();
    }
}
