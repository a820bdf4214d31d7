/*
 * Holds the section title view and loading image of one autocomplete section header row, bound by
 * ID in the constructor. The fields are package-private, so code in this package can reach them.
 */
package com.calvalio.droid.shared.adapter.cells.autocomplete;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.SectionTitle;

public class SectionTitleCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title_section)
    SectionTitle sectionTitle;
    @BindView(R.id.loading)
    ImageView loading;

    public SectionTitleCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
