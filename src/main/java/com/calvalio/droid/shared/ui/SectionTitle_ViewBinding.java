/*
 * Binds a SectionTitle's title text and separator from the given root view. unbind() nulls both,
 * and a second call throws.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SectionTitle_ViewBinding implements Unbinder {
    private SectionTitle target;

    public SectionTitle_ViewBinding(SectionTitle sectionTitle, View view) {
        this.target = sectionTitle;
        sectionTitle.titleText = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleText'", TextView.class);
        // separator is found without a class, so any view type under that id is accepted.
        sectionTitle.separator = Utils.findRequiredView(view, R.id.separator, "field 'separator'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SectionTitle sectionTitle = this.target;
        // A null target means this binding was already cleared.
        if (sectionTitle != null) {
            this.target = null;
            sectionTitle.titleText = null;
            sectionTitle.separator = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
