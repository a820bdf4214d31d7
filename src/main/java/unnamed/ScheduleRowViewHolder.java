package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One departure row of an hour of schedule; the schedule adapter binds its views in place. Taps
 * go to the listener, and a request for more rows to the subject.
 */
public final class ScheduleRowViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleRowBinding binding;
    public final ScheduleItemListener listener;
    public final io.reactivex.subjects.PublishSubject loadMoreSubject;

    public ScheduleRowViewHolder(ScheduleRowBinding binding, ScheduleItemListener listener, io.reactivex.subjects.PublishSubject loadMoreSubject) {
        super((android.view.View) binding.root);
        this.binding = binding;
        this.listener = listener;
        this.loadMoreSubject = loadMoreSubject;
    }

    /** The time of the departure this row shows (the item the adapter tags its root with), 0 before it is bound. */
    public final long getTime() {
        Object item = ((android.view.View) this.binding.root).getTag(com.calvalio.droid.R.id.tag_schedule);
        return item instanceof com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem
                ? ((com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem) item).time
                : 0L;
    }
}
