package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.Colors;

import java.util.ArrayList;

/**
 * One hour of schedule: a fixed number of departure rows, inflated once into the cell's container
 * and rebound in place by the schedule adapter.
 */
public final class ScheduleHourViewHolder extends RecyclerView.ViewHolder {
    public final CodecPair binding;
    public final ArrayList<ScheduleRowViewHolder> rows;
    public final Colors color;

    /** binding holds the cell's root (first) and the container the rows go in (second). */
    public ScheduleHourViewHolder(CodecPair binding, ScheduleItemListener listener, io.reactivex.subjects.PublishSubject loadMoreSubject, int rowCount, Colors color) {
        super((LinearLayout) binding.first);
        this.binding = binding;
        this.color = color;
        this.rows = new ArrayList<>(rowCount);
        LinearLayout container = (LinearLayout) binding.second;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int i = 0; i < rowCount; i++) {
            ScheduleRowBinding row = ScheduleRowBinding.inflate(inflater, container, false);
            container.addView((android.view.View) row.root);
            rows.add(new ScheduleRowViewHolder(row, listener, loadMoreSubject));
        }
    }
}
