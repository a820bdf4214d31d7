package unnamed;

/** What MultiCaseLambda's kind 6 captures to remember a handle for; it only checks it is there. */
public final class HandleProvider {
}
