/*
 * Single-argument callback bound to one xc6 state, with the kind byte choosing what the argument
 * updates. The options are layout coordinates, a new edit value, key events, or the Boolean held
 * in q. Every branch returns Unit except kind 3, which returns the result of r.b.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import kotlin.Unit;

public final class SelectionHandleCallback2 implements Action1 {
    public final byte kind;

    public final xc6 selectionState;

    public SelectionHandleCallback2(xc6 selectionState, byte b) {
        this.kind = b;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        xc6 state = this.selectionState;
        switch (b) {
            case 0: {
                LayoutCoords coordinates = (LayoutCoords) obj;
                LayoutHolder holder = state.d();
                // With no holder the coordinates are dropped and nothing else changes.
                if (holder == null) {
                    return unit;
                }
                holder.coordinates = coordinates;
                return unit;
            }
            case 1:
                MutableValue mutableValue = state.t;
                EditValue value = (EditValue) obj;
                String str = value.styledText.text;
                StyledText current = state.j;
                // Only the plain text is compared; when it matches the current text, the handle
                // state and flags are left untouched.
                if (!ObjectUtils.areEqual(str, current != null ? current.text : null)) {
                    ((MutableValue) state.k_2).setValue(HandleState.None);
                    // Exactly one flag is cleared: t when it is true, otherwise s.
                    if (((Boolean) ((MutableValue) mutableValue).getValue()).booleanValue()) {
                        ((MutableValue) mutableValue).setValue(Boolean.FALSE);
                    } else {
                        ((MutableValue) state.s).setValue(Boolean.FALSE);
                    }
                }
                // Both ranges are reset and the value is passed to u on every edit, whether or not
                // the text changed.
                state.f(TextRanges.ZERO);
                state.e(TextRanges.ZERO);
                state.u.invoke(value);
                ComposeScopeUpdate composeScopeUpdate = state.b;
                ScopeOwner owner = composeScopeUpdate.owner;
                // Invalidation is requested only when the scope currently has an owner.
                if (owner != null) {
                    owner.invalidate(composeScopeUpdate, null);
                }
                return unit;
            // Kinds 2 and 3 hand the same native event to r.b; kind 2 discards its result.
            case 2:
                state.r.b(((KeyInput) obj).nativeEvent);
                return unit;
            case 3:
                return state.r.b(((KeyInput) obj).nativeEvent);
            // getClass on the Boolean throws NullPointerException for null before anything is
            // stored in q.
            default:
                ((Boolean) obj).getClass();
                ((MutableValue) state.q).setValue((Boolean) obj);
                return unit;
        }
    }
}
