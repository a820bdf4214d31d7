/*
 * Holds a single title text view and sets its text on request.
 */
package com.calvalio.droid.adapter.cells.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;

public class TopicTitleCellHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.title) TextView title;

	public TopicTitleCellHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * A null text shows as empty in the TextView.
	 */
	public void setTitle(String text) {
		title.setText(text);
	}
}
