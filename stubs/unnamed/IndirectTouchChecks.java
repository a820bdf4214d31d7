// Stand-in for androidx.compose.ui.input.indirect's change checks under the name Java in `unnamed`
// uses: a change went down when it is pressed now, was not before, and is not consumed.
package unnamed;

public final class IndirectTouchChecks {
    private IndirectTouchChecks() {
    }

    public static boolean isChangedToDown(IndirectTouchChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }
}
