package unnamed;

/**
 * The action menu's presenter as the overflow opener sees it: its menu, the view that shows it,
 * the overflow popup once open, and the open task posted but not yet run.
 */
public class ViewHolderTask {
    public ViewTransaction menu;
    public Object menuView;
    public ViewAnimationTask overflowPopup;
    public Object postedOpenRunnable;
}
