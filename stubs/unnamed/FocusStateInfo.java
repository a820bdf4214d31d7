// Stand-in for Compose UI's FocusState under the name the re-homed code gives it: whether the node or one
// of its children has focus.
package unnamed;

public interface FocusStateInfo {
    boolean getHasFocus();
}
