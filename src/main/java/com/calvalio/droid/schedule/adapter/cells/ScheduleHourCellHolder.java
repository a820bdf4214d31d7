/*
 * Builds one hour of the schedule list by inflating a fixed number of schedule cells into a
 * container once, when the holder is created. Each bind reuses those cells, giving them the hour's
 * items in order. The two constructor values after the view are passed unchanged to every cell
 * holder.
 */
package com.calvalio.droid.schedule.adapter.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem;

import io.reactivex.subjects.c_2;

import java.util.ArrayList;
import java.util.List;

public class ScheduleHourCellHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.schedule_hour_container)
  protected LinearLayout container;

  private List<ScheduleCellHolder> cellHolders;

  public ScheduleHourCellHolder(View view, c_2<ScheduleViewItem> subject, c_2<Boolean> shouldAddVerticalDivider, int numberOfRows) {
    super(view);
    ButterKnife.bind(this, view);
    // The row count is fixed here. bind must later get at most numberOfRows items, or
    // cellHolders.get throws; for example, with 3 rows and 4 items the fourth fails, and with 2
    // items the third cell keeps its earlier contents.
    cellHolders = new ArrayList<>(numberOfRows);
    View lastCellView = null;
    for (int i = 0; i < numberOfRows; i++) {
      // attachToRoot is false because the cell is added explicitly below, once its holder exists;
      // container is passed only to supply layout parameters.
      View scheduleCellView = LayoutInflater.from(container.getContext()).inflate(R.layout.cell_schedule_item, container, false);
      ScheduleCellHolder holder = new ScheduleCellHolder(scheduleCellView, subject, shouldAddVerticalDivider);
      container.addView(holder.itemView);
      cellHolders.add(holder);
      lastCellView = scheduleCellView;
    }

    // The last cell of the hour shows no separator
    if (lastCellView != null) {
      lastCellView.findViewById(R.id.separator).setVisibility(View.GONE);
    }
  }

  /**
   * Cells are matched to items by position, so the order of the list is the order on screen.
   */
  public void bind(List<ScheduleViewItem> cells) {
    for (int i = 0; i < cells.size(); i++) {
      cellHolders.get(i).bind(cells.get(i));
    }
  }
}
