/*
 * Keeps a message's default instance, info string and objects, and reads flags from the start of
 * info; getSyntax maps the flag bits to a ProtoSyntax.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ProtoSyntax;

public final class RawMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // An empty info throws StringIndexOutOfBoundsException, as does one whose characters all
        // stay at or above 0xD800.
        char first = info.charAt(0);
        if (first < 0xD800) {
            this.flags = first;
            return;
        } else {
            // Flags are spread over several chars, 13 bits each, until a char below 0xD800
            int j = 13;
            // For example, the characters 0xD801 then 5 give 0x1801 | (5 << 13) = 6145 | 40960 =
            // 47105.
            int code = first & 8191;
            int i = 1;
            while (true) {
                int i2 = i + 1;
                char next = info.charAt(i);
                if (next >= 0xD800) {
                    code |= (next & 8191) << j;
                    j += 13;
                    i = i2;
                } else {
                    this.flags = code | (next << j);
                    return;
                }
            }
        }
    }

    public final ProtoSyntax getSyntax() {
        // Bit 1 wins over bit 4, so flags 5 reports PROTO2; with neither bit set the result is
        // PROTO3.
        if ((this.flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((this.flags & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
