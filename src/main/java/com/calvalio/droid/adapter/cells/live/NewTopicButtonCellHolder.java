/*
 * Builds the list row that starts a new topic. A tap anywhere on the row posts a CreateTopicEvent
 * on the default EventBus. All setup happens in the constructor: the label takes the service's
 * path color and is upper-cased.
 */
package com.calvalio.droid.adapter.cells.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.model.cpp.NearbyService;

import org.greenrobot.eventbus.EventBus;

public class NewTopicButtonCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView buttonText;

    public NewTopicButtonCellHolder(View itemView, NearbyService service) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        int pathColor = service.getPathColor();
        buttonText.setTextColor(pathColor);
        // The label text comes from the layout and is upper-cased with the default locale. Because
        // this runs only in the constructor, a reused holder is never converted twice.
        buttonText.setText(buttonText.getText().toString().toUpperCase());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BusEvents.CreateTopicEvent());
            }
        });
    }

    public void reset() {
    }

}
