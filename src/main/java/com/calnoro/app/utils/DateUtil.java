package com.calnoro.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formats and date arithmetic. Server times come as "yyyy-MM-dd HH:mm:ss" (seconds optional)
 * and dates as "yyyy-MM-dd". The String-to-String converters throw ParseException on bad input.
 */
public class DateUtil {

    public enum DatePattern {
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        ONLY_DAY("yyyy-MM-dd");

        private final String value;

        DatePattern(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * Parses s with pattern in (trailing text is ignored) and formats it with pattern out.
     */
    private static String convert(String s, String in, String out) throws ParseException {
        Date date = new SimpleDateFormat(in).parse(s);
        return new SimpleDateFormat(out).format(date);
    }

    /** Today as yyyy-MM-dd. */
    public static String nowTime() {
        return now(DAY);
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getNowAllTime() {
        return now(DatePattern.ALL_TIME.getValue());
    }

    /** Now as HH:mm, e.g. 17:05. */
    public static String getNowTime() {
        return now("HH:mm");
    }

    /** The current month as yyyy-MM. */
    public static String workNoTime() {
        return now("yyyy-MM");
    }

    /** Today as MM-dd, to compare with BirthdayMonthDay. */
    public static String getNowMonthDay() {
        return now("MM-dd");
    }

    /** A yyyy-MM-dd birthday as MM-dd. */
    public static String BirthdayMonthDay(String birthday) throws ParseException {
        return convert(birthday, DAY, "MM-dd");
    }

    /** The date part, yyyy-MM-dd. */
    public static String StringToDate(String time) throws ParseException {
        return convert(time, DAY, DAY);
    }

    /** The clock part, HH:mm. */
    public static String StringToTime(String time) throws ParseException {
        return convert(time, MINUTE, "HH:mm");
    }

    /** The clock part of a schedule time, HH:mm. */
    public static String StringToTimeSchdule(String time) throws ParseException {
        return convert(time, MINUTE, "HH:mm");
    }

    /** Short meeting date, e.g. 05月06日. */
    public static String MeetingStringToDate(String time) throws ParseException {
        return convert(time, DAY, "MM月dd日");
    }

    /** Meeting clock time, HH:mm. */
    public static String MeetingStringToTime(String time) throws ParseException {
        return convert(time, MINUTE, "HH:mm");
    }

    /** Clock time of a room or car booking, HH:mm. */
    public static String MeetingUseToDate(String time) throws ParseException {
        return convert(time, MINUTE, "HH:mm");
    }

    /** Car booking time without the year, MM-dd HH:mm. */
    public static String VehicleToDate(String time) throws ParseException {
        return convert(time, MINUTE, "MM-dd HH:mm");
    }

    /** A time without seconds, yyyy-MM-dd HH:mm. */
    public static String StartTime(String time) throws ParseException {
        return convert(time, MINUTE, MINUTE);
    }

    /** Adds days to a yyyy-MM-dd HH:mm:ss time and returns it in the same form. */
    public static String addDate(String time, int days) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DatePattern.ALL_TIME.getValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(time));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format.format(calendar.getTime());
    }

    /** An attendance date as yyyy-MM-dd. */
    public static String checkDate(String date) throws ParseException {
        return convert(date, DAY, DAY);
    }

    public static String checkYY(String date) throws ParseException {
        return convert(date, DAY, "yyyy");
    }

    public static String checkMM(String date) throws ParseException {
        return convert(date, DAY, "MM");
    }

    public static String checkDD(String date) throws ParseException {
        return convert(date, DAY, "dd");
    }

    /** The month for the monthly sign-in request, in the calendar title's form yyyy-M. */
    public static String checkYYMM(String date) throws ParseException {
        return convert(date, DAY, "yyyy-M");
    }

    public static String ScheduleYY(String day) throws ParseException {
        return convert(day, DAY, "yyyy");
    }

    public static String ScheduleMM(String day) throws ParseException {
        return convert(day, DAY, "MM");
    }

    public static String ScheduleDD(String day) throws ParseException {
        return convert(day, DAY, "dd");
    }

    public static String ScheduleResultYY(String time) throws ParseException {
        return convert(time, DAY, "yyyy");
    }

    public static String ScheduleResultMM(String time) throws ParseException {
        return convert(time, DAY, "MM");
    }

    public static String ScheduleResultDD(String time) throws ParseException {
        return convert(time, DAY, "dd");
    }

    /** A week bound as shown in the week label, e.g. 05月06日. */
    public static String checkWeekTv(String date) throws ParseException {
        return convert(date, DAY, "MM月dd日");
    }

    /** Monday of the week holding date, yyyy-MM-dd. */
    public static String weekFirstDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Sunday (1) is the last day of the week, so it goes back six days.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    /** Sunday of the week holding date, yyyy-MM-dd. */
    public static String weekEndDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 6 - ((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    /** Parses with the given pattern, or returns null if the text does not match. */
    public static Date stringToDate(String date, DatePattern pattern) {
        try {
            return new SimpleDateFormat(pattern.getValue()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The weekday name, 星期日 to 星期六. */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Calendar.DAY_OF_WEEK of a yyyy-MM-dd... time: 1 = Sunday to 7 = Saturday, 0 if unreadable. */
    public static int getDayofWeek(String time) {
        Date date = stringToDate(time, DatePattern.ONLY_DAY);
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** First day of a yyyy-MM month, yyyy-MM-dd. */
    public static String getFirstDayOfMonth(String month) {
        return dayOfMonth(month, false);
    }

    /** Last day of a yyyy-MM month, yyyy-MM-dd. */
    public static String getLastDayOfMonth(String month) {
        return dayOfMonth(month, true);
    }

    private static String dayOfMonth(String month, boolean last) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(month));
            if (last) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            return new SimpleDateFormat(DAY).format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The day the given number of days from today, yyyy-MM-dd. */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    /**
     * Start of a preset search period, in milliseconds: '6' one week back, '7' one month,
     * '8' two months, '9' three days. Any other code gives now.
     */
    public static long getPeriodDate(char type) {
        Calendar calendar = Calendar.getInstance();
        switch (type) {
            case '6':
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case '7':
                calendar.add(Calendar.MONTH, -1);
                break;
            case '8':
                calendar.add(Calendar.MONTH, -2);
                break;
            case '9':
                calendar.add(Calendar.DAY_OF_MONTH, -3);
                break;
        }
        return calendar.getTimeInMillis();
    }

    /** Milliseconds as yyyy-MM-dd. */
    public static String transferLongToDate(long millis) {
        return new SimpleDateFormat(DAY).format(new Date(millis));
    }
}
