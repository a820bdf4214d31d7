/*
 * Binds a button to one placemark action. It shows the action's title and selected state, and
 * hands each tap to the caller's onClick.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;

import kotlin.jvm.functions.Function0;

/**
 * A button of a placemark sheet that runs one of the placemark's actions; it shows the action's
 * title.
 */
public class BottomSheetButton extends AppCompatButton {
    public MapLayerAction action;
    public MapLayerPlacemark placemark;
    public Object style;

    public BottomSheetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the stored action, placemark and style, the text, the selected state and
     * the click listener, so one button can be rebound.
     */
    public final void bind(MapLayerAction action, MapLayerPlacemark placemark, Object style, boolean selected, Function0 onClick) {
        this.action = action;
        this.placemark = placemark;
        this.style = style;
        setText(action.getTitle());
        setSelected(selected);
        // A tap only invokes onClick, with no arguments; the view and the stored action are not
        // passed to it.
        setOnClickListener(view -> onClick.invoke());
    }
}
