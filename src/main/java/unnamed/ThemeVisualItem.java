package unnamed;

import sydeto.java.src.AppThemeColor;
import sydeto.java.src.AppThemeIcon;

/**
 * One entry of the app theme picker: a theme color or a launcher icon, and whether it is the one
 * in use.
 */
public final class ThemeVisualItem {
    public final AppThemeColor color;
    public final AppThemeIcon icon;
    public final boolean isSelected;

    public ThemeVisualItem(AppThemeColor color, AppThemeIcon icon, boolean isSelected) {
        this.color = color;
        this.icon = icon;
        this.isSelected = isSelected;
    }
}
