/*
 * Receives colour updates; the enabled-state callback does nothing unless overridden.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

public interface ColorListener {
    void onColorsChanged(Colors colors);

    default void onEnabledChanged(boolean enabled) {
    }
}
