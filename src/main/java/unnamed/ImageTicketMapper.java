/*
 * Maps a stored key onto several callback roles, where kind picks the behaviour of apply. In
 * apply, kinds 0 to 2 pair a bitmap with the key, and kinds 3 to 6 and the default wrap the
 * matching use-case object in a request for that key on the ticket service. The same key feeds a
 * SplitIterator and a task-completion callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.StoredValueUseCases;
import com.belsavik.justride.sdk.TicketUseCases;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.util.ImageDownloader;

import java.util.HashMap;
import java.util.Iterator;

public final class ImageTicketMapper implements SingleArgFunction, SplittingStrategy, OnCompleteListener {

    public final byte kind;
    public final String key;

    public ImageTicketMapper(String key, byte b) {
        this.kind = b;
        this.key = key;
    }


    public ImageTicketMapper(ImageDownloader imageDownloader, String key, byte b) {
        this.kind = b;
        this.key = key;
    }

    @Override
    public Object apply(Object obj) {
        byte kind = this.kind;
        String str = this.key;
        // Each branch casts obj to the type its kind expects, so a mismatched kind and argument
        // throws ClassCastException.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                HashMap cache = ImageDownloader.cache;
                return new BitmapCacheEntry((Bitmap) obj, str);
            case 3:
                return BelsavikTicketService.singleOnScheduler(new TicketRequestLambda((TicketUseCases) obj, str, (byte) 0));
            case 4:
                return BelsavikTicketService.singleOnScheduler(new DispatchingLambda3((AccountBasedTicketingUseCases) obj, str, (byte) 8));
            case 5:
                return BelsavikTicketService.singleOnScheduler(new DispatchingLambda3((StoredValueUseCases) obj, str, (byte) 1));
            case 6:
                PurchaseUseCases purchaseUseCases = (PurchaseUseCases) obj;
                // Purchases are assembled here rather than through singleOnScheduler. This chain
                // applies both BelsavikTicketService.singleScheduler and SchedulerHolder's
                // scheduler.
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(new MultiplexedCallback(purchaseUseCases, str, (byte) 26))).subscribeOn(BelsavikTicketService.singleScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            default:
                // Any kind above 6 builds a ticket request with mode 1 and uses the async
                // scheduler helper rather than singleOnScheduler.
                return BelsavikTicketService.singleOnSchedulerAsync(new TicketRequestLambda((TicketUseCases) obj, str, (byte) 1));
        }
    }

    @Override
    public Iterator iterator(Splitter splitter, CharSequence charSequence) {
        return new SplitIterator(splitter, charSequence, this.key, (byte) 1);
    }

    @Override
    public void onComplete(Task task) {
        // Passes the key together with the completed task to TransitLib.onFirestoreItemRemoved.
        TransitLib.onFirestoreItemRemoved(this.key, task);
    }
}
