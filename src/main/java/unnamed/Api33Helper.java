package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

/** The CursorAnchorInfo calls that need API 33: the editor's bounds. */
public final class Api33Helper {
    private Api33Helper() {
    }

    /** The decoration box is both the editor area and the area handwriting may start in. */
    public static CursorAnchorInfo.Builder setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Bounds decoratorBounds) {
        RectF bounds = new RectF(decoratorBounds.left, decoratorBounds.top, decoratorBounds.right, decoratorBounds.bottom);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(bounds).setHandwritingBounds(bounds).build());
    }
}
