// Stand-in for coil 2's coil.size.ViewSizeResolver (its real form, RealViewSizeResolver): a request sized to a view.
package coil.size;

import android.view.View;

public final class ViewSizeResolver implements SizeResolver {
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }
}
