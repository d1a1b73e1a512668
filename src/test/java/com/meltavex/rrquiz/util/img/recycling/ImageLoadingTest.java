/*
 * Exercises the recycling image loader's sources: a first load downloads over HTTP, a repeat load
 * is answered from the memory cache, and after that cache is cleared a repeat load is read from
 * disk. A failed URL keeps the placeholder and reports the failure to the listener. Stopping
 * StandInApp.server before each repeat load is what proves no download served it.
 */
package com.meltavex.rrquiz.util.img.recycling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.meltavex.rrquiz.StandInApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import stub.api.ImageRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ImageLoadingTest {
    /**
     * Used as both the stub and the failure image, so the view shows the same drawable while
     * loading and after a failure.
     */
    static final int PLACEHOLDER = android.R.drawable.ic_menu_gallery;

    String base;
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        base = activity.getSharedPreferences("ServerConfig", 0).getString("httpServer", null);
    }

    /**
     * Polled by StandInApp.waitFor: a load counts as done once the view holds a RecyclingDrawable
     * rather than a placeholder or nothing.
     */
    static Callable<Boolean> showsLoaded(final RecyclingImageView view) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return view.getDrawable() instanceof RecyclingDrawable;
            }
        };
    }

    @Test
    public void autoAttachViewShowsDownloadThenMemoryCache() throws Exception {
        AutoAttachRecyclingImageView first = new AutoAttachRecyclingImageView(activity);
        // Only the first view is put in a window; the second never is, and still gets the cached
        // drawable.
        activity.setContentView(first);
        String url = base + "/img/topic_1.png";
        first.loadImage(url);
        StandInApp.waitFor(showsLoaded(first));
        RecyclingDrawable shown = (RecyclingDrawable) first.getDrawable();
        assertEquals(ImageRoutes.colorOf("/img/topic_1.png"), shown.getBitmap().getPixel(10, 10));

        // with the server gone, only the memory cache can answer, and it does at once
        StandInApp.server.stop();
        AutoAttachRecyclingImageView second = new AutoAttachRecyclingImageView(activity);
        second.loadImage(url);
        // No waitFor here: the memory-cache hit must be set synchronously inside loadImage, and it
        // must be the very same drawable object.
        assertSame(shown, second.getDrawable());
    }

    @Test
    public void failedUrlKeepsPlaceholderAndTellsListener() throws Exception {
        RecyclingImageView view = new RecyclingImageView(activity);
        DisplayOptions options = new DisplayOptions();
        options.stubImage = PLACEHOLDER;
        options.imageOnFail = PLACEHOLDER;
        final LoadFailReason[] failed = new LoadFailReason[1];
        view.loadImage(base + "/missing.png", options, new DefaultImageLoadingListener() {
            @Override
            public void onLoadingFailed(String key, RecyclingImageView imageView, DisplayOptions options, LoadFailReason reason) {
                failed[0] = reason;
                super.onLoadingFailed(key, imageView, options, reason);
            }
        });
        StandInApp.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return failed[0] != null;
            }
        });
        assertEquals(LoadResult.IO_ERROR, failed[0].result);
        assertNotNull(view.getDrawable());
        // Two Drawables loaded from one resource are separate objects, so sameness is checked on
        // their shared constant state.
        assertSame(activity.getDrawable(PLACEHOLDER).getConstantState(), view.getDrawable().getConstantState());
    }

    @Test
    public void downloadedImageIsReadFromDiskWhenMemoryIsCleared() throws Exception {
        RecyclingImageView view = new RecyclingImageView(activity);
        String url = base + "/img/question_3.png";
        view.loadImage(url);
        StandInApp.waitFor(showsLoaded(view));
        StandInApp.server.stop();
        // With the server stopped and memory cleared, only a disk copy written by the first load
        // can answer; that read is still asynchronous, hence the wait.
        RecyclingImageLoader.clearMemoryCache();
        RecyclingImageView again = new RecyclingImageView(activity);
        again.loadImage(url);
        StandInApp.waitFor(showsLoaded(again));
        assertEquals(ImageRoutes.colorOf("/img/question_3.png"), ((RecyclingDrawable) again.getDrawable()).getBitmap().getPixel(1, 1));
    }
}
