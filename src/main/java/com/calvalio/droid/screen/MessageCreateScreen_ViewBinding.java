/*
 * Connects a MessageCreateScreen to its layout. It looks up each view by ID and stores it in the
 * screen's fields. It routes the comment field's editor action and text changes, and clicks on the
 * post and resolve views, to the screen's handlers. unbind() clears those fields and removes the
 * listeners, so the screen no longer holds or hears from the views.
 */
package com.calvalio.droid.screen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.OverScrollView;

public class MessageCreateScreen_ViewBinding<T extends MessageCreateScreen> extends BaseItinerariesScreen_ViewBinding<T> {
    private View contentView;
    private TextWatcher contentWatcher;
    private View postView;
    private View resolveView;

    public MessageCreateScreen_ViewBinding(final T target, View source) {
        // The superclass binds the fields that the screen inherits before this class binds its
        // own.
        super(target, source);

        // Each required lookup fails at once if the ID is missing or the view has the wrong type.
        target.whatsHappeningScroll = Utils.findRequiredViewAsType(source, R.id.whats_happening_scroll, "field 'whatsHappeningScroll'", OverScrollView.class);
        target.bottomPullText = Utils.findRequiredViewAsType(source, R.id.bottom_pull_text, "field 'bottomPullText'", TextView.class);
        target.topicContainer = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topicContainer'", ViewGroup.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.comment_username, "field 'username'", TextView.class);
        // The comment field is looked up once and used for the field and both listeners; the
        // description string names all three for error messages.
        View view = Utils.findRequiredView(source, R.id.comment_content, "field 'content', method 'onEnterClick', and method 'onContentChanged'");
        target.content = Utils.castView(view, R.id.comment_content, "field 'content'", TextView.class);
        contentView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Returns the screen's result, which is always true, so the editor action is
                // consumed.
                return target.onEnterClick();
            }
        });
        // Only onTextChanged forwards to the screen. The watcher is kept in a field so unbind()
        // can remove exactly this instance.
        contentWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onContentChanged();
            }

            public void afterTextChanged(Editable p0) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(contentWatcher);
        target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.post, "field 'post' and method 'onPostClick'");
        target.post = Utils.castView(view, R.id.post, "field 'post'", Button.class);
        postView = view;
        // The debouncing listener drops rapid repeat clicks, which keeps a double tap from posting
        // the same comment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onPostClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.resolve, "field 'resolve' and method 'onResolveClick'");
        target.resolve = view;
        resolveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onResolveClick();
            }
        });
        target.resolveText = Utils.findRequiredViewAsType(source, R.id.resolve_text, "field 'resolveText'", TextView.class);
        // Bound as a plain View because the screen only changes its visibility.
        target.resolved = Utils.findRequiredView(source, R.id.resolved, "field 'resolved'");
        target.resolvedText = Utils.findRequiredViewAsType(source, R.id.resolved_text, "field 'resolvedText'", TextView.class);
    }

    public void unbind() {
        // target is held in a local so the fields below can still be cleared after super.unbind()
        // has run.
        T target = this.target;
        super.unbind();
        target.whatsHappeningScroll = null;
        target.bottomPullText = null;
        target.topicContainer = null;
        target.username = null;
        target.content = null;
        target.countText = null;
        target.post = null;
        target.resolve = null;
        target.resolveText = null;
        target.resolved = null;
        target.resolvedText = null;
        ((TextView) this.contentView).setOnEditorActionListener(null);
        ((TextView) this.contentView).removeTextChangedListener(this.contentWatcher);
        this.contentWatcher = null;
        this.contentView = null;
        this.postView.setOnClickListener(null);
        this.postView = null;
        this.resolveView.setOnClickListener(null);
        this.resolveView = null;
    }
}
