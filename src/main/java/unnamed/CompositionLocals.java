package unnamed;

public abstract class CompositionLocals {
    /**
     * Every entry is built once at class load and shared across the process.
     */
    public static final ComposeEntryFactory primaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 6), (byte) 0);
    public static final ComposeEntryFactory secondaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 7), (byte) 1);
    public static final StaticLocal dispatcherLocal = new StaticLocal(new StaticLocalDefaultFactory((byte) 15));
    public static final ComposeEntryFactory tertiaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 8), (byte) 1);
    public static final ComposeEntryFactory quaternaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 9), (byte) 1);
    public static final ComposeEntryFactory quinaryLocal = new ComposeEntryFactory(new LocalDefaultFactory((byte) 10), (byte) 1);
    /** LocalDensity, the density the composition's host provides. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    /**
     * Always throws IllegalStateException naming the local. Callers cannot continue past this
     * call.
     */
    public static final void throwLocalNotPresent(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
