/*
 * A grid of rideshare product entries whose columns stretch to fill the width. setItems turns
 * product names into name and flag pairs, attaches an adapter and installs its own item click
 * listener; a listener set from outside is only stored.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class RideshareGridButton extends GridView {

    /**
     * Holds pairs of a name and a Boolean; only the first name of each setItems call is paired
     * with true.
     */
    public ArrayList items = new ArrayList();
    public AdapterView.OnItemClickListener itemClickListener;
    public RideshareGridAdapter adapter;

    public RideshareGridButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setHorizontalSpacing(io.grpc.internal.m_2.a(this.getContext(), 13));
        this.setStretchMode(STRETCH_COLUMN_WIDTH);
    }

    /**
     * Appends to items without clearing it, so repeated calls add to the earlier entries; an empty
     * array adds nothing but still installs a new adapter.
     */
    public final void setItems(String[] productNames, int defaultSelection, int imageNameSize) {
        boolean isDefault = true;
        for (String s : productNames) {
            this.items.add(new Pair(s, isDefault));
            isDefault = false;
        }
        this.adapter = new RideshareGridAdapter(this, defaultSelection, imageNameSize);
        this.setAdapter(this.adapter);
        // Goes through super because this class's override only stores the listener.
        super.setOnItemClickListener(new GridItemClickListener(this, 0));
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        // Does not register with the grid; the listener is kept in itemClickListener for other
        // code to read.
        this.itemClickListener = listener;
    }

}
