/*
 * Runs one of two paging actions on its owner, chosen by the mode byte. Modes 0 and 2 call a() on
 * the presenter's c after a debug-level log check. Mode 1, and any other value, calls refresh on
 * the owner.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import kotlin.Unit;

public final class PagingAction implements Action0 {

    public final byte mode;
    public final PagingOwner owner;

    public PagingAction(PagingOwner pagingOwner, byte mode) {
        this.mode = mode;
        this.owner = pagingOwner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PagingOwner pagingOwner = this.owner;
        switch (mode) {
            case 0:
                androidx.paging.v presenter = pagingOwner.presenter;
                // getClass() here only forces a null check, failing with a NullPointerException if
                // the presenter is missing.
                presenter.getClass();
                // The debug level is checked, but nothing is logged.
                if (Build.ID != null) {
                    if (Log.isLoggable("Paging", 3)) {
                    }
                }
                presenter.c.a();
                return unit;
            case 1:
                // Same steps as the default case.
                pagingOwner.refresh();
                return unit;
            case 2:
                androidx.paging.v presenter2 = pagingOwner.presenter;
                presenter2.getClass();
                if (Build.ID != null) {
                    if (Log.isLoggable("Paging", 3)) {
                    }
                }
                presenter2.c.a();
                return unit;
            default:
                pagingOwner.refresh();
                return unit;
        }
    }
}
