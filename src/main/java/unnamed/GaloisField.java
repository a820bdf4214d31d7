/*
 * Implements multiplication in binary finite fields of size 16 to 4096, using exponent and log
 * tables built from each field's primitive value. The constructor fills expTable by repeated
 * doubling with reduction, then inverts it into logTable. multiply adds logs modulo size - 1.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_ZERO_BASED = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    public final int[] expTable;
    public final short primitive;
    public final int[] logTable;
    public final short size;
    public final boolean oneBased;
    public final GaloisPoly zeroPoly;

    public GaloisField(int primitive, int size, int base) {
        this.primitive = (short) primitive;
        this.size = (short) size;
        this.oneBased = base != 0;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Example for FIELD_16 with primitive 19: the values run 1, 2, 4, 8, then 16 reaches size,
        // so (16 ^ 19) & 15 = 3 is stored at index 4.
        int value = 1;
        for (int index = 0; index < size; index++) {
            this.expTable[index] = value;
            value *= 2;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Only indexes 0 to size - 2 are inverted; logTable[0] stays 0 but is never read, because
        // multiply returns 0 for a zero operand.
        for (int index = 0; index < size - 1; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            int[] logTable = this.logTable;
            // Example in FIELD_16: multiply(2, 8) adds logs 1 and 3 to get 4, and expTable[4] is
            // 3.
            int index = (logTable[a] + logTable[b]) % (this.size - 1);
            return this.expTable[index];
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return BoolHashing.appendSize(sb, this.size, ')');
    }
}
