/*
 * Holds a list and a kind byte, and on invoke passes the list and the argument to the function
 * that kind selects. Kinds 0 to 16 evaluate against a Firestore document with pipeline evaluation
 * helpers. Kind 17 passes the list with a WorkDatabase to StatusRunnable. Any other kind releases
 * every item in the list and returns Unit.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.google.firebase.firestore.pipeline.evaluation.GenericsKt;
import com.google.firebase.firestore.pipeline.evaluation.LogicalKt;
import com.google.firebase.firestore.pipeline.evaluation.MapsKt;

import java.util.List;

import kotlin.Unit;

public final class PipelineFunction implements Action1 {
    public final byte kind;
    /**
     * Shared by every kind. For the default kind, every element must be Releasable.
     */
    public final List items;

    public PipelineFunction(List items, byte b) {
        this.kind = b;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        List list = this.items;
        switch (b) {
            case 0:
                // The argument is cast according to the kind, so a value of another type fails at
                // the cast.
                return ArrayKt.h(list, (MutableDocument) obj);
            case 1:
                return ArrayKt.g(list, (MutableDocument) obj);
            case 2:
                return ArrayKt.u(list, (MutableDocument) obj);
            case 3:
                return ArrayKt.q(list, (MutableDocument) obj);
            case 4:
                return ArrayKt.C(list, (MutableDocument) obj);
            case 5:
                return ArrayKt.b(list, (MutableDocument) obj);
            case 6:
                return ArrayKt.o(list, (MutableDocument) obj);
            case 7:
                return ArrayKt.f(list, (MutableDocument) obj);
            case 8:
                return ArrayKt.B(list, (MutableDocument) obj);
            case 9:
                return ArrayKt.n(list, (MutableDocument) obj);
            case 10:
                return ArrayKt.c(list, (MutableDocument) obj);
            case 11:
                return ArrayKt.x(list, (MutableDocument) obj);
            case 12:
                return ArrayKt.y(list, (MutableDocument) obj);
            case 13:
                return GenericsKt.b(list, (MutableDocument) obj);
            case 14:
                return LogicalKt.c(list, (MutableDocument) obj);
            case 15:
                return LogicalKt.a(list, (MutableDocument) obj);
            case 16:
                return MapsKt.a(list, (MutableDocument) obj);
            case 17:
                return StatusRunnable.c(list, (WorkDatabase) obj);
            default:
                Throwable th = (Throwable) obj;
                // Items are released in list order, and an exception from one release leaves the
                // later items unreleased.
                for (Releasable releasable : (List<Releasable>) list) {
                    releasable.release();
                }
                return Unit.INSTANCE;
        }
    }
}
