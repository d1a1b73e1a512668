/*
 * Handles backspace in an EditText where emotions appear as "(name)" tokens and mentions as
 * "@name(digits)". deleteEditeContent looks only at the text before the cursor. If that text ends
 * exactly at a pattern match, the whole token is removed; otherwise one character is.
 * getPatherLastPosition and getPathernIndex give the end and start of the last match, and
 * deleteSpanVoid deletes from that start to the cursor.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 该类为表情操作助手类
 */
public class EmotionTextHelper {

    /**
     * Matches parentheses around one or more CJK ideographs, lowercase letters or digits, for
     * example "(smile)".
     */
    public static final String PATTERN = "\\([\u4E00-\u9FA5a-z0-9]+\\)";
    public static final Pattern REGEX = Pattern.compile(PATTERN);

    public static final String atPatter = "@{1}([^@]+?)\\(\\d+?\\)";
    public static final Pattern at = Pattern.compile(atPatter);

    public EmotionTextHelper(Context context) {
    }

    /**
     * 删除以某一个pattern结尾字符串中的一个表情
     *
     * <p>该方法主要应用于在编辑框中删除一个表情，</p>
     *
     * @param editText       编辑框
     * @param pattern        获得某个模式最后位置
     * @param recommendEmoes 删除的活动表情 队列
     */
    public void deleteEditeContent(EditText editText, Pattern pattern, List<String> recommendEmoes) {
        // Only the text before the selection end is examined; text after the cursor is never
        // touched. With the cursor at the start, the prefix is empty and nothing happens.
        int selectionStart_mouse = editText.getSelectionEnd();//获得鼠标的位置
        String clickChar = editText.getText().toString().substring(0, selectionStart_mouse);
        if (!"".equals(clickChar) && clickChar != null) {
            Editable editable = editText.getEditableText();
            int len = clickChar.length();
            int p = getPatherLastPosition(clickChar, pattern);
            // Without any match, p is 0, which never equals a non-empty length, so one character
            // is deleted.
            if (len == p) {//表示为表情
                // Mentions are checked first, so "@abc(42)" is removed whole even though "(42)"
                // alone would also match REGEX.
                if (isContainAt(clickChar)) {//包含at
                    deleteSpanVoid(clickChar, at, editable);
                } else {
                    // user is the last match including its parentheses, so entries in
                    // recommendEmoes must include them too. With a non-null list that lacks the
                    // token, only the closing ")" is removed. With a null list, or one containing
                    // it, the whole token goes; for "hi(smile)" the text from 2 to 9 is deleted.
                    String user = clickChar.substring(getPathernIndex(clickChar, pattern));
                    if (recommendEmoes != null && !recommendEmoes.contains(user)) {
                        editable.delete(len - 1, len);
                    } else {
                        deleteSpanVoid(clickChar, pattern, editable);
                    }
                }
            } else {
                editable.delete(len - 1, len);
            }
        }
    }

    /**
     * 删除字符串中最后一个字符
     *
     * <p>该方法主要应用于在从编辑框中删除最后一个char，</p>
     *
     * @param str 将要删除的最后一个字符串
     */
    public String deleteLastChar(String str) {
        // An empty string makes deleteCharAt(-1) throw StringIndexOutOfBoundsException.
        StringBuffer sb = new StringBuffer(str);
        sb.deleteCharAt(str.length() - 1);
        return sb.toString();
    }

    /**
     * 删除@后的内容
     *
     * <p>该方法主要应用于在编辑框删除@内容</p>
     *
     * @param str      所删除的字符串
     * @param pattern  删除@的模式{@link #atPatter}
     * @param editable 编辑尽头
     */
    public void deleteSpanVoid(String str, Pattern pattern, Editable editable) {
        // Offsets in str line up with the editable because str is the editable's text from
        // position 0 up to the cursor.
        int index = getPathernIndex(str, pattern);
        if (index >= 0) {
            editable.delete(index, str.length());
        }
    }

    /**
     * 获得pattern模式下，匹配的最后字符长度
     *
     * <p>该方法主要应用在输入框中获得最后字符长度</p>
     *
     * @param str     输入框中要匹配的所有字符串
     * @param pattern 正则模式 {@link #REGEX}
     */
    public int getPatherLastPosition(String str, Pattern pattern) {
        // Returns 0 when nothing matches.
        Matcher matcher = pattern.matcher(str);
        int e = 0;
        while (matcher.find()) {
            e = matcher.end();
        }
        return e;
    }

    /**
     * 获得pattern模式下，匹配的最后char出现的位置
     *
     * <p>该方法主要应用在输入框中获得表示逻辑</p>
     *
     * @param str     输入框中要匹配的所有字符串
     * @param pattern 正则模式 {@link #REGEX}
     */
    public int getPathernIndex(String str, Pattern pattern) {
        // Returns 0 both when nothing matches and when the last match starts at 0.
        Matcher matcher = pattern.matcher(str);
        int index = 0;
        while (matcher.find()) {
            index = matcher.start();
        }
        return index;
    }

    /**
     * 输入框删除判断处理是否为@处理{@link #at}
     */
    public boolean isContainAt(String str) {
        // True only when the last mention match ends exactly at the end of str.
        int point = getPatherLastPosition(str, at);
        if (point == str.length()) {
            return true;
        } else {
            return false;
        }
    }
}
