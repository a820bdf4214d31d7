package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class BackStackEntryState {
    public boolean savedStateRegistryAttached;
    public final NavEntry info;
    public final Destination destination;
    public final Bundle savedState;
    public Lifecycle.State hostState;
    public final EntryNavigator navigator;
    public final String entryId;
    public final Bundle arguments;
    public final androidx.savedstate.SavedStateRegistryController savedStateController;
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
    public Lifecycle.State maxState;
    public final androidx.lifecycle.SavedStateViewModelFactory viewModel;
    public final kotlin.Lazy factoryLazy;
    public final kotlin.Lazy viewModelLazy;

    /**
     * All fields are copied from the entry info. `viewModel`, the entry's default view model
     * factory, is resolved eagerly here, while `viewModelLazy` (the entry's SavedStateHandle) is
     * not evaluated until it is first read.
     */
    public BackStackEntryState(NavEntry entryInfo) {
        this.info = entryInfo;
        this.destination = entryInfo.destination;
        this.savedState = entryInfo.savedState;
        this.hostState = entryInfo.hostState;
        this.navigator = entryInfo.navigator;
        this.entryId = entryInfo.entryId;
        this.arguments = entryInfo.arguments;
        // The entry's own controller (savedstate 1.2.1 attaches its recreator in performAttach).
        this.savedStateController = entryInfo.savedStateController;
        this.factoryLazy = kotlin.LazyKt.lazy(androidx.lifecycle.SavedStateViewModelFactory::new);
        this.lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(entryInfo);
        this.maxState = Lifecycle.State.INITIALIZED;
        this.viewModel = (androidx.lifecycle.SavedStateViewModelFactory) this.factoryLazy.getValue();
        this.viewModelLazy = kotlin.LazyKt.lazy(new DispatchingInvoker(this, (byte) 18));
    }

    public final Bundle saveState() {
        Bundle bundle = this.savedState;
        // With no saved state there is nothing to save, and null is returned.
        if (bundle == null) {
            return null;
        }
        Map map = kotlin.collections.MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                BoolHashing.addPair((String) entry.getKey(), entry.getValue(), list);
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        Bundle result = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        // Built from the map's pairs first, then overlaid with `savedState`, so saved keys win on
        // conflict.
        result.putAll(bundle);
        return result;
    }

    public final void updateLifecycle() {
        // The first call attaches the controller, enables the entry's SavedStateHandles if a navigator exists, and
        // restores from the saved state. The flag makes this happen only once.
        if (!this.savedStateRegistryAttached) {
            androidx.savedstate.SavedStateRegistryController stateController = this.savedStateController;
            stateController.performAttach();
            this.savedStateRegistryAttached = true;
            if (this.navigator != null) {
                NavEntry entryInfo = this.info;
                androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(entryInfo);
            }
            stateController.performRestore(this.savedState);
        }
        // The lifecycle is capped at the lower of the host state and the max state. For example,
        // host RESUMED with max STARTED gives STARTED.
        if (this.hostState.ordinal() < this.maxState.ordinal()) {
            this.lifecycleRegistry.setCurrentState(this.hostState);
        } else {
            this.lifecycleRegistry.setCurrentState(this.maxState);
        }
    }

    @Override
    public final String toString() {
        // Uses the simple name of NavEntry, not of this class: "<name>(<entryId>)
        // destination=<destination>".
        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEntry.class).getSimpleName();
        String suffix = "(" + this.entryId + ")";
        return simpleName + suffix + " destination=" + this.destination;
    }
}
