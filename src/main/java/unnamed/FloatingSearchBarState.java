package unnamed;

import com.calvalio.droid.nearby.ui.FloatingAnim;

/**
 * The floating search bar's transition state: whether it floats expanded or reduced, and its
 * background colour (a packed Compose colour). Two states are equal when both match, so the bar's
 * transition runs only when one of them changes.
 */
public final class FloatingSearchBarState {
    public final FloatingAnim anim;
    public final long color;

    public FloatingSearchBarState(FloatingAnim anim, long color) {
        this.anim = anim;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatingSearchBarState)) {
            return false;
        }
        FloatingSearchBarState state = (FloatingSearchBarState) other;
        return this.anim == state.anim && this.color == state.color;
    }

    @Override
    public int hashCode() {
        return (this.anim.hashCode() * 31) + Long.hashCode(this.color);
    }
}
