// Stand-in for androidx.compose.ui.semantics.SemanticsActions' keys under the name the lowered Java in
// `unnamed` reads them by: the click key is the one SemanticsKeys holds, the others are keys of their own.
package unnamed;

public final class ActionKeys {
    public static final InfoTag<Object> getTextLayoutResult = new InfoTag<>("GetTextLayoutResult");
    public static final InfoTag<LabeledAction> onClick = SemanticsKeys.clickAction;
    public static final InfoTag<Object> onLongClick = new InfoTag<>("OnLongClick");
    public static final InfoTag<Object> requestFocus = new InfoTag<>("RequestFocus");
    public static final InfoTag<Object> setText = new InfoTag<>("SetText");

    private ActionKeys() {
    }
}
