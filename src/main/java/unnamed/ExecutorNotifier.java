/*
 * Both data-change callbacks post a LayoutBoundsToggle task to the executor from
 * ExecutorProvider.scheduled(); the range callback also passes itemCount, and neither callback
 * reads its position argument.
 */
package unnamed;

public final class ExecutorNotifier extends DataObserver {
    @Override
    public final void notifyDataSetChanged(int position) {
        ((MainExecutor) ExecutorProvider.scheduled()).execute(new LayoutBoundsToggle(this));
    }

    @Override
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        ((MainExecutor) ExecutorProvider.scheduled()).execute(new LayoutBoundsToggle(this, itemCount));
    }
}
