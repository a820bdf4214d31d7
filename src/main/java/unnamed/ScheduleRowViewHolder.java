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
}
