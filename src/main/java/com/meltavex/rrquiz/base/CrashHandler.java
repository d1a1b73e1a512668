/*
 * Singleton that init installs as the process-wide default uncaught exception handler, keeping the
 * previous one. On a crash it prints the stack trace, writes the throwable to a file through
 * RrQuizUtils, waits one second, then kills its own process.
 */
package com.meltavex.rrquiz.base;

import android.content.Context;

import com.meltavex.rrquiz.util.RrQuizUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	private Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;

	private boolean handleException(Throwable paramThrowable) {
		if (paramThrowable != null) {
			paramThrowable.printStackTrace();
			RrQuizUtils.logCrashOnFile(context, paramThrowable);
			try {
				Thread.sleep(1000L);
			} catch (Exception e) {
				e.printStackTrace();
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			return true;
		}
		return true;
	}

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread paramThread,
			Throwable paramThrowable) {
		// A null throwable skips logging and the kill, yet handleException still returns true, so
		// the process ends through System.exit(16).
		if ((handleException(paramThrowable) || defaultHandler == null))
			System.exit(16);
		else
			this.defaultHandler.uncaughtException(paramThread, paramThrowable);
	}
}
