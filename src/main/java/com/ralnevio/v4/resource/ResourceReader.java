/*
 * Reads a text file from the class path of the given context's class, not from Android assets, and
 * returns it as one string, or null when the file is missing or can't be read. readMmiapXml
 * applies this to a fixed file name with the app's context.
 */
package com.ralnevio.v4.resource;

import android.content.Context;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.common.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceReader {

    private static final String tag = ResourceReader.class.getSimpleName();


    /*
    * 读取资源文件，并返回文件的内容
    * @param filename 资源文件的文件名，通过context所属类的ClassLoader查找
    * @param context 用来定位资源文件的Context
    * */
    public static String readResourceFile(String filename, Context context) {
        String content = null;
        InputStream inputStream = context.getClass().getClassLoader().getResourceAsStream(filename);
        if(inputStream == null){
            Logger.error(tag, "failed to find resource file(" + filename +"}");
            return content;
        }
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            // readLine drops line terminators, so lines are joined with no separator, e.g. "a" and
            // "b" become "ab".
            while (bufferedReader.ready()) {
                stringBuilder.append(bufferedReader.readLine());
            }
            bufferedReader.close();
        } catch (IOException e) {
            Logger.error(tag, "failed to read resource file(" + filename +")");
            return content;
        }
        Logger.debug(tag, "file content->" + stringBuilder.toString());
        content = stringBuilder.toString();
        return content;
    }

    public static String readMmiapXml(){
        return readResourceFile("mmiap.xml", AppConfig.getContext());
    }
}
