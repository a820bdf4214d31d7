/*
 * Single callback whose kind byte picks one of eight handlers for the text field node in
 * textFieldState. Kinds 0 and 7 take a Boolean, and kinds 1, 2, 4 and 5 take a CallbackEvent they
 * never read. Kind 3 takes a pointer position, and kind 6 takes a list to fill with the current
 * layout result. Every kind returns Unit except kind 6, which returns whether a layout result was
 * added.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

import java.util.List;

import kotlin.Unit;

/**
 * Callback for text field focus, drawing, pointer and layout events, selected by kind.
 */
public final class TextFieldCallback implements Action1 {
    public final byte kind;
    public final androidx.compose.foundation.text.input.internal.l textFieldState;

    public TextFieldCallback(androidx.compose.foundation.text.input.internal.l state, byte kind) {
        this.kind = kind;
        this.textFieldState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte k = this.kind;
        // The fallback result for kind 6 when no layout result exists.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.text.input.internal.l state = this.textFieldState;
        switch (k) {
            case 0:
                {
                    boolean focused = (Boolean) obj;
                    // L is read at entry, so the later check uses its value from before any
                    // change.
                    boolean flag = state.L;
                    if (focused) {
                        // Reads the mode from a composition-local mode manager; any mode other
                        // than 1 calls H.E(false).
                        if (((ModeValue) ((StateCell) ((ModeManager) (ModeSource) LocalReader.read(state,
                                LocalKeys.modeManager)).state).getValue()).mode != 1) {
                            state.H.E(false);
                        }
                        if (flag) {
                            state.s1(false);
                        }
                    } else {
                        // On false, pending edits are settled in order: the change list is
                        // cleared, pending is set to null, and the buffer goes to the editor. The
                        // change is then recorded with MergeIfPossible, notified, and the snapshot
                        // applied.
                        state.o1();
                        androidx.compose.foundation.text.input.internal.m editor = state.B;
                        TextStateHolder holder = editor.a;
                        TextFieldEditUndoBehavior behavior = TextFieldEditUndoBehavior.MergeIfPossible;
                        holder.buffer.changeList().clear();
                        EditBuffer buffer = holder.buffer;
                        buffer.setPending(null);
                        editor.l(buffer);
                        holder.recordChange(true, behavior);
                        holder.notifyChange(true);
                        holder.applyState(holder.buffer.snapshot);
                        state.B.a();
                    }
                    // Runs on both the true and false paths.
                    bm5.e1(state, new androidx.compose.foundation.text.input.internal.h(state, (byte) 2));
                    return unit;
                }
            case 1:
                {
                    CallbackEvent event = (CallbackEvent) obj;
                    // Kind 1 only invalidates the node.
                    NodeInvalidator.invalidate(state);
                    return unit;
                }
            case 2:
                {
                    CallbackEvent event = (CallbackEvent) obj;
                    // Kind 2 stores a fresh handle both in X and in I0 before invalidating.
                    EventHandle handle = new EventHandle();
                    ((ValueSink) state.X).put(handle);
                    state.I0 = handle;
                    NodeInvalidator.invalidate(state);
                    return unit;
                }
            case 3:
                {
                    PointerPosition pointer = (PointerPosition) obj;
                    LayoutStateHolder layoutState = state.C;
                    long position = pointer.position;
                    LayoutCoords coords = layoutState.coordinates();
                    if (coords != null && coords.isAttached()) {
                        // Converts to local coordinates only when coordinates exist and are
                        // attached; otherwise the raw position is used.
                        position = coords.toLocal(position);
                    }
                    int offset = state.C.offsetFor(position, true);
                    // A negative offset leaves the selection unchanged; otherwise the selection
                    // collapses to a cursor, for example offset 5 gives the range 5 to 5.
                    if (offset >= 0) {
                        state.B.j(TextRanges.of(offset, offset));
                    }
                    // Runs even when the offset is negative.
                    state.H.J(Handle.Cursor, position);
                    return unit;
                }
            case 4:
                {
                    CallbackEvent event = (CallbackEvent) obj;
                    // Kinds 4 and 5 both call p1; only kind 4 also calls H.g and invalidates.
                    state.p1();
                    state.H.g();
                    NodeInvalidator.invalidate(state);
                    return unit;
                }
            case 5:
                {
                    CallbackEvent event = (CallbackEvent) obj;
                    state.p1();
                    return unit;
                }
            case 6:
                {
                    List list = (List) obj;
                    LayoutResult result = state.C.layoutResult();
                    // Returns the Boolean from list.add, or false when there is no layout result.
                    return result != null ? list.add(result) : z;
                }
            default:
                {
                    // Any kind above 6 lands here and forwards the Boolean to H.E.
                    boolean enabled = (Boolean) obj;
                    state.H.E(enabled);
                    return unit;
                }
        }
    }
}
