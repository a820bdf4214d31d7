/*
 * Callback that records selection handle info on the given semantics target: which handle it is,
 * its position from positionProvider, which side it anchors to, and whether it is visible.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;

public final class SelectionHandleCallback implements Action1 {
    public final TimedSource positionProvider;
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;

    public SelectionHandleCallback(TimedSource positionProvider, boolean isStartHandle, boolean isLeftAnchor) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object p0) {
        EventHandler semantics = (EventHandler) p0;
        // The long returned by getTimeMillis is used as the handle position.
        long position = this.positionProvider.getTimeMillis();
        // The position is visible unless its masked bits equal the unspecified sentinel
        semantics.handle(SelectionSemantics.selectionHandleInfo, new SelectionHandleInfo(this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, position, this.isLeftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
