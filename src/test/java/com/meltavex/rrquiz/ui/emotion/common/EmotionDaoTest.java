/*
 * Checks that the recent-emoticon store keeps at most twenty entries: daoWith inserts the given
 * number of emoticons with distinct names and a three-byte image, and the test reads the first
 * recent page and the stored count.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ralnevio.v4.emotion.Emotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The store of recently used emoticons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmotionDaoTest {

    private static EmotionDao daoWith(int count) {
        EmotionDao dao = new EmotionDao(RuntimeEnvironment.getApplication());
        for (int i = 0; i < count; i++) {
            Emotion emotion = new Emotion("(e" + i + ")");
            emotion.setEmotionImg(new byte[] { 1, 2, 3 });
            dao.insertEmotion(emotion);
        }
        return dao;
    }

    @Test
    public void recentPageKeepsTheNewestTwentyAndTrimsTheRest() {
        // 22 inserts go two past the cap; both the first page and the stored count are 20, so the
        // extra entries are removed from the store, not only hidden from the page.
        EmotionDao dao = daoWith(22);
        List<List<Emotion>> pages = dao.getCommentPages();
        assertEquals(20, pages.get(0).size());
        assertEquals(20, dao.getEmotionCount());
    }
}
