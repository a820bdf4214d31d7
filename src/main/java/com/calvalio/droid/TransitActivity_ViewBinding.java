/*
 * Connects the map view and its touch-helper view from a layout root to TransitActivity's fields,
 * using Utils.findRequiredView for each id, and clears both fields again on unbind.
 */
package com.calvalio.droid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TransitActivity_ViewBinding<T extends TransitActivity> implements Unbinder
{
    protected T target;

    public TransitActivity_ViewBinding(T target, View source)
    {
        this.target = target;

        target.mapView = Utils.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapTouchHelper = Utils.findRequiredView(source, R.id.focus_helper, "field 'mapTouchHelper'");
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind throws, because the first one nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mapView = null;
        target.mapTouchHelper = null;

        this.target = null;
    }
}
