/*
 * decodeBytes chooses its path from the first char of the first string, then joins all strings in
 * order. With char 0, the marker is stripped and each remaining char becomes one byte from its low
 * eight bits. With char 65535, the marker is stripped before seven-bit unpacking. Any other first
 * char is unpacked along with the rest.
 */
package unnamed;

/**
 * Turns string-encoded data back into bytes: either stored one byte per char (marked by a leading '\0')
 * or packed seven bits per char.
 */
public abstract class ProtoStringDecoder {
    static {
        String str2 = null;
        try {
            str2 = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException unused) {
        }
        "true".equals(str2);
    }

    public static byte[] decodeBytes(String[] data) {
        // An empty array or an empty first string goes straight to the seven-bit path.
        if (data.length > 0 && !data[0].isEmpty()) {
            char charAt = data[0].charAt(0);
            if (charAt == 0) {
                // Cloned so that removing the marker leaves the caller's array unchanged.
                data = data.clone();
                data[0] = data[0].substring(1);
                int i = 0;
                for (String str : data) {
                    i += str.length();
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (String str : data) {
                    for (int i3 = 0; i3 < str.length(); i3++) {
                        bArr[i2] = (byte) str.charAt(i3);
                        i2++;
                    }
                }
                return bArr;
            } else if (charAt == 65535) {
                data = data.clone();
                data[0] = data[0].substring(1);
            }
        }
        int i4 = 0;
        for (String str3 : data) {
            i4 += str3.length();
        }
        byte[] bArr2 = new byte[i4];
        int i5 = 0;
        for (String str4 : data) {
            for (int i6 = 0; i6 < str4.length(); i6++) {
                bArr2[i5] = (byte) str4.charAt(i6);
                i5++;
            }
        }
        for (int i7 = 0; i7 < i4; i7++) {
            // Lowers each value by one modulo 128, e.g. char 1 becomes 0 and char 0 becomes 127.
            bArr2[i7] = (byte) ((bArr2[i7] + 127) & 127);
        }
        // Every 8 input chars carry 7 output bytes.
        int i8 = (i4 * 7) / 8;
        // E.g. 16 input chars give 14 bytes and 10 give 8, the integer division dropping leftover
        // bits.
        byte[] bArr3 = new byte[i8];
        int i9 = 0;
        int i10 = 0;
        for (int i11 = 0; i11 < i8; i11++) {
            // Takes the unit at i9 from bit i10 upward and fills the top of the byte with the low
            // i10+1 bits of the next unit; with i10 = 0 that is all seven bits plus one bit of the
            // next unit.
            bArr3[i11] = (byte) (((bArr2[i9] & 255) >>> i10) + ((((1 << (i10 + 1)) - 1) & bArr2[i9 + 1]) << (7 - i10)));
            // At i10 = 6 only one bit of the current unit is used and the next unit is consumed
            // whole, so reading jumps two units.
            if (i10 == 6) {
                i9 += 2;
                i10 = 0;
            } else {
                i9++;
                i10++;
            }
        }
        return bArr3;
    }
}
