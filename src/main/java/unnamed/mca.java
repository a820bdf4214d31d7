/*
 * Watches a RecyclerView's scrolling and calls b.f() once each time scrolling comes to rest after
 * real movement.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class mca extends b49 {
    public final b68 b;
    /**
     * Set by any nonzero scroll delta and cleared when state 0 arrives, so a state change with no
     * movement in between does not call f.
     */
    public boolean a;

    public mca(b68 callback) {
        b = callback;
        a = false;
    }

    // Once scrolling settles after any movement, the callback snaps
    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        if (newState == 0 && a) {
            a = false;
            b.f();
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        // Zero deltas leave the flag alone, so only real movement can lead to a later call to f.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.a = true;
    }
}
