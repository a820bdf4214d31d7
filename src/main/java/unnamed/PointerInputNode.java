package unnamed;

public final class PointerInputNode implements ModifierElement {
    public HostNode host;
    public PointerBlock pointerInput;
    public boolean attached;
    /** Handles the motion events that reach the interop view (pointerInteropFilter's onTouchEvent). */
    public AndroidViewHolderAction onTouchEvent;
    /**
     * Created once per node, with this node as its owner.
     */
    public final androidx.compose.ui.input.pointer.b pointerHandler = new androidx.compose.ui.input.pointer.b(this);
}
