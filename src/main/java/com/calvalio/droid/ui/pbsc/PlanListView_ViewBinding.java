/*
 * Binds PlanListView's list, gift code button and arrow from the inflated layout, routing row taps
 * to onPlanClick and gift code taps to onGiftCodeClick. unbind() clears the three fields and both
 * listeners, and throws if it is called a second time.
 */
package com.calvalio.droid.ui.pbsc;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class PlanListView_ViewBinding<T extends PlanListView>
        implements Unbinder {
    protected T target;
    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    private View planListView;
    private View giftCodeButtonView;

    public PlanListView_ViewBinding(final T target, View source) {
        this.target = target;
        // The list is fetched as a plain View so that one reference serves the cast field, the
        // stored copy for unbind and the item click listener; only the row position is passed on.
        View listView = Utils.findRequiredView(source, R.id.plan_list, "field 'listView' and method 'onPlanClick'");
        target.listView = Utils.castView(listView, R.id.plan_list, "field 'listView'", ListView.class);
        this.planListView = listView;
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onPlanClick(position);
            }
        });
        View giftView = Utils.findRequiredView(source, R.id.enter_gift_code_button, "field 'giftCodeButton' and method 'onGiftCodeClick'");
        target.giftCodeButton = giftView;
        this.giftCodeButtonView = giftView;
        // Gift code taps are debounced, while row taps go through a plain item listener.
        this.giftCodeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGiftCodeClick();
            }
        });
        target.giftCodeArrow = Utils.findRequiredViewAsType(source, R.id.gift_code_arrow, "field 'giftCodeArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.listView = null;
        target.giftCodeButton = null;
        target.giftCodeArrow = null;
        ((AdapterView) this.planListView).setOnItemClickListener(null);
        this.planListView = null;
        this.giftCodeButtonView.setOnClickListener(null);
        this.giftCodeButtonView = null;
        this.target = null;
    }
}
