package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The nearby screen's view model kept in its activity's store, so it outlives the screen's own
 * fragment; NearbyScreenAction's mode 3 looks it up under the default key.
 */
public final class NearbyActivityViewModel extends ViewModel {
}
