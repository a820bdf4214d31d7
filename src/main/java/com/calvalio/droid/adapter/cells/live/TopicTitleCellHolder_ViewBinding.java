/*
 * Finds the title text view by id for the holder and clears it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TopicTitleCellHolder_ViewBinding<T extends TopicTitleCellHolder> implements Unbinder {

	protected T target;

	public TopicTitleCellHolder_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the view is absent or is not a TextView.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.title = null;

		this.target = null;
	}
}
