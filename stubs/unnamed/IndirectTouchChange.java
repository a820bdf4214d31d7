// Stand-in for a change of androidx.compose.ui.input.indirect's touch events in the lowered form
// Java in `unnamed` reads it by: its packed position (Offset as a long), pressed states now and
// before, and the consumed flag.
package unnamed;

public final class IndirectTouchChange {
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public IndirectTouchChange(long position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
