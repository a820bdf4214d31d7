package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of a slot host; it keeps no state of its own.
 */
public final class SlotHostViewModel extends ViewModel {
}
