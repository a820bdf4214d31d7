/*
 * Connects the topic-creation screen's views and callbacks using Butter Knife. The constructor
 * finds the avatar, username, content, count and post views in the source view and stores them on
 * the target. It also routes editor actions on content, its text changes and debounced post clicks
 * to the target's handlers. unbind lets the base binding clean up first, then clears the target's
 * fields and detaches each listener through the views kept in this binding's private fields.
 */
package com.calvalio.droid.screen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.AvatarView;

public class TopicCreateScreen_ViewBinding<T extends TopicCreateScreen> extends BaseItinerariesScreen_ViewBinding<T> {
    /**
     * contentView and postView keep the raw views so that unbind can still remove their listeners
     * after the target's fields have been cleared.
     */
    private View contentView;
    /**
     * The same watcher instance has to be passed to removeTextChangedListener, so it is stored
     * here.
     */
    private TextWatcher contentTextWatcher;
    private View postView;

    public TopicCreateScreen_ViewBinding(final T target, View source) {
        super(target, source);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        View view;
        // One lookup serves the field and both listeners, so the description string names all
        // three uses for the error raised when R.id.content is missing.
        view = Utils.findRequiredView(source, R.id.content, "field 'content', method 'onEnterClick', and method 'onContentChanged'");
        target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
        contentView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The handler's boolean is returned unchanged, so the target decides whether the
                // editor action counts as consumed.
                return target.onEnterClick();
            }
        });
        contentTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards to the target; the before and after callbacks are
                // left empty.
                target.onContentChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(contentTextWatcher);
        target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.post, "field 'post' and method 'onPostClick'");
        target.post = Utils.castView(view, R.id.post, "field 'post'", Button.class);
        postView = view;
        // Clicks go through Butter Knife's debouncing listener, which calls doClick rather than
        // onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so its fields can still be cleared
        // below however the base treats its own reference.
        T target = this.target;
        super.unbind();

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
    }
}
