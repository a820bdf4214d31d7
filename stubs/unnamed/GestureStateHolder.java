// Stand-in for Compose foundation's DraggableState under the name lowered Java code reads it by: a drag's
// deltas in pixels, handed to the state's callback. The stand-in sends no pointer events, so deltas are
// only those a caller dispatches.
package unnamed;

public interface GestureStateHolder {
    void dispatchRawDelta(float delta);
}
