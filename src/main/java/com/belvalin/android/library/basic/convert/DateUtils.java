/*
 * Converts between date strings, Date objects and millisecond times with SimpleDateFormat, and
 * builds month and week-day labels relative to the device clock. Each call makes its own
 * formatter. parseDate reports a mismatch as null, which convertDate uses to return its input
 * unchanged.
 */
package com.belvalin.android.library.basic.convert;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    public static String convertDate(String strTime, String sourcePattern, String targetPattern) {
        Date date = parseDate(strTime, sourcePattern);
        // A time that does not match the source pattern is returned as it came.
        return date == null ? strTime : formatDate(date, targetPattern);
    }

    public static String getCurrentTimestamp() {
        // 格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // 获取时间
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // 格式化时间戳
        return sdf.format(date);
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(date);
    }

    public static String getMonthOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the year, so an offset of -1 in January yields December of the
        // previous year.
        calendar.add(Calendar.MONTH, offset);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        return formatter.format(calendar.getTime());
    }

    public static List<String> getRecentMonths() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Entries are yyyy-MM with the month padded to two digits; the current month comes first,
        // then 24 earlier ones, 25 in all.
        dates.add(String.valueOf(calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? ("0" + (calendar.get(Calendar.MONTH) + 1)) : (calendar.get(Calendar.MONTH) + 1)));

        for (int i = 0; i < 24; i++) {
            // roll on MONTH wraps within the same year, so the year is rolled back by hand before
            // stepping from January to December.
            if (calendar.get(Calendar.MONTH) == 0)
                calendar.roll(Calendar.YEAR, false);
            calendar.roll(Calendar.MONTH, false);
            dates.add(String.valueOf(calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? ("0" + (calendar.get(Calendar.MONTH) + 1)) : (calendar.get(Calendar.MONTH) + 1)));
        }
        return dates;
    }

    public static long parseTime(String strTime, String sourcePattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(sourcePattern);
        // Starts at the current time, so a string that fails to parse yields now rather than an
        // error.
        Date date = new Date();
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getWeekDate(int offset, int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset * 7);
        // The day is set within the week reached after moving offset times seven days; which days
        // form that week follows the default locale's first day of week.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(calendar.getTime());
    }

    public static Date parseDate(String strTime, String sourcePattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(sourcePattern, Locale.getDefault());
        try {
            return formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
