package unnamed;

import android.widget.RemoteViews;

/**
 * Glance's colour setters on RemoteViews from API 31: a view's colour taken from a colour resource,
 * which the widget host resolves (with its night variant) when it applies the views.
 */
public final class RemoteViewsColors {
    private RemoteViewsColors() {
    }

    public static void setColorResource(RemoteViews rv, int viewId, String methodName, int resId) {
        rv.setColorStateList(viewId, methodName, resId);
    }
}
