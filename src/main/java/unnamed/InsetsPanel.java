/*
 * Insets builder variant whose assign converts the type index to its platform form before setting
 * insets on the inherited builder.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class InsetsPanel extends WindowInsetsBuilderImpl {
  public InsetsPanel(WindowInsetsState insets) {
    super(insets);
  }

  public InsetsPanel() {
    super();
  }

  @Override
  public void assign(int stableType, Insets ltrbEdgeBottomInset) {
    insetsBuilder.setInsets(
      InsetsConverter.toPlatform(stableType),
      ltrbEdgeBottomInset.toInsets()
    );
  }
}
