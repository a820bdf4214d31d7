// Stand-in for androidx.compose.runtime's updateChangedFlags under the other name lowered Java in `unnamed` calls it
// by (see RecomposeFlags): the changed flags a restart scope passes on when it composes its function again.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    /** update under its second name. */
    public static int spreadBits(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
