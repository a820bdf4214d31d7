// Stand-in for Compose ui's NestedScrollDispatcher under its obfuscated name yp3, as lowered code remembers one (new yp3()) for a nested-scroll modifier; nothing scrolls here, so it dispatches nothing.
package unnamed;

public final class yp3 {
    public yp3() {
    }
}
