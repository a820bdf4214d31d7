/*
 * Holds a flat array of alternating keys and values. Only instances built from a KeyValueBuilder
 * format it, one "key: value" line per pair, while those built from a raw array use
 * Object.toString.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueFormatter {
    public final String[] entries;
    public final byte kind;

    public KeyValueFormatter(String[] strArr) {
        this.kind = 1;
        this.entries = strArr;
    }

    public KeyValueFormatter(KeyValueBuilder keyValueBuilder) {
        this.kind = 0;
        ArrayList arrayList = keyValueBuilder.entries;
        // Copies the builder's list into a new array, so later changes to the builder do not show
        // here.
        this.entries = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // Pairs are counted by halving, so an odd trailing key is dropped:
                // ["a","1","b","2","c"] prints "a: 1\nb: 2\n". Null entries print as null.
                int length = this.entries.length / 2;
                for (int i = 0; i < length; i++) {
                    int i2 = i * 2;
                    String str = null;
                    String str2 = i2 >= 0 && i2 < this.entries.length ? this.entries[i2] : null;
                    sb.append(str2 + ": ");
                    int i3 = i2 + 1;
                    if (i3 >= 0 && i3 < this.entries.length) {
                        str = this.entries[i3];
                    }
                    sb.append(str + "\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
