package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/** The row or column scope the survey's answers are laid out in; the one not in use is null. */
public final class LayoutScopes {
    public final RowScope rowScope;
    public final ColumnScope columnScope;

    public LayoutScopes(RowScope rowScope, ColumnScope columnScope) {
        this.rowScope = rowScope;
        this.columnScope = columnScope;
    }
}
