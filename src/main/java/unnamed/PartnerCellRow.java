package unnamed;

import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.PartnerCell;

/**
 * A trip planner partner cell in its plainest form: the partner's logo, its message as text, then
 * its button, whose tap goes to onAction (its sibling, the notice cell, is
 * ComposeUtils4.NoticeCellBackground). The cell's background is not drawn.
 */
public final class PartnerCellRow {
    private PartnerCellRow() {
    }

    public static final void renderPartnerCell(PartnerCell cell, Action1 onAction, boolean darkMode, Modifier3 modifier,
            Composer composer, int changed) {
        ImageViews.image(cell.getLogo(), modifier, null, null, false, null, composer, 0, 60);
        LabelViews.labelText(cell.getMessage(), darkMode, null, 0, 0, true, Integer.MAX_VALUE, null, null, composer, 0, 0);
        // 32760 leaves every option after onAction at the button's default.
        ButtonComposeKt.Button(cell.getButton(), darkMode, onAction, null, null, null, null, null, null, null, false, null,
                false, null, 0, composer, 0, 0, 32760);
    }
}
