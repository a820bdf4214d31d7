/*
 * Provides shared defaults: a 320 by 240 Size and a SizeAreaComparator built with false.
 */
package unnamed;

import android.util.Size;

public abstract class ViewDefaults {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final SizeAreaComparator DEFAULT_CONFIG = new SizeAreaComparator(false);
}
