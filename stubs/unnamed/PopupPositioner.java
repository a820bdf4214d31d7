// Stand-in for androidx.compose.ui.window's PopupPositionProvider under the name the re-homed
// material3 tooltip code in `unnamed` gives it: where a popup sits next to its anchor. No popup is
// shown here, so nothing asks it.
package unnamed;

public interface PopupPositioner {
}
