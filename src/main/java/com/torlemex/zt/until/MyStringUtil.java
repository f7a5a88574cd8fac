/*
 * Static string helpers for phone checks, seconds to mm:ss, emptiness with defaults, character
 * sorting, masking, number formatting, weekday names and whitespace removal. isEmpty treats the
 * literal text "null" like null or "". isEmptyTo0, isEmptyTo1, isEmptyToStr, dama and the String
 * toDecimalNum all build on that rule.
 */
package com.torlemex.zt.until;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyStringUtil {
    /**
     * 判断是不是一个合法的手机号
     * @param phoneNum
     * @return
     */
    public static boolean isTelPhoneNumber(String phoneNum){
        // The length test runs first, so null never reaches the matcher; a match then needs a
        // leading 1, a second character from the class, and nine more digits.
        if(phoneNum == null || phoneNum.length()!=11){
            return false;
        }
        String PHONE_NUMBER_REG = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$";
        Pattern p = Pattern.compile(PHONE_NUMBER_REG);
        Matcher m = p.matcher(phoneNum);
        return m.matches();
    }

    public static String getTime(String duration) {
        String str="";
        try {
            // For "125", dm is 2 and dsec is 5, giving "02:05"; minutes above 99 keep every digit,
            // e.g. 6000 gives "100:00"; non-numeric input is caught and "" is returned.
            int d = Integer.parseInt(duration);
            int dm = d/60;
            int dsec = d%60;
            str =""+(dm<10?"0"+dm:dm)+":" +(dsec<10?"0"+dsec:dsec);

        }catch (Exception e){
        }
        return str;
    }

    public static boolean isEmpty(String s) {
        // TextUtils.isEmpty covers null and "", and the exact text "null" is counted as empty too.
        return TextUtils.isEmpty(s) || "null".equals(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String isEmptyTo0(String s) {
        return isEmpty(s) ? "0" : s;
    }

    public static String isEmptyTo1(String s) {
        return isEmpty(s) ? "1" : s;
    }

    //将字符串转化为数组
    //字符串到数组
    private static char[] stringToArray(String str){
        return str.toCharArray();
    }
    //数组排序
    private static void sort(char [] c){
        Arrays.sort(c);
    }
    //数组到字符串
    private static String arrayToString(char [] c){
        return new String(c);
    }


    //字符串排序
    public static String sortString(String s){
        char[] c = stringToArray(s);
        sort(c);
        String str=arrayToString(c);
        return str;
    }
    // 除最后一位（长度大于2时还有第一位）外用*遮盖
    public static String dama(String str){
        // A string already holding * is returned as it stands, so masking twice changes nothing.
        if(str.contains("*")){
            return str;
        }

        // Empty or "null" input, and single characters, are returned unmasked.
        if(isEmptyToStr(str).length() > 1){
            char[] chars = str.toCharArray();
            String masked = "";
            // The first character is kept only when the length exceeds 2: "abcd" becomes "a**d",
            // while "ab" becomes "*b".
            if(chars.length>2){
                masked = masked + chars[0];
            }else{
                masked = masked + "*";
            }
            for(int i = 1; i < chars.length;i++){
                if(i == chars.length - 1){
                    masked = masked + chars[i];
                }else{
                    masked = masked + "*";
                }
            }
            return masked;
        }
        return str;
    }



    public static String isEmptyToStr(String s){
        return isEmpty(s) ? "" : s;
    }


    /**
     * 比较两个日期大小的方法
     * dateStr1小于dateStr2返回false
     * dateStr1大于dateStr2返回true
     * dateStr1等于dateStr2返回true
     *
     * @param dateStr1
     * @param dateStr2
     * @return
     */
    public static boolean dateStrCompare(String dateStr1, String dateStr2) {

        // The comparison is lexicographic, so it orders dates correctly only when both use the
        // same zero-padded layout such as yyyy-MM-dd.
        return dateStr1.compareTo(dateStr2) >= 0 ? true : false;
    }

    public static String deletePoint(String s) {
        if (s == null) return "";
        // Only strings with a dot after the first position are trimmed: trailing zeros go, then a
        // bare trailing dot, so "12.500" gives "12.5" and "3.00" gives "3".
        return s.indexOf(".") > 0 ? s.replaceAll("0+?$", "").replaceAll("[.]$", "") : s;
    }

    /**
     * 根据完整的文件名获取文件名字（不包含后缀）
     *
     * @return
     */
    public static String getFileNameNoEx(String fileName) {
        if ((fileName != null) && (fileName.length() > 0)) {
            int dot = fileName.lastIndexOf('.');
            // lastIndexOf keeps earlier dots, so "a.tar.gz" gives "a.tar"; a name with no dot,
            // null or "" is returned unchanged.
            if ((dot > -1) && (dot < (fileName.length()))) {
                return fileName.substring(0, dot);
            }
        }
        return fileName;
    }

    /**
     * 将双精度转字符串，保留两位小数
     *
     * @param s
     * @return
     */
    public static String getFormat(double s) {
        // "#.00" always prints two decimals but no leading zero below 1, so 0.5 gives ".50";
        // DecimalFormat rounds half-even by default.
        DecimalFormat format = new DecimalFormat("#.00");
        return format.format(s);
    }

    /**
     * 0-6，0为星期一
     *
     * @param day
     * @return
     */
    public static String toWeek(int day) {
        String s[] = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        // Index 0 is Monday, and any day above 6 yields "".
        if (day > 6) return "";
        return s[day];
    }

    public static String toDecimalNum(double num, int count) {
        String format = "%." + count + "f";
        String value = String.format(format, num);
        // Only an exact ".00" ending is removed, so with count 2, 3.0 gives "3" while 3.1 stays
        // "3.10"; other counts never strip.
        if (value.endsWith(".00")) {
            value = value.substring(0, value.length() - 3);
        }
        return value;
    }

    public static String toDecimalNum(String num, int count) {
        // Empty or "null" input parses as 0, e.g. count 2 gives "0.00"; unlike the double
        // overload, no ".00" is stripped.
        double aDouble = Double.parseDouble(MyStringUtil.isEmptyTo0(num));
        String format = "%." + count + "f";
        String value = String.format(format, aDouble);
        return value;
    }

    public static String toWan(int num) {
        // The test is strictly greater, so 10000 stays "10000"; 12345 gives 1.2345 and then
        // "1.23万", and 20000 gives "2万".
        if (num > 10000) {
            double v = num / 10000.00;
            return toDecimalNum(v, 2) + "万";
        }
        return num + "";
    }

    /**
     * 去除空格，包括换行符
     *
     * @param content
     * @return
     */
    public static String removeBlanks(String content) {
        String result = content;
        if (null == content) {
            return result;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(result);
        // Walking from the end means a deletion never shifts indices still to be visited; only
        // space, newline, tab and carriage return are removed.
        for (int i = builder.length() - 1; i >= 0; i--) {
            if (' ' == builder.charAt(i) || '\n' == builder.charAt(i) || '\t' == builder.charAt(i) || '\r' == builder.charAt(i)) {
                builder.deleteCharAt(i);
            }
        }
        result = builder.toString();
        return result;
    }


}
