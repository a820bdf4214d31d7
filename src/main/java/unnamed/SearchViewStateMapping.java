/*
 * Maps SearchViewState ordinals to switch case numbers: COLLAPSED to 1, EXPANDED to 2, and any
 * other constant to 0.
 */
package unnamed;

import com.calvalio.droid.search.views.SearchViewState;

// Ordinal lookup table for switches over SearchViewState
public abstract class SearchViewStateMapping {
    public static final int[] $SwitchMap$com$calvalio$droid$search$views$SearchViewState;

    static {
        int[] is = new int[SearchViewState.values().length];
        // A NoSuchFieldError for a missing constant leaves its slot at 0 instead of failing class
        // initialization.
        try {
            is[SearchViewState.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchViewState.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$search$views$SearchViewState = is;
    }
}
