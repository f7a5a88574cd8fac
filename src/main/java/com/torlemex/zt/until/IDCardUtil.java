package com.torlemex.zt.until;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验 (mainland resident ID). Returns "该身份证有效" for a valid number, otherwise the reason.
 */
public class IDCardUtil {
    private static final String VALID = "该身份证有效";

    /** 省级行政区代码 (first two digits). */
    private static final String AREA_CODES =
            ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    /** 第1-17位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以11的余数对应的校验码 */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Checks length, digits, area code, birth date and (18 digits) the check character. 15-digit
     * numbers are the old form: 6-digit area, 6-digit date (19yy), 3-digit order, no check character.
     *
     * @throws ParseException when the birth date is not a real calendar date (e.g. 0230)
     */
    public static String iDCardValidate(String idCard) throws ParseException {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        String body = idCard.length() == 18 ? idCard.substring(0, 17) : idCard;
        if (!body.matches("\\d+")) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字";
        }
        String birth = idCard.length() == 18 ? body.substring(6, 14) : "19" + body.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date birthday = format.parse(birth);
        Calendar now = Calendar.getInstance();
        Calendar oldest = Calendar.getInstance();
        oldest.add(Calendar.YEAR, -150);
        if (birthday.after(now.getTime()) || birthday.before(oldest.getTime())) {
            return "身份证生日不在有效范围";
        }
        if (!AREA_CODES.contains("," + body.substring(0, 2) + ",")) {
            return "身份证地区编码错误";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            char expected = CHECK_CODES.charAt(sum % 11);
            if (Character.toUpperCase(idCard.charAt(17)) != expected) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return VALID;
    }
}
