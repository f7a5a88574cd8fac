package com.torlemex.zt.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.text.ParseException;

import org.junit.Test;

/**
 * The mainland ID check behind real-name verification: the face screen goes on only when the
 * answer is "该身份证有效".
 */
public class IDCardUtilTest {
    private static final String VALID = "该身份证有效";

    @Test
    public void checkDigitDecidesValidity() throws ParseException {
        assertEquals(VALID, IDCardUtil.iDCardValidate("320106200001014565"));
        assertEquals(VALID, IDCardUtil.iDCardValidate("11010519491231002X"));
        assertEquals(VALID, IDCardUtil.iDCardValidate("11010519491231002x"));
        // one digit off in the body, or a wrong last character
        assertNotEquals(VALID, IDCardUtil.iDCardValidate("320106200001014575"));
        assertNotEquals(VALID, IDCardUtil.iDCardValidate("320106200001014566"));
        // unknown province code
        assertNotEquals(VALID, IDCardUtil.iDCardValidate("99010620000101456X"));
    }

    @Test
    public void birthDateMustBeARealPastDay() throws ParseException {
        assertEquals(VALID, IDCardUtil.iDCardValidate("110101200002290018"));
        assertNotEquals(VALID, IDCardUtil.iDCardValidate("110101209901010017"));
        try {
            IDCardUtil.iDCardValidate("11010119990230001X");
            throw new AssertionError("30 February was accepted");
        } catch (ParseException expected) {
            // the caller treats this as an invalid number
        }
    }
}
