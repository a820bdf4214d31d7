/*
 * Orders Sizes by pixel area, smallest first, or largest first when reverse is true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean reverse;

    public SizeAreaComparator(boolean z) {
        this.reverse = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as longs so large dimensions cannot overflow an int. Example:
        // 1920x1080 against 1280x720 gives 1, or -1 when reversed.
        int signum = Long.signum((long) size.getWidth() * size.getHeight() - (long) size2.getWidth() * size2.getHeight());
        return this.reverse ? signum * -1 : signum;
    }
}
