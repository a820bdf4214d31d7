package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends androidx.recyclerview.widget.i {
    public final PagingState2 differ;

    public AsyncListAdapter(DrawingUtils itemCallback) {
        ListUpdateListener adapterListUpdateCallback = new ListUpdateListener(this);
        Object obj = PagingState2.DEFAULT;
        Clock listDiffHelper = new Clock(this);
        ExecutorService executor;
        // One background executor is shared by all adapters.
        synchronized (DiffExecutors.LOCK) {
            executor = DiffExecutors.executor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                DiffExecutors.executor = executor;
            }
        }
        DiffConfig config = new DiffConfig(executor, itemCallback, (byte) 17);
        PagingState2 holderAsyncListHelper = new PagingState2(listDiffHelper, config);
        differ = holderAsyncListHelper;
        // Without this listener, computed list updates would not reach this adapter.
        holderAsyncListHelper.listeners.add(adapterListUpdateCallback);
    }

    /**
     * Reads the differ's current list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public final Object getItem(int position) {
        return differ.currentList.get(position);
    }

    public void submitList(List newList) {
        differ.submitList(newList, null);
    }

    @Override
    public final int getItemCount() {
        return differ.currentList.size();
    }
}
