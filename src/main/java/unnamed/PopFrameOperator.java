/*
 * Operator that closes a tracked scope. It pops the most recent saved frame to make it current,
 * then drops the scope from the scope map.
 */
package unnamed;

import java.util.ArrayList;

public final class PopFrameOperator extends BaseStage {
    public static final PopFrameOperator DEFAULT;

    static {
        DEFAULT = new PopFrameOperator(0, 1, 1);
    }

    public PopFrameOperator(int bitMask, int bitWidth, int entryCount) {
        super(bitMask, bitWidth, entryCount);
    }

    @Override
    public final void execute(BufferPool inBuffers, OperationApplier message, OutputBuffers outBuffers, OperationState state, OperatorId operatorID) {
        // The first input buffer must hold the scope update this operator ends.
        ComposeScopeUpdate update = (ComposeScopeUpdate)inBuffers.get(0);
        ScopeMap scopes = (ScopeMap)state.scopeMap;
        if(scopes == null) {
            return;
        }
        // Nothing changes when no scope map exists or the update has no entry, so unknown scopes
        // are ignored.
        if(((ScopeEntry)scopes.lookup(update)) == null) {
            return;
        }
        ArrayList frames = (ArrayList)state.frameStack;
        if(frames != null) {
            // Takes the most recent frame. The stack must not be empty when present, or remove
            // throws IndexOutOfBoundsException.
            ArrayBackedList frame = (ArrayBackedList)frames.remove(frames.size() - 1);
            if(frame != null) {
                state.currentFrame = frame;
            }
        }
        // The scope is removed only after the frame is restored.
        scopes.remove(update);
    }
}
