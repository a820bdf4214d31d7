/*
 * Gathers the composition locals that code across the app reads into one set of static fields,
 * taken mostly from Compose ui's CompositionLocalsKt and from local objects built from byte-tagged
 * default factories. Some locals appear under two names; for example, localContext and
 * secondaryLocal both come from getLocalContext. throwLocalNotPresent raises the error for a local
 * that has no value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal primaryLocal = androidx.compose.ui.platform.ViewConfigurationKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal secondaryLocal = CompositionLocalsKt.getLocalContext();
    public static final StaticLocal dispatcherLocal = new StaticLocal(new StaticLocalDefaultFactory((byte) 15));
    public static final ComposeEntryFactory tertiaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 8), (byte) 1);
    public static final ComposeEntryFactory quaternaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 9), (byte) 1);
    public static final ProvidableCompositionLocal quinaryLocal = CompositionLocalsKt.getLocalView();
    /** LocalResources, the resources of the composition's context. */
    public static final ProvidableCompositionLocal localResources = CompositionLocalsKt.getLocalResources();
    /** LocalDensity, the density the composition's host provides. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    /** Compose ui's LocalDensity and LocalContext, which lowered code reads under these names too. */
    public static final ProvidableCompositionLocal<Density> LOCAL_DENSITY = ContentColorLocal.localDensity;
    /**
     * Typed as Context so callers can read it without a cast, and the same local as
     * secondaryLocal.
     */
    public static final ProvidableCompositionLocal<Context> localContext = CompositionLocalsKt.getLocalContext();
    public static final ProvidableCompositionLocal LOCAL_LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();

    public static final void throwLocalNotPresent(String str) {
        // Always throws an IllegalStateException naming the local given in str, and never returns
        // normally.
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
