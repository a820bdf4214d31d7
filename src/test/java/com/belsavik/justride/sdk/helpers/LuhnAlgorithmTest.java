/*
 * Checks that LuhnAlgorithm.validateInput accepts a number whose Luhn sum is a multiple of ten,
 * rejects one off by a check digit, and throws on non-digit input.
 */
package com.belsavik.justride.sdk.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.exception.helpers.LuhnAlgorithmException;

import org.junit.Test;

public class LuhnAlgorithmTest {

    @Test
    public void acceptsValidCheckDigitAndRejectsOthers() throws LuhnAlgorithmException {
        final LuhnAlgorithm luhnAlgorithm = new LuhnAlgorithm();
        // Doubling every second digit from the right gives 8 + 7×2 + 8×1 = 30 for this number, a
        // multiple of ten. Changing the last digit to 2 makes the sum 31.
        assertTrue(luhnAlgorithm.validateInput("4111111111111111"));
        assertFalse(luhnAlgorithm.validateInput("4111111111111112"));
    }

    @Test(expected = LuhnAlgorithmException.class)
    public void throwsOnNonDigits() throws LuhnAlgorithmException {
        // The space makes the input invalid, and validateInput throws LuhnAlgorithmException
        // instead of returning false.
        new LuhnAlgorithm().validateInput("4111 1111");
    }
}
