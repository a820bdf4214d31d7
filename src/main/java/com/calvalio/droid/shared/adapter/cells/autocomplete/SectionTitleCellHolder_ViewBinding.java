/*
 * Looks up the section title and loading views of a SectionTitleCellHolder by ID, checks their
 * types and assigns them to its fields. unbind clears both fields and the stored target.
 */
package com.calvalio.droid.shared.adapter.cells.autocomplete;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.SectionTitle;

public class SectionTitleCellHolder_ViewBinding implements Unbinder {
  private SectionTitleCellHolder target;

  public SectionTitleCellHolder_ViewBinding(SectionTitleCellHolder target, View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.title_section, "field 'sectionTitle'", SectionTitle.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionTitleCellHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.loading = null;
  }
}
