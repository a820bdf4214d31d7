/*
 * Builds the shared ad selection implementation on top of the platform AdSelectionManager obtained
 * from the given context, adding no behavior of its own.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon;

/**
 * Compat class for {@link AdSelectionManagerImplCommon}.
 */
public final class AdSelectionManagerCompat extends AdSelectionManagerImplCommon {

    public AdSelectionManagerCompat(Context context) {
        super(AdSelectionManager.get(context));
    }
}
