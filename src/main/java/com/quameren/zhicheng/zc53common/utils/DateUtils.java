package com.quameren.zhicheng.zc53common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DateUtils {
    public static final String DATE_FORMAT_3 = "yyyyMMddHHmmss";
    private static HashMap<String, SimpleDateFormat> formatMap = new HashMap<>();

    /**
     * format date with the given pattern, caching one formatter per pattern
     *
     * @param date date to format
     * @param format pattern of the result
     * @return formatted string for date, or null if date is null
     */
    public static synchronized String formatDate(Date date, String format) {
        if (date == null)
            return null;
        SimpleDateFormat sdf = formatMap.get(format);
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            formatMap.put(format, sdf);
        }
        return sdf.format(date);
    }
    public static String formatDate(long  date, String format){
        return DateUtils.formatDate(new Date(date),format);
    }
    public static String formatSeconds(long seconds){
        long min = seconds / 60;
        long second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", min,second);
    }

}
