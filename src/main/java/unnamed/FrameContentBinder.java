/*
 * Rebuilds a FrameLayout's content on each refresh. It clears the container, then asks the
 * provider's current target, cast to ViewCreator, to create a view from the stored inflater,
 * parent and saved bundle, and adds that view. count always reports 2.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class FrameContentBinder implements Pollable {
    public final TargetHolder provider;
    public final LayoutInflater inflater;
    public final FrameLayout container;
    public final ViewGroup parent;
    public final Bundle savedState;

    public FrameContentBinder(TargetHolder provider, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = bundle;
        // Only the provider is null-checked; the container, inflater, parent and bundle are stored
        // as given.
        Objects.requireNonNull(provider);
        this.provider = provider;
    }

    @Override
    public final int count() {
        return 2;
    }

    @Override
    public final void refresh() {
        FrameLayout container = this.container;
        // Clearing first keeps repeated refreshes from stacking views; each refresh leaves only
        // the newly created view.
        container.removeAllViews();
        container.addView(((ViewCreator) this.provider.target).createView(this.inflater, this.parent, this.savedState));
    }
}
