package com.quameren.zhicheng.zc53common.utils;

import android.text.TextUtils;

public class StringUtils {
    /**
     * remove special char in head or tail
     */
    public static String removeHeadTail(String src, char specified) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        int length = src.length();
        String result = src;
        if (src.charAt(length - 1) == specified) {
            result = src.substring(0, length - 1);
        }
        if (src.charAt(0) == specified && result.length() > 0) {
            result = result.substring(1);
        }
        return result;
    }

    /**
     * Masks the middle of a string with '*'
     *
     * @param start number of leading chars to keep
     * @param end   number of trailing chars to keep
     * @return masked string, or src unchanged if the counts do not fit
     */
    public static String encodePwdStyle(String src, int start, int end) {
        if (start < 0 || end < 0) {
            return src;
        }
        int length = src.length();
        if (end >= length || (start + end >= length)) {
            return src;
        }
        int maskCount = length - start - end;
        StringBuilder sb = new StringBuilder(src.substring(0, start));
        for (int j = 0; j < maskCount; j++) {
            sb.append("*");
        }
        sb.append(src.substring(length - end, length));

        return sb.toString();
    }
}
