/*
 * Composable-lambda wrapper that captures every argument of a crowdsourcing indicator button. When
 * the composer invokes it, it calls CrowdsourcingIndicatorButton with those captured values.
 */
package unnamed;

import sydeto.java.src.CrowdsourceIndicatorButton;

import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;

import kotlin.Unit;

public final class IndicatorButtonContent implements BinaryInvoker {
  public final CrowdsourceIndicatorButton button;

  public final Action1 model;

  public final boolean enabled;

  public final Modifier3 colors;

  public final ButtonTheme theme;

  public final boolean loading;

  public final boolean selected;

  public final int changedFlags;
  public final byte extraFlags;

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The changed argument is only null-checked and unboxed, and its value is ignored. The
    // captured changedFlags, with bit 0 forced on, are passed through spreadBits instead.
    composer = (ComposerHandle) composer;
     ((Integer) changed).getClass();

    int realChanged = ComposeUtils2.spreadBits(changedFlags | 1);
    CrowdsourcingPillComposeKt.CrowdsourcingIndicatorButton(
        button,
        model,
        enabled,
        colors,
        theme,
        loading,
        selected,

        (ComposerHandle) composer,
        realChanged,
        extraFlags
    );
    // Returns Unit because the Kotlin function type this implements expects an Object result.
    return Unit.INSTANCE;
  }

  public IndicatorButtonContent(
      CrowdsourceIndicatorButton button,
      Action1 model,
      boolean enabled,
      Modifier3 colors,
      ButtonTheme theme,
      boolean loading,
      boolean selected,
      int changedFlags,
      int extraFlags) {
    this.button = button;
    this.model = model;
    this.enabled = enabled;
    this.colors = colors;
    this.theme = theme;
    this.loading = loading;
    this.selected = selected;
    this.changedFlags = changedFlags;
    // Only the low 8 bits of extraFlags are kept, and they are widened back to int when passed on.
    this.extraFlags = (byte) extraFlags;
  }
}
