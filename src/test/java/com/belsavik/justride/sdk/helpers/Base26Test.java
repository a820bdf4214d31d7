/*
 * Encodes bytes as capital letters with Base26 and decodes them back. It checks the digit order on
 * a small value and the round trip of a value whose top byte has its high bit set.
 */
package com.belsavik.justride.sdk.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Base26Test {

    @Test
    public void encodesLeastSignificantLetterFirstAndDecodesBack() {
        // The highest index is the most significant byte: 27 = 1 * 26 + 1.
        assertEquals("BBAAAAA", new String(Base26.getEncoder().encode(new byte[] {27, 0, 0, 0}), StandardCharsets.US_ASCII));

        // The top byte (byte) 0x81 is negative in Java, so the round trip also shows the encoder
        // reads bytes as unsigned.
        byte[] value = {(byte) 27, 0, 0, (byte) 0x81};
        String letters = new String(Base26.getEncoder().encode(value), StandardCharsets.US_ASCII);
        byte[] decoded = Base26.getDecoder().decode(letters);
        // Seven letters can hold values above 2^32, so the decoder returns more bytes than were
        // encoded. Only the first four are compared with the input.
        assertArrayEquals(value, java.util.Arrays.copyOf(decoded, value.length));
        // The extra high byte must be zero, because the value encoded fits in four bytes.
        assertEquals(0, decoded[value.length]);
    }
}
