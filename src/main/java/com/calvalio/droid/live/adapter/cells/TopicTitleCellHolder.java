/*
 * Holds a single title TextView whose text is set by setTitle.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;

public class TopicTitleCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;

    public TopicTitleCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }
}
