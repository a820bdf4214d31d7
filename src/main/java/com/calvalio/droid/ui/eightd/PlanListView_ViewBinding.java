/*
 * Wires PlanListView to its layout. The constructor finds the required plan_list view, assigns it
 * to the target's listView and forwards each row tap's position to onPlanClick, and unbind undoes
 * both.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class PlanListView_ViewBinding<T extends PlanListView> implements Unbinder {
    protected T target;

    private View planList;

    public PlanListView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.plan_list, "field 'listView' and method 'onPlanClick'");
        target.listView = Utils.castView(view, R.id.plan_list, "field 'listView'", ListView.class);
        // The raw view is kept so unbind can detach the item click listener after target.listView
        // has been cleared.
        planList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onPlanClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        ((AdapterView<?>) planList).setOnItemClickListener(null);
        planList = null;

        this.target = null;
    }
}
