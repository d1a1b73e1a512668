/*
 * Checks that the application has installed CrashHandler as the default uncaught-exception
 * handler, and that its handleException step writes exactly one log file named crash-… whose text
 * contains the exception.
 */
package com.meltavex.rrquiz.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltavex.rrquiz.util.RrQuizUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionWritesCrashLog() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // uncaughtException ends in System.exit, so the test runs the part before it
        ReflectionHelpers.callInstanceMethod(handler, "handleException",
                ReflectionHelpers.ClassParameter.from(Throwable.class, new IllegalStateException("boom")));

        // The test looks in the external log cache directory first and falls back to the inner one
        // when the external one is null.
        File dir = RrQuizUtils.getLogExternalCacheDir(QuizUpApplication.getContext());
        if (dir == null) {
            dir = RrQuizUtils.getLogInnerCacheDir(QuizUpApplication.getContext());
        }
        File[] logs = dir.listFiles();
        // Exactly one file is expected, so any log left in the directory beforehand fails this
        // assertion.
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("crash-"));
        String text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("IllegalStateException: boom"));
    }
}
