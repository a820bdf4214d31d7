/*
 * Static layout defaults: a vertical alignment and a level byte, float sizes for corners, padding,
 * icons, borders and spacing, and text metrics built through TextUnits, plus a standard text unit.
 */
package unnamed;

public abstract class LayoutDefaults {
  public static final androidx.compose.ui.Alignment.Vertical defaultBrush = ComposeKeys.DEFAULT_FILTER;
  public static final byte defaultLevel = 5;
  public static final float cornerRadius = 12.0F;
  public static final float paddingDp = 8.0F;
  public static final float iconSize = 24.0F;
  public static final float borderWidth = 1.0F;
  public static final float spacing = 8.0F;
  public static final long fontSize = TextUnits.sp(14);
  public static final DefaultTextUnit textStyle = DefaultTextUnit.STANDARD;
  public static final long lineHeight = TextUnits.sp(20);
  public static final long letterSpacing = TextUnits.pack(4294967296L, 0.1F);
}
