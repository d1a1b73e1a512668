/*
 * Provides debug-only logging gated by sIsDebug, which starts false and is never changed by any
 * method here. When it is enabled, each message is prefixed with the thread id, sent to logcat
 * under TAG, and appended with a timestamp to a text file that the static block creates under
 * external storage at class load. The class also keeps a running character count (NET_FLOW) and
 * has a helper that indents XML for display.
 */
package com.meltavex.mobile.android.network.talk.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.TimeZone;

public final class T {

    static final String TAG = "talk_log";

    private static boolean sIsDebug = false;

    static final String PACKAGE_NAME = "com.meltavex.rrquiz";
    /**
     * One shared Calendar serves both saveLog2File overloads; they are static synchronized, so the
     * class lock serializes their use of it.
     */
    static final Calendar CAL = Calendar.getInstance(TimeZone.getDefault());
    
    static File LOG_F;
    static {
	    // This resolves to "<external storage>/Android/data/com.meltavex.rrquiz/cache/talk_log/".
	    String s = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" +  PACKAGE_NAME
	            + "/cache/" + TAG + "/";
	    
	    File f = new File(s);
        if (!f.exists())
            f.mkdirs();
	    
	    // s already ends with "/", and java.io.File normalizes the doubled separator.
	    LOG_F = new File(s + "/talk_net_log.txt");
	    
        if(!LOG_F.exists()){
            try {
                // A failure is only printed, and the file then stays missing, which turns off file
                // logging through sIsLogFileCreated.
                LOG_F.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	}
    
    /**
     * This initializer runs after the static block above, so it records whether the file exists
     * after the creation attempt; when it is false, both saveLog2File overloads return without
     * writing.
     */
    static Boolean sIsLogFileCreated = LOG_F.exists();
    
    /**
     * 是否输出调试消息
     */
    private static boolean isDebug() {
        return sIsDebug;
    }

    public static void d(String format, Object... args) {
        if (isDebug()) {
            // Formatting or logging exceptions are swallowed, so a bad format string never reaches
            // the caller.
            try {
                print(Log.DEBUG, String.format(format, args));
            } catch (Exception e) {
            }
        }
    }

    public static void e(String format, Object... args) {
        if (isDebug()) {
            try {
                print(Log.ERROR, String.format(format, args));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Print exception
     */
    public static void exception(Throwable t) {
        if (isDebug()) {
            printException(t);
        }
    }

    /**
     * Each '<'-split piece goes on its own line, indented by six spaces plus two per depth;
     * opening tags raise the depth and closing tags lower it. Trace for "<a><b>x</b></a>": "<a>"
     * is written at depth 0, "<b>x" at depth 1, then "</b>" joins the previous line because that
     * line does not end in '>', giving "<b>x</b>", and "</a>" is written back at depth 0.
     */
    public static String format(String unformattedXml) {
        final String tab = "  ";
        StringBuilder formattedString = new StringBuilder();
        String[] split = unformattedXml.split("<");
        int intend = 0;
        for (int i = 0; i < split.length; i++) {
            if (split[i].length() != 0) {
                if (i != 0 || unformattedXml.charAt(0) == '<') { // 输入串开头不是<时，首段走 else 原样输出
                    String element = "<" + split[i].trim();
                    if (!element.startsWith("</")) {
                        formattedString.append(multiString(" ", 6))
                                .append(multiString(tab, intend))
                                .append(element).append("\n");
                        intend++;
                    } else if (element.startsWith("<")) {
                        // The check looks at the character before the trailing newline; text such
                        // as "x" there means the closing tag belongs on the same line.
                        if (formattedString.charAt(formattedString.length() - 2) != '>') {
                            formattedString.delete(formattedString.length() - 1,
                                    formattedString.length());
                            formattedString.append(element).append("\n");
                            intend--;
                        } else {
                            intend--;
                            formattedString.append(multiString(" ", 6))
                                    .append(multiString(tab, intend))
                                    .append(element).append("\n");
                        }
                    }
                    // For a self-closing tag like "<br/>" the depth was already raised above, so
                    // lowering it here restores the depth.
                    if (formattedString.toString().trim().endsWith("/>")) {
                        intend--;
                    }
                } else {
                    formattedString.append(split[i]).append('\n');
                }
            }
        }
        return formattedString.toString();
    }

    /**
     * depth indexes the current thread's stack, clamped to the last frame, and the frame is
     * rendered as, for example, "[12]Foo.bar(42)" with the thread id first.
     */
    static String getStackString(int depth) {
        final StackTraceElement[] stackElements = Thread.currentThread()
                .getStackTrace();
        final StackTraceElement element = stackElements[Math.min(depth,
                stackElements.length - 1)];
        final String className = element.getClassName();
        final String shortClassName = className.substring(className
                .lastIndexOf(".") + 1);
        return String.format("[%d]%s.%s(%d)",
                Thread.currentThread().getId(), shortClassName,
                element.getMethodName(), element.getLineNumber());
    }

    public static void i(String format, Object... args) {
        if (isDebug()) {
            try {
                print(Log.INFO, String.format(format, args));
            } catch (Exception e) {
            }
        }
    }

    /**
     * A count of zero or less returns an empty string.
     */
    public static String multiString(String str, int count) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            sb.append(str);
        }
        return sb.toString();
    }

    static void print(int priority, String str) {
        if (isDebug()) {
            // Example: thread 5 and message "hi" give "5:hi".
            final String accessLog = String
                    .format("%d:%s", Thread.currentThread().getId(), str);
            Log.println(priority, TAG, accessLog);
            
            saveLog2File(accessLog);
        }
    }

    static void printException(Throwable t) {
        if (isDebug()) {
            final String accessLog = String.format("%d:%s", Thread.currentThread()
                    .getId(), t.getMessage());
            Log.w(TAG, accessLog);
            // This overload writes the full stack trace to logcat.
            Log.w(TAG, t);
            
            saveLog2File(t);
        }
    }
    
    /**
     * Only increased in debug mode, and nothing here resets it.
     */
    public static long NET_FLOW = 0;
    
    public static void net(String str){
        if (isDebug()) {
            // Each call adds the string's length minus 7, so a 20-character string adds 13.
            NET_FLOW += str.length() - 7;
            
            final String accessLog = String
                    .format("%d:%s", Thread.currentThread().getId(), str);
            Log.println(Log.INFO, TAG, accessLog);
            
            saveLog2File(accessLog);
        }
    }

    
    
    /**
     * Opens the file in append mode on each call and closes it in finally; open and write errors
     * are ignored.
     */
    static synchronized void saveLog2File(String t){
        if(!sIsLogFileCreated)
            return;
        
        OutputStream out = null;
        
        try {
            out = new FileOutputStream(LOG_F,true);
            CAL.setTimeInMillis(System.currentTimeMillis());
            // Each entry is "time:<date> " followed by a tab-indented message line, encoded in the
            // platform default charset.
            out.write(String.format("time:%s \n\t%s\n", CAL.getTime().toString(), t).getBytes()); 
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally{
            if(out != null){
                try {
                    out.close();
                } catch (IOException e) {
                }    
            }
        }
    }
    
    static synchronized void saveLog2File(Throwable t){
        if(!sIsLogFileCreated)
            return;
        
        OutputStream out = null;
        
        try {
            out = new FileOutputStream(LOG_F,true);
            CAL.setTimeInMillis(System.currentTimeMillis());
            // The stack trace is written before the time line, the reverse of the string
            // overload's order.
            t.printStackTrace(new PrintStream(out)); 
            out.write(String.format("time:%s \n", CAL.getTime().toString()).getBytes());
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally{
            if(out != null){
                try {
                    out.close();
                } catch (IOException e) {
                }    
            }
        }
    }

    public static void v(String format, Object... args) {
        if (isDebug()) {
            try {
                print(Log.VERBOSE, String.format(format, args));
            } catch (Exception e) {
            }
        }
    }

    /**
     * print vars
     */
    public static void vars(Object... vars) {
        if (isDebug()) {
            assert vars != null;
            final StringBuilder sb = new StringBuilder();
            // Produces, for example, "arg[0]:x,\targ[1]:null,\t"; null elements print as "null".
            for (int i = 0, l = vars.length; i < l; ++i) {
                sb.append("arg[").append(i).append("]:").append(vars[i])
                        .append(",\t");
            }
            print(Log.INFO, sb.toString());
        }
    }

    public static void w(String format, Object... args) {
        if (isDebug()) {
            try {
                print(Log.WARN, String.format(format, args));
            } catch (Exception e) {
            }
        }
    }
}
