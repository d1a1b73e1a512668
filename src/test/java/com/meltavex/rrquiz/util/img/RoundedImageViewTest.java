/*
 * Checks that a RoundedImageView loads an avatar over HTTP asynchronously, first showing nothing
 * loaded and later a RecyclingDrawable whose pixels match the served image.
 */
package com.meltavex.rrquiz.util.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.util.img.recycling.DisplayOptions;
import com.meltavex.rrquiz.util.img.recycling.RecyclingDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import stub.api.ImageRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RoundedImageViewTest {

    @Test
    public void loadsAvatar() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The base URL is the httpServer entry of the ServerConfig preferences; under StandInApp
        // the test expects it to serve the /img paths.
        String base = activity.getSharedPreferences("ServerConfig", 0).getString("httpServer", null);
        final RoundedImageView avatar = new RoundedImageView(activity);
        DisplayOptions options = new DisplayOptions();
        options.stubImage = android.R.drawable.ic_menu_gallery;
        options.imageOnFail = android.R.drawable.ic_menu_gallery;
        avatar.loadImage(base + "/img/head_7.png", options, null);
        // Straight after loadImage the view must not yet hold a RecyclingDrawable, which shows the
        // download runs off the calling thread; waitFor then polls until the bitmap arrives.
        assertFalse(avatar.getDrawable() instanceof RecyclingDrawable);
        StandInApp.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return avatar.getDrawable() instanceof RecyclingDrawable;
            }
        });
        // One pixel must have the colour ImageRoutes gives this path.
        assertEquals(ImageRoutes.colorOf("/img/head_7.png"), ((RecyclingDrawable) avatar.getDrawable()).getBitmap().getPixel(5, 5));
    }
}
