package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * How a view model's state flows are shared: started at once and kept for the view model's scope,
 * as BaseViewModel starts its model flow.
 */
public final class FlowSharing {
    public static final SharingStarted defaultStart = SharingStarted.Companion.getEagerly();

    private FlowSharing() {
    }
}
