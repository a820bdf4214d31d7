/*
 * Holds the logo, name, address and content views of a location row, with name and address on the
 * layout's title and subtitle ids. It sets no content itself, and its protected constructor leaves
 * creating and filling rows to subclasses or same-package code.
 */
package com.calvalio.droid.eta.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;

public class SetLocationHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView name;
    @BindView(R.id.subtitle)
    protected TextView address;
    @BindView(R.id.content)
    protected ConstraintLayout content;

    protected SetLocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
