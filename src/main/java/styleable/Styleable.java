package styleable;

import com.calvalio.droid.R;

/**
 * The attribute sets the drag-to-dismiss views read, in the order of their indices:
 * DragToDismissLayout (automatic, dismiss fraction), DragToDismissOverlay (background,
 * elevation, title, title color, title style, title translation), RealTimeSymbol (size in dp) and
 * HorizontalNumberPicker (text size, text color, ellipsize, selected color, item spacing, max,
 * min, side items, selection); RidesharePriceView (whether the charged-to row shows); RewardIncrementView (text
 * color, reward image); RewardsBubbleLayout (large corners).
 */
public final class Styleable {
    public static final int[] DragToDismissLayout = R.styleable.DragToDismissLayout;
    public static final int[] DragToDismissOverlay = R.styleable.DragToDismissOverlay;
    public static final int[] realTimeSymbol = R.styleable.RealTimeSymbol;
    public static final int[] horizontalNumberPicker = R.styleable.HorizontalNumberPicker;
    public static final int[] ridesharePriceView = R.styleable.RidesharePriceView;
    public static final int[] rewardIncrementView = R.styleable.RewardIncrementView;
    public static final int[] rewardsBubbleLayout = R.styleable.RewardsBubbleLayout;

    private Styleable() {
    }
}
