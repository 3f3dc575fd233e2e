/*
 * Calls RegExUtils's static matchers with one accepted input and some rejected ones each.
 */
package com.quarero.jmc.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules that the login, password and PIN screens check before they send anything. */
public class RegExUtilsTest {

    @Test
    public void phoneNumberIsElevenDigitsWithAMobilePrefix() {
        assertTrue(RegExUtils.matchPhoneNumber("13800138000"));
        // Eleven digits, but a prefix of 12 is rejected.
        assertFalse(RegExUtils.matchPhoneNumber("12800138000"));
        // Right prefix, but only ten digits.
        assertFalse(RegExUtils.matchPhoneNumber("1380013800"));
    }

    @Test
    public void passwordNeedsLettersAndDigits() {
        assertTrue(RegExUtils.matchPwd("abc123"));
        assertFalse(RegExUtils.matchPwd("abcdef"));
        assertFalse(RegExUtils.matchPwd("123456"));
        // Has letters and digits but is only two characters long.
        assertFalse(RegExUtils.matchPwd("a1"));
    }

    @Test
    public void pinAndVerifyCodeAreSixDigits() {
        assertTrue(RegExUtils.matchPinCode("123456"));
        assertFalse(RegExUtils.matchPinCode("12345a"));
        // Seven digits, one too many.
        assertFalse(RegExUtils.matchVerifyCode("1234567"));
    }
}
