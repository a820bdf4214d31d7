/*
 * Wires a TopicCreateScreen to its layout. Each required view is looked up by id and stored in the
 * screen. The content field forwards send actions to onEnterClick and text changes to
 * onContentChanged, and the post button forwards clicks to onPostClick. unbind clears the fields
 * and removes the listeners, and it may run only once.
 */
package com.calvalio.droid.live;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AvatarView;

public class TopicCreateScreen_ViewBinding extends BaseFirebaseScreen_ViewBinding {
  private TopicCreateScreen target;

  /**
   * Held along with the watcher so unbind can detach both listeners from the same view.
   */
  private View contentView;

  private TextWatcher contentTextWatcher;

  private View postView;

  public TopicCreateScreen_ViewBinding(final TopicCreateScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // The editor-action and text-change handlers share this one lookup with the field.
    view = Utils.findRequiredView(source, R.id.content, "field 'content', method 'onEnterClick', and method 'onContentChanged'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", EditText.class);
    contentView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The screen's return value is passed back, and onEnterClick always returns true, so the
        // editor action is always reported as handled.
        return target.onEnterClick();
      }
    });
    // Only onTextChanged forwards, so the counter updates once per edit.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onContentChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post, "field 'post' and method 'onPostClick'");
    target.post = Utils.castView(view, R.id.post, "field 'post'", Button.class);
    postView = view;
    // Taps reach onPostClick through a debouncing listener, which collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPostClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopicCreateScreen target = this.target;
    // Fails before clearing anything if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.username = null;
    target.content = null;
    target.countText = null;
    target.post = null;

    ((TextView) contentView).setOnEditorActionListener(null);
    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
    postView.setOnClickListener(null);
    postView = null;

    // Base fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
