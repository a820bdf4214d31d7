// Stand-in for the Intercom SDK's factory of the messenger state flow an uploader watches (AudioUploader), under the
// name the recovered code gives it: the store's own state within the SDK's API client scope. Nothing here updates it.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static MutableStateFlow create(SettingsStore store, io.intercom.android.sdk.b scope) {
        return store.state;
    }
}
