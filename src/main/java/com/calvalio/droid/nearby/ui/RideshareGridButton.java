/*
 * Lays out a row of string options as a single-choice grid of tinted text cells. setOptions fills
 * items with (label, selected) pairs and installs OptionAdapter and an internal click handler. A
 * click marks only the clicked pair as selected, redraws the grid, and then forwards the click to
 * the listener set through setOnItemClickListener. The overridden setOnItemClickListener only
 * stores the outside listener, so it can't displace the internal handler registered through super.
 */
package com.calvalio.droid.nearby.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.ColorUtility;
import com.calvalio.droid.shared.util.DimensionUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class RideshareGridButton extends GridView {
    /**
     * Each pair holds an option's label and whether it is the selected one.
     */
    private ArrayList<Pair<String, Boolean>> items;
    private AdapterView.OnItemClickListener itemClickListener;
    private OptionAdapter adapter;

    public RideshareGridButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        items = new ArrayList<>();

        int horizontalSpace = 13;
        // Horizontal spacing of 13 dp, converted to pixels for the current display.
        this.setHorizontalSpacing(DimensionUtils.dpToPx(horizontalSpace, getContext()));
        this.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }

    // Marks only the clicked option as selected, then forwards the click.
    private void handleItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int i = 0;
        Pair<String, Boolean> item;
        Pair<String, Boolean> newItem;
        // Pair can't be changed, so every entry is replaced. For example, with three options and
        // position 2 clicked, items becomes (a,false), (b,false), (c,true).
        for(Iterator iterator = items.iterator(); iterator.hasNext(); ++i) {
            item = (Pair)iterator.next();
            newItem = new Pair(item.first, false);
            if (i == position) {
                newItem = new Pair(item.first, true);
            }

            items.set(i, newItem);
        }

        // Makes the grid rebuild its cells so the new selection colours appear.
        adapter.notifyDataSetInvalidated();
        OnItemClickListener listener = itemClickListener;
        if (listener != null) {
            listener.onItemClick(adapterView, view, position, id);
        }

    }

    /**
     * Adds to items without clearing it. Within each call, the first option starts selected. This
     * must be called before clicks can be handled, because it creates adapter.
     */
    public void setOptions(String[] options, int textColor, int background) {
        boolean selectFirst = true;
        String[] optionsArray = options;
        int optionsArrayLength = optionsArray.length;

        for(int optionsArrayIndex = 0; optionsArrayIndex < optionsArrayLength; ++optionsArrayIndex) {
            String string = optionsArray[optionsArrayIndex];
            items.add(new Pair<>(string, selectFirst));
            selectFirst = false;
        }

        adapter = new OptionAdapter(textColor, background);
        this.setAdapter(adapter);
        // Registered through super so the override below doesn't just store this handler.
        super.setOnItemClickListener((adapterViewx, viewx, i, l) -> {
            handleItemClick(adapterViewx, viewx, i, l);
        });
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Builds one TextView per option. Cells are reused through view, so colours are set on every
     * bind instead of only at creation.
     */
    private class OptionAdapter extends BaseAdapter {
        private int textColor;
        private int tintColor;

        public OptionAdapter(int textColor, int tintColor) {
            this.textColor = textColor;
            this.tintColor = tintColor;
        }

        @Override
        public long getItemId(int arg0) {
            // Every item reports id 0.
            return 0L;
        }

        @Override
        public Pair<String, Boolean> getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return RideshareGridButton.this.items.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView textView;
            if (view == null) {
                Resources resources = RideshareGridButton.this.getContext().getResources();
                int paddingVertical = resources.getDimensionPixelSize(R.dimen.cell_content_padding);
                textView = new TextView(RideshareGridButton.this.getContext());
                textView.setPadding(0, paddingVertical, 0, paddingVertical);
                textView.setTextSize(16.0F);
                textView.setBackgroundResource(R.drawable.background_cornered_6_ripple);
                // This tint applies only at creation. The selected or unselected branch below
                // recolours the background each time the cell is bound.
                textView.getBackground().setColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(this.textColor);
                textView.setGravity(17);
            } else {
                textView = (TextView)view;
            }

            Pair<String, Boolean> item = this.getItem(i);
            textView.setText(item.first);
            int selectedColor;
            int backgroundColor;
            int textColor;
            // A selected cell takes the theme's colorPrimary with the adapter's text colour.
            // Others take faded_text with the text colour.
            if (item.second) {
                selectedColor = ColorUtility.getThemeColor(RideshareGridButton.this.getContext(), R.attr.colorPrimary);
                textView.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(this.textColor);
            } else {
                backgroundColor = ContextCompat.getColor(RideshareGridButton.this.getContext(), R.color.faded_text);
                textColor = ContextCompat.getColor(RideshareGridButton.this.getContext(), R.color.text);
                textView.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(textColor);
            }

            return textView;
        }
    }
}
