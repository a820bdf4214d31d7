/*
 * Runnable that carries five untyped values and a flag, with kind choosing what run does with
 * them. Kind 0 measures text inside a nested mutable snapshot: it resolves the style for the
 * layout direction, builds and prepares paragraph intrinsics, then checks and disposes the
 * snapshot. Any other kind forwards the values to a transport connection's sink for delivery.
 */
package unnamed;

import android.util.Pair;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.IOException;

import kotlin.collections.EmptyList;

public final class SnapshotWriteRunnable implements Runnable {
    public final byte kind;
    public final Object source;
    public final Object layoutDirection;
    public final Object text;
    public final boolean retry;
    public final Object style;
    public final Object callback;

    /**
     * Arguments map by position to source, layoutDirection, text, style, callback and retry. The
     * field names fit kind 0; the other kind reuses the same slots for a transport, a pair, a
     * response handle, error info and an exception.
     */
    public SnapshotWriteRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z, byte b) {
        this.kind = b;
        this.source = obj;
        this.layoutDirection = obj2;
        this.text = obj3;
        this.style = obj4;
        this.callback = obj5;
        this.retry = z;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object callback = this.callback;
        Object style = this.style;
        Object text = this.text;
        Object layoutDirection = this.layoutDirection;
        Object source = this.source;
        switch (kind) {
            case 0:
                TextStyle textStyle = (TextStyle) source;
                LayoutDirection layoutDirection1 = (LayoutDirection) layoutDirection;
                String str = (String) text;
                Density density = (Density) style;
                FontResolverImpl contentShape = (FontResolverImpl) callback;
                boolean z = this.retry;
                SnapshotContext current = SnapshotKt.current();
                MutableSnapshot currentSnapshot = null;
                if (current instanceof MutableSnapshot) {
                    currentSnapshot = (MutableSnapshot) current;
                }
                // Writing needs a nested snapshot. When the current snapshot is not mutable, or
                // nesting yields null, execution falls through to the illegal-state throw.
                if (currentSnapshot != null) {
                    MutableSnapshot nestedSnapshot = currentSnapshot.takeNestedSnapshot(null, null);
                    if (nestedSnapshot != null) {
                        try {
                            SnapshotContext enter = nestedSnapshot.enter();
                            try {
                                TextStyle resolveTextStyleDirection = TransitComposeUtilsKt.resolveTextStyleDirection(textStyle, layoutDirection1);
                                EmptyList emptyList = EmptyList.INSTANCE;
                                ParagraphIntrinsics paragraphIntrinsics = new ParagraphIntrinsics(str, resolveTextStyleDirection, emptyList, emptyList, contentShape, density, z);
                                paragraphIntrinsics.prepare();
                                paragraphIntrinsics.build();
                            } finally {
                                // Restoring in finally puts the previous snapshot back even if
                                // measuring throws.
                                SnapshotContext.restore(enter);
                            }
                        } catch (Throwable th) {
                            // On failure the throwable is rethrown, and the inner finally still
                            // disposes the nested snapshot.
                            try {
                                throw th;
                            } finally {
                                nestedSnapshot.dispose();
                            }
                        }
                        // On success the write observer is checked before disposal, so the
                        // snapshot is disposed on both paths.
                        nestedSnapshot.getWriteObserver().check();
                        nestedSnapshot.dispose();
                        return;
                    }
                }
                IllegalStateLogger.throwIllegalState("Cannot create a mutable snapshot of an read-only snapshot");
                return;
            default:
                Transport transport = (Transport) source;
                Pair pair = (Pair) layoutDirection;
                ResponseHandle responseHandle = (ResponseHandle) text;
                ErrorInfo errorInfo = (ErrorInfo) style;
                IOException iOException = (IOException) callback;
                // The pair supplies an Integer and an ErrorCode, and retry is passed as the final
                // argument.
                transport.connection.sink.deliver((Integer) pair.first, (ErrorCode) pair.second, responseHandle, errorInfo, iOException, this.retry);
                return;
        }
    }
}
