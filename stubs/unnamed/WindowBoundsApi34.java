// Stand-in for androidx.window's API 34 bounds calculator under the name the re-homed code in
// `unnamed` gives it: the same current window bounds as on API 30.
package unnamed;

public final class WindowBoundsApi34 extends WindowBoundsApi30 {
    public static final WindowBoundsApi34 INSTANCE = new WindowBoundsApi34();
}
