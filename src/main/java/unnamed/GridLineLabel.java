package unnamed;

/**
 * The label a grid line of the trip planner results is drawn with: its text, the text's color
 * and the line's color (ARGB).
 */
public final class GridLineLabel {
    public final String text;
    public final int textColor;
    public final int lineColor;

    public GridLineLabel(String text, int textColor, int lineColor) {
        this.text = text;
        this.textColor = textColor;
        this.lineColor = lineColor;
    }
}
