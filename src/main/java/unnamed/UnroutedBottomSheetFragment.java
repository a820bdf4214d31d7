package unnamed;

/**
 * A bottom sheet shown without the router: its dismissal is not reported to the router.
 */
public abstract class UnroutedBottomSheetFragment extends BaseBottomSheetFragment {
    public UnroutedBottomSheetFragment(int layoutId, boolean useBackground) {
        super(layoutId, useBackground);
    }
}
