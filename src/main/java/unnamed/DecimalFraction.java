/*
 * Fixed-point decimal held as an int plus a count of fractional digits, so unscaled 125 with
 * digits 2 means 1.25. Comparison and equality rescale both operands to the larger digit count
 * before comparing. The text form rebuilds the integer and fractional parts, adding the sign by
 * hand where the quotient cannot carry it.
 */
package unnamed;

public final class DecimalFraction implements Comparable {
    public final int unscaled;
    public final int digits;

    public DecimalFraction(int unscaled, int digits) {
        this.unscaled = unscaled;
        this.digits = digits;
        // A negative digit count is rejected, and its value is put in the message.
        if (!(digits >= 0)) {
            ProtoLog.throwIllegalArgument(BoolHashing.concat(digits, "Digits must be non-negative, but was "));
            throw null;
        }
    }

    /**
     * Rescales by the power-of-ten entry for the digit gap. For example, 125 at 2 digits gives 12
     * at 1 digit, because integer division truncates toward zero, and gives 1250 at 3 digits;
     * upscaling multiplies in plain int arithmetic.
     */
    public final int scaleTo(int targetDigits) {
        int[] powersOfTen = ColorSpecHelper.POWERS_OF_TEN;
        int unscaled = this.unscaled;
        int digits = this.digits;
        if (targetDigits == digits) {
            return unscaled;
        }
        if (targetDigits <= digits) {
            return unscaled / powersOfTen[digits - targetDigits];
        }
        return unscaled * powersOfTen[targetDigits - digits];
    }

    /**
     * Rescaling to the larger digit count only multiplies, so nothing is truncated. For example, 5
     * at 1 digit and 50 at 2 digits compare as 50 against 50 and are equal; equals applies the
     * same rule.
     */
    @Override
    public final int compareTo(Object obj) {
        DecimalFraction decimalFraction = (DecimalFraction) obj;
        decimalFraction.getClass();
        int max = Math.max(this.digits, decimalFraction.digits);
        return ObjectUtils.compareInts(scaleTo(max), decimalFraction.scaleTo(max));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DecimalFraction) {
            DecimalFraction decimalFraction = (DecimalFraction) obj;
            int max = Math.max(this.digits, decimalFraction.digits);
            if (ObjectUtils.compareInts(scaleTo(max), decimalFraction.scaleTo(max)) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This always throws, so instances cannot serve as keys in hash-based collections, even
        // though equals treats 5 at 1 digit and 50 at 2 digits as equal.
        throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
    }

    @Override
    public final String toString() {
        int scale = ColorSpecHelper.POWERS_OF_TEN[this.digits];
        int unscaled = this.unscaled;
        // Adding the scale keeps leading zeros of the fractional part; the extra leading "1" is then stripped
        String sign = unscaled < 0 && unscaled / scale == 0 ? "-" : "";
        // The minus sign is added by hand only when the integer quotient is 0. For example, -5 at
        // 2 digits has quotient 0, prints as -0.05 and would otherwise lose its sign; a nonzero
        // negative quotient prints its own sign.
        return sign + (unscaled / scale) + "." + StringUtils2.stripLeading("1", String.valueOf(Math.abs(unscaled % scale) + scale));
    }
}
