/*
 * Connects UnlockCodesView to its inflated layout. The constructor looks up each required view by
 * id, casts it into the target's field, and gives the done and how-to-unlock buttons debounced
 * click listeners that call onDoneClick and onHowToUnlockClick. The two clickable views are kept
 * so that unbind can detach their listeners. unbind then clears every bound field and the target,
 * and a second call throws IllegalStateException.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.pbsc.UnlockCodesPager;

public class UnlockCodesView_ViewBinding<T extends UnlockCodesView> implements Unbinder {
  protected T target;

  private View doneClickView;

  private View howToUnlockClickView;

  /**
   * The quoted field and method names are passed to the Utils helpers so that a missing or
   * mistyped view can be described by the field that needed it.
   */
  public UnlockCodesView_ViewBinding(final T target, View source) {
    this.target = target;

    target.unlockCodesPager = Utils.findRequiredViewAsType(source, R.id.unlock_code_pager, "field 'unlockCodesPager'", UnlockCodesPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.unlock_title, "field 'title'", TextView.class);
    target.unlockExpire = Utils.findRequiredViewAsType(source, R.id.unlock_expire, "field 'unlockExpire'", TextView.class);
    target.pagination = Utils.findRequiredViewAsType(source, R.id.unlock_code_pagination, "field 'pagination'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.got_it_button, "field 'doneButton' and method 'onDoneClick'");
    target.doneButton = Utils.castView(view, R.id.got_it_button, "field 'doneButton'", TextView.class);
    doneClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
    // onDoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.how_to_unlock_button, "field 'howToUnlockButton' and method 'onHowToUnlockClick'");
    target.howToUnlockButton = Utils.castView(view, R.id.how_to_unlock_button, "field 'howToUnlockButton'", TextView.class);
    howToUnlockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onHowToUnlockClick();
      }
    });
    target.unlockCodeDisclaimer = Utils.findRequiredViewAsType(source, R.id.unlock_code_disclaimer, "field 'unlockCodeDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so this check makes a second call fail
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.unlockCodesPager = null;
    target.title = null;
    target.unlockExpire = null;
    target.pagination = null;
    target.doneButton = null;
    target.howToUnlockButton = null;
    target.unlockCodeDisclaimer = null;

    doneClickView.setOnClickListener(null);
    doneClickView = null;
    howToUnlockClickView.setOnClickListener(null);
    howToUnlockClickView = null;

    this.target = null;
  }
}
