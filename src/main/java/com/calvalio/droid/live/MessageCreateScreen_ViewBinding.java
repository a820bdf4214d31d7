/*
 * Connects a MessageCreateScreen to its inflated layout. The constructor looks up each required
 * view by id, stores it in the screen's fields, and routes editor actions, text changes and clicks
 * to the screen's handler methods; unbind undoes all of it. The base binding runs first in the
 * constructor and last in unbind, so its fields are bound before this class's and cleared after
 * them. Unbind may run only once per binding.
 */
package com.calvalio.droid.live;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.OverScrollView;

public class MessageCreateScreen_ViewBinding extends BaseFirebaseScreen_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MessageCreateScreen target;

  /**
   * Kept so unbind can detach the editor-action listener and the text watcher from the same view.
   */
  private View contentView;

  /**
   * The same watcher instance is needed to remove it later, because removal matches the object
   * that was added.
   */
  private TextWatcher contentTextWatcher;

  private View postView;

  public MessageCreateScreen_ViewBinding(final MessageCreateScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.whatsHappeningScroll = Utils.findRequiredViewAsType(source, R.id.whats_happening_scroll, "field 'whatsHappeningScroll'", OverScrollView.class);
    target.bottomPullText = Utils.findRequiredViewAsType(source, R.id.bottom_pull_text, "field 'bottomPullText'", TextView.class);
    target.topicContainer = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topicContainer'", ViewGroup.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.comment_username, "field 'username'", TextView.class);
    // One lookup serves the field and both handlers, and the description names all three, so a
    // missing view reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.comment_content, "field 'content', method 'onEnterClick', and method 'onContentChanged'");
    target.content = Utils.castView(view, R.id.comment_content, "field 'content'", EditText.class);
    contentView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEnterClick();
      }
    });
    // Only onTextChanged forwards; the before and after callbacks are empty, so the screen hears
    // about each edit once.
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
    // The debouncing listener collapses rapid repeated taps before they reach onPostClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPostClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageCreateScreen target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whatsHappeningScroll = null;
    target.bottomPullText = null;
    target.topicContainer = null;
    target.username = null;
    target.content = null;
    target.countText = null;
    target.post = null;

    ((TextView) contentView).setOnEditorActionListener(null);
    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    // The references are dropped only after the listeners have been detached through them.
    contentTextWatcher = null;
    contentView = null;
    postView.setOnClickListener(null);
    postView = null;

    super.unbind();
  }
}
