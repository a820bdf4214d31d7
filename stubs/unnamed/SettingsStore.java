// Stand-in for the Intercom SDK's store of the messenger's state (the injector's f(), io.intercom.android.sdk.c.j),
// under the name the recovered code gives it: state holds the current state. There is no messenger here, so it stays
// at its first value (null).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsStore {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
}
