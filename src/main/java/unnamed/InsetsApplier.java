/*
 * Forwards each inset type and its value to the inherited visitor after converting both to
 * platform forms.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class InsetsApplier extends InsetsBuilderImpl {
    public InsetsApplier() {}

    @Override
    public void setInsetsForType(int i, Insets edgeBounds) {
        this.visitor.setInsets(InsetsTypes.toPlatform(i), edgeBounds.toPlatformInsets());
    }

    public InsetsApplier(WindowInsetsState state) {
        super(state);
    }
}
