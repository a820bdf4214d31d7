/*
 * Finds the showcase's four views in a source view by id and assigns them to its fields; unbind
 * clears them. The constructor throws if an id is missing or a view has the wrong type.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ShowcaseView_ViewBinding implements Unbinder {
  private ShowcaseView target;

  public ShowcaseView_ViewBinding(ShowcaseView target, View source) {
    this.target = target;

    target.content = Utils.findRequiredView(source, R.id.showcase_content, "field 'content'");
    target.title = Utils.findRequiredViewAsType(source, R.id.showcase_title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.showcase_text, "field 'text'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.showcase_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ShowcaseView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.title = null;
    target.text = null;
    target.button = null;
  }
}
