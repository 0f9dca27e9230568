/*
 * Does double arithmetic and rounding through BigDecimal built from each value's shortest decimal
 * text, and formats doubles as strings with two decimals or without a trailing .0.
 */
package com.example.baselib.base_module.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * <BR>
 * 该工具类提供了double类型数值运算以及格式化方法。
 */

public class DoubleUtil {

    // 默认除法运算精度
    private static final Integer DEF_DIV_SCALE = 2;

    private static final long serialVersionUID = -3345205828566485102L;

    public static Double add(Double d1, Double d2) {
        // Going through Double.toString makes 0.1 + 0.2 return 0.3 rather than
        // 0.30000000000000004; a null argument fails on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    public static double sub(Double d1, Double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    public static Double mul(Double d1, Double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    public static Double divide(Double a, Double b) {
        return divide(a, b, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param a a因数。
     * @param b b因数。
     * @param scale 表示表示需要精确到 小数点以后几位。
     * @return 两个参数的商。
     */
    public static Double divide(Double a, Double b, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        // HALF_UP at the given scale, e.g. 1 / 3 at the default scale 2 gives 0.33 and 2 / 3 gives
        // 0.67; a zero divisor makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位取整运算。
     *
     * @param v 报告运算的值。
     * @param scale 小数点后保留几位。
     * @return 四舍五入后的结果。
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale is a plain rounding step: 2.345 at scale 2 gives
        // 2.35, since the decimal text holds exactly 2.345.
        return b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位截断运算，并按 #,##0.00 格式化。
     *
     * @param v 报告运算的值。
     * @param scale 小数点后保留几位。
     * @return 截断并格式化后的结果。
     */
    public static String roundStr(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // DOWN drops digits without rounding, so 1234.567 at scale 2 becomes 1234.56 and prints as
        // 1,234.56; the pattern always shows two decimals, so scale 0 gives 1,234.00. Grouping and
        // decimal marks follow the default locale.
        double value = b.divide(one, scale, RoundingMode.DOWN).doubleValue();
        DecimalFormat format = new DecimalFormat("#,##0.00");
        return "" + format.format(value);
    }

    public static String formatStr(final double num) {
        DecimalFormat df = new DecimalFormat();
        String style = "0.00";// 定义要显示的数字的格式
        df.applyPattern(style);// 将格式应用于格式化器
        // DecimalFormat rounds with HALF_EVEN by default, so 3.14159 gives 3.14, and the symbols
        // follow the default locale.
        return df.format(num);
    }

    public static String doubleTrans(double num) {
        // Rounded to six decimals with Locale.ROOT so the dot always parses back; e.g. 2.0 prints
        // as 2, 2.5 as 2.5 and 1.23456789 as 1.234568.
        String dfs = String.format(Locale.ROOT, "%.6f", num);
        double d = Double.parseDouble(dfs);
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

}
