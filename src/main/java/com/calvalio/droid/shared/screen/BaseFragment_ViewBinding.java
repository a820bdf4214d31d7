/*
 * Binds BaseFragment's topContent view and releases it again: the constructor looks the view up by
 * id in the source view, and unbind clears it.
 */
package com.calvalio.droid.shared.screen;

import android.view.View;

import butterknife.Unbinder;

import com.calvalio.droid.R;

public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.topContent = source.findViewById(R.id.top_content);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topContent = null;
  }
}
