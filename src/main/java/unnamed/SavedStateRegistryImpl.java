/*
 * Saves and restores the state of saved-state handles. performRestore merges any held state with
 * the bundle consumed from the registry under the key
 * "androidx.lifecycle.internal.SavedStateHandlesProvider", keeps the result, and marks itself
 * restored. saveState starts from that held state and adds one nested bundle per handle from the
 * lazily created handles view model, then clears the restored flag so a later restore reads the
 * registry again.
 */
package unnamed;

import kotlin.Lazy;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateRegistryImpl implements StateProvider {
    public final StateRegistry registryOwner;
    public final Lazy providers;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateRegistryImpl(StateRegistry registry, ViewModelOwner viewModelOwner) {
        registry.getClass();
        this.registryOwner = registry;

        this.providers = kotlin.LazyKt.lazy(new SwitchTask(viewModelOwner, (byte) 24));
    }

    @Override
    public final Bundle saveState() {
        // emptyMap() yields no entries, so the bundle here begins with no keys.
        Map map = kotlin.collections.MapsKt.emptyMap();
        Pair[] pairArr;
        if (map.isEmpty()) {
            pairArr = new Pair[0];
        } else {
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                BoolHashing.addPair((String) entry.getKey(), entry.getValue(), arrayList);
            }
            pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
        }

        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        // Held state goes in first, so a handle that saves under the same key replaces that entry.
        Bundle c = this.restoredState;
        if (c != null) {
            bundle.putAll(c);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) ((HandlesViewModel) this.providers.getValue()).handles.entrySet()) {
            String key = (String) entry2.getKey();
            Bundle bundle2 = ((HandleStateProvider) ((StateHandle) entry2.getValue()).impl.savedStateProvider).saveState();
            // Empty handle bundles are skipped, so an earlier held entry under the same key is
            // kept rather than replaced with nothing.
            if (!bundle2.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, bundle2);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        // Repeated calls do nothing until saveState resets the flag.
        if (!this.restored) {
            Bundle bundle = this.registryOwner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Map map = kotlin.collections.MapsKt.emptyMap();
            Pair[] pairArr;
            if (map.isEmpty()) {
                pairArr = new Pair[0];
            } else {
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    BoolHashing.addPair((String) entry.getKey(), entry.getValue(), arrayList);
                }
                pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
            }
            Bundle bundle2 = BundleUtils.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
            Bundle c = this.restoredState;
            if (c != null) {
                bundle2.putAll(c);
            }
            // The registry bundle is merged after the held state, so its values win on key
            // collisions; a null result from consumeRestoredState adds nothing.
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            // getValue forces the lazy handles view model to be created during restore.
            HandlesViewModel value = (HandlesViewModel) this.providers.getValue();
        }
    }
}
