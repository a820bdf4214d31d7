// Stand-in for one of Compose ui's edit commands (see TextEditCommand).
package unnamed;

public final class ComposingRegionEdit implements TextEditCommand {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
