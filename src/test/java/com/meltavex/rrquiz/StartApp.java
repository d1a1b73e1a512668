/*
 * Puts six topics and one activity entry into the API data held by StandInApp, then finds the
 * package's launcher activity through the package manager and starts it. It waits until the
 * recommended-topics list has rows, then polls for a short time for the banner picture. Next it
 * prints every shown non-empty text in the view tree and draws the decor view into a bitmap saved
 * as home.png. Nothing is asserted; the console listing and the PNG are the output.
 * StandInApp.stopAll is reached only if every earlier step completes without throwing.
 */
package com.meltavex.rrquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.ralnevio.v4.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import stub.api.ApiData;

/**
 * The README's start command: the stand-in servers on loopback (StandInApp points the app at
 * them), then the app's launcher from its manifest; prints what the screen shows and saves a PNG
 * under the screenshot.dir property.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiData data = StandInApp.server.data;
        String[] topics = {"History", "Music", "Science", "Movies", "Sports", "Geography"};
        // Topic ids run 1 to 6, and even indices (History, Science, Sports) are marked
        // recommended. Plays follow (i * 7) % 5, giving 0, 2, 4, 1, 3, 0 for i = 0 to 5.
        for (int i = 0; i < topics.length; i++) {
            ApiData.Topic topic = data.addTopic(i + 1, 0, topics[i]);
            topic.recommended = i % 2 == 0;
            topic.plays = (i * 7) % 5;
        }
        // The activity entry is a four-element row, and its picture URL is built from
        // ApiClient.m_test_apiUrl.
        data.activities.add(new String[] {"Weekend quiz cup", ApiClient.m_test_apiUrl + "/img/cup.png", "", ""});

        QuizUpApplication app = QuizUpApplication.getContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER inside this package picks the activity the
        // manifest marks as the launcher, so no class name is hard-coded. If nothing matched,
        // resolveActivity would return null and the next line would throw.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist when they are looked up below.
        final Activity activity = Robolectric.buildActivity(type, main).setup().get();
        final ViewGroup list = (ViewGroup) activity.findViewById(R.id.new_home_recommend_topics_list);
        // The condition holds once the recommended list has at least one child row, which happens
        // only after the topics have been fetched and bound.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() > 0;
            }
        });

        // the banner pictures load on other threads; give them a moment
        ImageView banner = (ImageView) activity.findViewById(R.id.new_home_banner_image);
        // The loop runs at most 100 rounds of 20 ms, about two seconds. Each round idles the main
        // looper so that image results posted back are applied. If the banner view is absent, the
        // wait is skipped.
        for (int i = 0; i < 100 && banner != null && banner.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + launcher.activityInfo.name + ":");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which comes from the screen qualifier
        // in @Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property chooses the folder, and target/screens relative to
        // the working directory is the default. The result of mkdirs is ignored, so a folder that
        // cannot be made shows up as an exception from the stream.
        File dir = new File(System.getProperty("screenshot.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, "home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        StandInApp.stopAll();
    }

    /**
     * Walks the tree depth first and prints each shown TextView that has text, indented by two
     * spaces. isShown is false when the view or any ancestor is not visible, so a hidden subtree
     * is skipped as a whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
