/*
 * A settings list row with a title and one button that reads sign in or sign out. Each holder
 * makes one click listener. bind swaps the item that listener carries, so a recycled row reports
 * the item it shows now, and a click pushes that item into the object passed in at creation.
 */
package com.calvalio.droid.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.cells.CellClickListener;
import com.calvalio.droid.shared.model.cpp.SettingItem;

import io.reactivex.subjects.c;

public class TransitLiveViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.setting_title)
    protected TextView title;
    @BindView(R.id.setting_button)
    protected TextView button;
    private final CellClickListener<SettingItem> clickAdapter;

    public static TransitLiveViewHolder create(ViewGroup parent, final c<SettingItem> clickSubject) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_setting_transit_live_item, parent, false);
        return new TransitLiveViewHolder(view, clickSubject);
    }

    protected TransitLiveViewHolder(View view, final c<SettingItem> subject) {
        super(view);
        ButterKnife.bind(this, view);
        clickAdapter = new CellClickListener<SettingItem>() {
            @Override
            public void onClick(View view) {
                subject.onNext(getItem());
            }
        };
        button.setOnClickListener(clickAdapter);
    }

    public void bind(SettingItem item) {
        clickAdapter.setItem(item);
        title.setText(item.getTitle());
        // Only LiveSignOut shows the sign-out text; every other button type shows sign in.
        if (item.buttonType == SettingItem.ButtonType.LiveSignOut) {
            button.setText(R.string.sign_out);
        } else {
            button.setText(R.string.sign_in);
        }
    }
}
