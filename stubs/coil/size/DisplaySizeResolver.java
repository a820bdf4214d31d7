// Stand-in for coil 2's coil.size.DisplaySizeResolver: the default resolver, which sizes a request to the display.
package coil.size;

import android.content.Context;

public final class DisplaySizeResolver implements SizeResolver {
    public final Context context;

    public DisplaySizeResolver(Context context) {
        this.context = context;
    }
}
