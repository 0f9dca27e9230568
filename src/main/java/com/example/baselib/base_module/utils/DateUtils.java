/*
 * Converts between Date, epoch milliseconds and formatted strings, reports today's day, weekday
 * and month, and turns a timestamp into a relative Chinese phrase. Each conversion builds a new
 * SimpleDateFormat per call, so no formatter is shared between calls. showTimeAhead chains the
 * zone check, the zone shift and long2String; the remaining string helpers cut and re-join
 * yyyy-MM-dd text.
 */
package com.example.baselib.base_module.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {


    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday.
     */
    private static String[] WEEK  = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Indexed directly by Calendar.MONTH, which counts from 0 for January.
     */
    private static String[] MONTH = {
            "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November",
            "December"
    };

    public static final String ymdhms = "yyyy-MM-dd HH:mm:ss";
    public static final String ymd    = "yyyy-MM-dd";

    /**
     * date to string
     *
     * @param date   date
     * @param format format of string
     * @return time in format of string
     */
    public static String date2String(Date date, String format) {
        // Uses the default locale and time zone.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * string to date
     *
     * @param time   The time.
     * @param format The format.
     * @return the date
     * @throws ParseException
     */
    public static Date string2Date(String time, String format) throws ParseException {
        return new SimpleDateFormat(format).parse(time);
    }

    /**
     * millis to date
     *
     * @param millis millis
     * @param format format of string
     * @return the date
     */
    public static Date long2Date(long millis, String format) throws ParseException {
        return new Date(millis);
    }

    /**
     * date to millis
     *
     * @param date date
     * @return millis
     */
    public static long date2Long(Date date) {
        return date.getTime();
    }

    /**
     * millis to string
     *
     * @param millis millis
     */
    public static String long2String(long millis) throws ParseException {
        return date2String(long2Date(millis, ymdhms), ymdhms);
    }

    /**
     * millis to string
     *
     * @param millis millis
     */
    public static String long2String(long millis, String fromat) throws ParseException {
        return date2String(long2Date(millis, fromat), fromat);
    }

    /**
     * string to long
     *
     * @param dateStr
     * @param format
     */

    public static long stringToLong(String dateStr, String format) throws ParseException {
        // Text that does not match the pattern surfaces as a ParseException from string2Date.
        Date date = string2Date(dateStr, format);
        if (date == null) {
            return 0;
        } else {
            long l = date2Long(date);
            return l;
        }
    }

    /**
     * 判断时区是否满足东8区
     */
    public static boolean isInEasternEightZones() {
        //默认时区
        boolean defaultVaule = TimeZone.getDefault() == TimeZone.getTimeZone("GMT+08");
        return defaultVaule;
    }

    /**
     * 时区相差计算
     *
     * @param date - 需要转换的时间
     * @param oldZone - 源时区
     * @param newZone - 结果时区
     * @return 返回一个时区的时间
     */
    public static Date transformTimeZone(Date date, TimeZone oldZone, TimeZone newZone) {
        Date result = null;
        int diff;
        if (date != null) {
            // Shifts by the offset gap at that instant: from GMT+08 to GMT+00 the gap is 8 hours,
            // so the result is 8 hours earlier in milliseconds; a null date gives null.
            diff = oldZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());
            result = new Date(date.getTime() - diff);
        }
        return result;
    }

    /**
     * 时间前推算法
     *
     * @param ms
     */
    public static String showTimeAhead(long ms) throws ParseException {
        Date _date;
        //是否是东8区
        if (isInEasternEightZones()) {
            _date = long2Date(ms, ymdhms);
        } else {
            //把东8区时间 -> 客户端所在时区
            _date = transformTimeZone(long2Date(ms, ymdhms), TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault());
        }
        Calendar cal = Calendar.getInstance();
        Date date = new Date();

        // days counts calendar days between the two local dates. time compares only hours of the
        // day.
        long day = 24 * 60 * 60 * 1000L;
        TimeZone zone = TimeZone.getDefault();
        // Adding the default zone's offset before dividing by a day's milliseconds gives a local
        // day number, so e.g. 23:00 yesterday and 09:00 today differ by 1 although only 10 hours
        // apart.
        int days = (int) ((date.getTime() + zone.getOffset(date.getTime())) / day
                - (_date.getTime() + zone.getOffset(_date.getTime())) / day);
        int time = date.getHours() - _date.getHours();
        // On the same day, e.g. 14:05 now against 09:50 gives 5 from the hours alone, so 5小时前;
        // only when the hours match does the minute difference decide.
        if (days == 0) {
            if (time == 0) {
                int min = date.getMinutes() - _date.getMinutes();
                return min + "分钟前";
            } else {
                return time + "小时前";
            }

        } else if (days == 1) {
            return "昨天";
        } else if (days == 2) {
            return "前天 ";
        } else if (days > 2 && days < 31) {
            return days + "天前";
        } else if (days >= 31 && days <= 62) {
            // Day counts 31 to 62, 63 to 93 and 94 to 124 map to one, two and three months ago.
            return "一个月前";
        } else if (days > 62 && days <= 93) {
            return "2个月前";
        } else if (days > 93 && days <= 124) {
            return "3个月前";
        } else {
            // Reached for more than 124 days and also for a negative count, that is a timestamp on
            // a later local day than now; the full yyyy-MM-dd HH:mm:ss text is returned.
            return long2String(ms, ymdhms);
        }

    }

    /**
     * 获取今天是几号
     */
    public static String getDay() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DATE);
        // Day of month without padding, e.g. "5" rather than "05".
        return "" + day;
    }

    /**
     * 获取周几
     */
    public static String getWeek() {
        Calendar cal = Calendar.getInstance();
        int w = cal.get(Calendar.DAY_OF_WEEK);
        int n = w;
        // A value outside 1 to 7 is treated as 1, giving 星期日.
        if (n < 1 || n > 7)
            n = 1;
        // DAY_OF_WEEK 从 1（周日）开始
        return "星期" + WEEK[n - 1];
    }

    /**
     * 获取月份
     */
    public static String getMonth() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        return MONTH[month];
    }

    public static void getStringDateShort(String strDate) {
    }
    /**转换成 yyyy-MM-dd */

    public static String toSSmm(String strDate) {
        // Input must match yyyy-MM-dd'T'HH:mm:ss.SSS, else "" is returned. Only the yyyy-MM-dd
        // part is returned.
        String dateDef = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        // Locale.ENGLISH keeps parsing of this pattern independent of the device locale.
        SimpleDateFormat formatter1 = new SimpleDateFormat(dateDef, Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatters = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = formatter1.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        String mec = formatter.format(date);
        String mec1 = formatters.format(date);
        return mec;
    }
    /**转换成 yyyy-MM-dd 或 yyyyMMddHHmmss */

    public static String toMMdd(String strDate, String forbbid) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatters = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date;
        try {
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return "";
        }
        String mec = formatter.format(date);
        String mec1 = formatters.format(date);
        // Any value other than "1" picks the compact form; since the input was parsed as a date
        // only, its time part reads 000000. A null mode throws NullPointerException.
        if (forbbid.equals("1")) {
            return mec;

        } else {
            return mec1;

        }
    }

    /**
     * 把 yyyy-MM-dd 的年、月、日按指定分隔符拼接
     */
    public static String getStringDateMonth(String dateStr, String year, String month, String day, String str) {
        // Today's date is only a fallback for a null or empty dateStr; a given dateStr is cut at
        // fixed positions, so it must hold at least ten characters laid out as yyyy-MM-dd.
        Date d = new Date();
        String defaultDate;
        String s = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(s);
        defaultDate = sdf.format(d);
        String y = defaultDate.substring(0, 4);
        String m = defaultDate.substring(5, 7);
        String da = defaultDate.substring(8, 10);
        if (dateStr != null && !dateStr.equals("")) {
            y = dateStr.substring(0, 4);
            m = dateStr.substring(5, 7);
            da = dateStr.substring(8, 10);
            // A flag counts as on only when exactly "1". Separator code str: "1" uses 年 月 日, "2" a
            // dash, "3" a slash, "5" a dot, anything else none; the day gets a suffix only for
            // "1". E.g. all flags on with str "3" gives yyyy/MM/dd, and year off with month and
            // day on and str "1" gives MM月dd日.
            if (year.equals("1")) {
                if (str.equals("1")) {
                    y = y + "年";
                } else if (str.equals("2")) {
                    y = y + "-";
                } else if (str.equals("3")) {
                    y = y + "/";
                } else if (str.equals("5")) {
                    y = y + ".";
                }
            } else {
                y = "";
            }
            if (month.equals("1")) {
                y = y + m;
                if (str.equals("1")) {
                    y = y + "月";
                } else if (str.equals("2")) {
                    y = y + "-";
                } else if (str.equals("3")) {
                    y = y + "/";
                } else if (str.equals("5")) {
                    y = y + ".";
                }
            }
            if (day.equals("1")) {
                y = y + da;
                if (str.equals("1")) {
                    y = y + "日";
                }
            }
        } else {
            // Same rules as above, applied to today's date parts.
            if (year.equals("1")) {
                if (str.equals("1")) {
                    y = y + "年";
                } else if (str.equals("2")) {
                    y = y + "-";
                } else if (str.equals("3")) {
                    y = y + "/";
                } else if (str.equals("5")) {
                    y = y + ".";
                }
            } else {
                y = "";
            }
            if (month.equals("1")) {
                y = y + m;
                if (str.equals("1")) {
                    y = y + "月";
                } else if (str.equals("2")) {
                    y = y + "-";
                } else if (str.equals("3")) {
                    y = y + "/";
                } else if (str.equals("5")) {
                    y = y + ".";
                }
            }
            if (day.equals("1")) {
                y = y + da;
                if (str.equals("1")) {
                    y = y + "日";
                }
            }
        }
        return y;
    }

    public static String getDateAndMin(long ms, String dateDef) {
        return "";
    }
}
