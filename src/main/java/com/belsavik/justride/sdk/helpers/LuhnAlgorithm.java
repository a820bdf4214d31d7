package com.belsavik.justride.sdk.helpers;

import com.belsavik.justride.sdk.exception.helpers.LuhnAlgorithmException;

/**
 * Checks a card number's check digit with the Luhn algorithm.
 */
public class LuhnAlgorithm {

    /**
     * True when the digits' Luhn sum is a multiple of ten. Anything but digits, or no digits at
     * all, throws.
     */
    public boolean validateInput(final String input) throws LuhnAlgorithmException {
        if (input == null || input.isEmpty()) {
            throw new LuhnAlgorithmException("The card number is empty.");
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = input.length() - 1; i >= 0; i--) {
            final char c = input.charAt(i);
            if (c < '0' || c > '9') {
                throw new LuhnAlgorithmException("The card number may only hold digits.");
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
