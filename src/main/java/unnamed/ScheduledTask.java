package unnamed;

import android.net.Uri;

import androidx.glance.appwidget.action.ActionTrampolineType;

/**
 * Static helpers the minified build gathered under one name. createUniqueUri is glance's: the data
 * URI that keeps a widget action's intent apart from every other one.
 */
public final class ScheduledTask {
    private ScheduledTask() {
    }

    /**
     * A glance-action URI naming the widget, the view, the view's size, the trampoline type and the
     * extra data; inside a lazy list also the list and the item.
     */
    public static Uri createUniqueUri(TranslationContext translationContext, int viewId, ActionTrampolineType type, String extraData) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("glance-action");
        builder.path(type.toString());
        builder.appendQueryParameter("appWidgetId", String.valueOf(translationContext.appWidgetId));
        builder.appendQueryParameter("viewId", String.valueOf(viewId));
        builder.appendQueryParameter("viewSize", String.valueOf(translationContext.layoutSize));
        builder.appendQueryParameter("extraData", extraData);
        if (translationContext.isLazyCollectionDescendant) {
            builder.appendQueryParameter("lazyCollection", String.valueOf(translationContext.layoutCollectionViewId));
            builder.appendQueryParameter("lazeViewItem", String.valueOf(translationContext.itemPosition));
        }
        return builder.build();
    }
}
