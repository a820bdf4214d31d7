package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

import sydeto.java.src.TripDetailsPathSegments;

/**
 * The click on a path segments summary (TagRenderers.SegmentSummary, clickable only when the summary has its expand
 * arrow): onClick toggles the segments open or closed, and while they are still closed the segments' expand action,
 * when they have one, goes to onToggle.
 */
public final class SegmentClickHandler implements Action0 {
    public final boolean expanded;
    public final Action0 onClick;
    public final TripDetailsPathSegments segments;
    public final Action1 onToggle;

    public SegmentClickHandler(boolean expanded, Action0 onClick, TripDetailsPathSegments segments, Action1 onToggle) {
        this.expanded = expanded;
        this.onClick = onClick;
        this.segments = segments;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        if (!expanded) {
            UserAction expandAction = segments.getExpandAction();
            if (expandAction != null) {
                onToggle.invoke(expandAction);
            }
        }
        return Unit.INSTANCE;
    }
}
