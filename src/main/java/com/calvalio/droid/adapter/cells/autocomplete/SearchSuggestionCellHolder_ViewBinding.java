/*
 * Fills and clears the four view fields of a SearchSuggestionCellHolder from its row layout. The
 * constructor looks up each view by id in source and stores it on target, and fails if any
 * required view is absent. unbind nulls those fields and drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.calvalio.droid.adapter.cells.autocomplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SearchSuggestionCellHolder_ViewBinding<T extends SearchSuggestionCellHolder> implements Unbinder {
    protected T target;

    public SearchSuggestionCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.suggestionTitle = Utils.findRequiredViewAsType(source, R.id.suggestion_title, "field 'suggestionTitle'", TextView.class);
        target.suggestionSubtitle = Utils.findRequiredViewAsType(source, R.id.suggestion_subtitle, "field 'suggestionSubtitle'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
        target.suggestionImage = Utils.findRequiredViewAsType(source, R.id.suggestion_image, "field 'suggestionImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.suggestionTitle = null;
        target.suggestionSubtitle = null;
        target.separatorView = null;
        target.suggestionImage = null;

        this.target = null;
    }
}
