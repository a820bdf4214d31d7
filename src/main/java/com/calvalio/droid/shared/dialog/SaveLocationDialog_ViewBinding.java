/*
 * Binds SaveLocationDialog's name field to the EditText with id location_name inside the source
 * view, and clears that field again on unbind.
 */
package com.calvalio.droid.shared.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SaveLocationDialog_ViewBinding implements Unbinder {
    private SaveLocationDialog target;

    public SaveLocationDialog_ViewBinding(SaveLocationDialog target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'name'", EditText.class);
    }

    @Override
    public void unbind() {
        // Unbind works once: the target is nulled, so a second call throws IllegalStateException
        // instead of clearing the field again.
        SaveLocationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.name = null;
    }
}
