/*
 * Comparator whose strategy is picked by kind, with target holding the data the strategy needs.
 * Kind 2 compares by a chain of selector functions. Kind 3 orders toggle-group buttons. Kind 4
 * sorts by descending score. Kinds 0 and 1, and any other kind, pass target and both objects to
 * external helpers. The caller must pair each kind with a target of the matching type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.revenuecat.purchases.rules.customoperators.SortByOperator;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final byte kind;
    public final Object target;

    public MultiComparator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // First selector giving a non-equal result decides the order.
    private static final int compareBySelectors(Action1[] selectors, Object object0, Object object1) {
        // Selectors are tried in array order. An empty array makes every pair equal.
        for(int index = 0; index < selectors.length; ++index) {
            int result = DrawableFloatProperty.compareValues(((Comparable)selectors[index].invoke(object0)), ((Comparable)selectors[index].invoke(object1)));
            if(result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static final int compareButtons(MaterialButtonToggleGroup group, MaterialButton first, MaterialButton second) {
        // Orders first by the Q flag, false before true, then by pressed state, false before true.
        int v = Boolean.valueOf(first.Q).compareTo(Boolean.valueOf(second.Q));
        if(v == 0) {
            v = Boolean.valueOf(first.isPressed()).compareTo(Boolean.valueOf(second.isPressed()));
            // If both flags tie, the order falls back to each button's child index in the group,
            // so ties keep layout order.
            return v == 0 ? Integer.compare(group.indexOfChild(first), group.indexOfChild(second)) : v;
        }
        return v;
    }

    private static final int compareByScore(ScoreProvider scores, Object a, Object b) {
        // b's score minus a's gives a descending order. With a = 5 and b = 3 the result is -2, so
        // a sorts first.
        return scores.scoreOf(b) - scores.scoreOf(a);
    }

    @Override
    public final int compare(Object a, Object b) {
        switch(this.kind) {
            case 0: {
                // Kinds 0 and 1 need a NodeUpdater as target.
                return ArrayKt.j(((NodeUpdater)this.target), a, b);
            }
            case 1: {
                return ArrayKt.D(((NodeUpdater)this.target), a, b);
            }
            case 2: {
                return compareBySelectors(((Action1[])this.target), a, b);
            }
            case 3: {
                return compareButtons(((MaterialButtonToggleGroup)this.target), ((MaterialButton)a), ((MaterialButton)b));
            }
            case 4: {
                return compareByScore(((ScoreProvider)this.target), a, b);
            }
            default: {
                return SortByOperator.a(((BinaryInvoker)this.target), a, b);
            }
        }
    }
}
