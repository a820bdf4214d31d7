/*
 * Loads the plans for the dialog's service on a background thread, shows them in a list stretched
 * to the full height of its rows, and records which plan the user taps. prepareStep must run
 * before the list has rows, and it reports success or failure to the dialog host through
 * onStepPrepared. A tap writes the chosen plan into the shared signup form. It moves to the next
 * step only when that form already holds a user. The rows and the accent colour both live in the
 * one PlanAdapter created during inflation.
 */
package com.calvalio.droid.ui.eightd;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.pbsc.PlanAdapter;
import com.calvalio.droid.data.eightd.EightDRepository;
import com.calvalio.droid.dialog.pbsc.PbscDialog.PbscStepCallbacks;
import com.calvalio.droid.model.pbsc.Plan;
import com.calvalio.droid.ui.pbsc.BaseStepView;
import com.calvalio.droid.ui.pbsc.PbscViewData;
import com.calvalio.droid.util.ListViewUtils;
import com.calvalio.droid.util.StatsTracker;

import java.util.ArrayList;
import java.util.List;

public class PlanListView extends BaseStepView implements PbscStepCallbacks {
    @BindView(R.id.plan_list)
    protected ListView listView;

    private PlanAdapter adapter;
    /**
     * Position of the last tapped row; it stays 0 until a tap and is not reset when prepareStep
     * reloads the plans.
     */
    private int selectedPlanIndex;

    public PlanAdapter getAdapter() {
        return adapter;
    }

    public int getSelectedPlanIndex() {
        return selectedPlanIndex;
    }

    public PlanListView(Context context) {
        super(context);
        initView();
    }

    public PlanListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public PlanListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(21)
    public PlanListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Shared by every constructor. ButterKnife.bind must follow the inflate call, since listView
     * only exists in the inflated layout. The adapter is attached before any plans are loaded so
     * prepareStep can fill it later.
     */
    private void initView() {
        super.setOrientation(LinearLayout.VERTICAL);
        inflate(super.getContext(), R.layout.eightd_plan_list, this);
        ButterKnife.bind(this);

        adapter = new PlanAdapter(super.getContext());
        listView.setAdapter(adapter);
        ListViewUtils.applyColor(listView, -1);
    }

    public ArrayList<Plan> getPlans() {
        return adapter.getPlans();
    }

    @Override
    public void setViewData(PbscViewData data) {
        super.setViewData(data);
        // The accent colour only changes when a service is present; notifyDataSetChanged redraws
        // rows already shown so they pick up the new colour.
        if (data.getService() != null) {
            adapter.setAccentColor(data.getService().getColor());
            adapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.plan_list)
    public void onPlanClick(int position) {
        // adapter.getItem(position) reads the adapter's current plans, so this relies on the tap
        // coming from a row that prepareStep filled.
        dialog.getSignupForm().setPlan(adapter.getItem(position));
        selectedPlanIndex = position;

        StatsTracker.getInstance(super.getContext())
                .track(R.string.stats_sharing, R.string.stats_service_selected_access_pass, dialog.getService());

        // Without a user on the form the step stays put after the selection, leaving it to other
        // paths of the dialog to advance.
        if (dialog.getSignupForm().getUser() != null) {
            dialog.getHost().nextStep();
        }
    }

    /**
     * The context is captured first so the background task never calls into the view. A null or
     * empty result is handled the same as a connection error.
     */
    @Override
    public void prepareStep() {
        final Context context = super.getContext();

        new AsyncTask<Void, Void, List<Plan>>() {
            @Override
            protected List<Plan> doInBackground(Void... params) {
                return EightDRepository.fetchPlans(context, dialog.getService());
            }

            @Override
            protected void onPostExecute(List<Plan> plans) {
                // The adapter is cleared on both outcomes, so a failed reload leaves an empty list
                // rather than the previous plans.
                getAdapter().clear();
                if (plans != null && plans.size() > 0) {
                    getAdapter().setPlans(plans);
                    // Grow the list to fit all rows
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
                    // measureListHeight only runs here, where at least one plan exists, so its row
                    // count minus one is never negative.
                    params.height = measureListHeight(listView);
                    listView.setLayoutParams(params);
                    dialog.getHost().onStepPrepared(PlanListView.this, true);
                } else {
                    Toast.makeText(context, R.string.alert_connection_error_message, Toast.LENGTH_SHORT).show();
                    dialog.getHost().onStepPrepared(PlanListView.this, false);
                }
            }
        }.execute();
    }

    /**
     * Each row is inflated fresh with no recycled view and measured with no size limit, so the
     * cost grows with the row count. One divider is added between each pair of rows: 3 rows of
     * 48px with a 1px divider give 3*48 + 2*1 = 146.
     */
    private int measureListHeight(ListView listView) {
        int totalHeight = 0;
        int rows = listView.getCount();
        for (int i = 0; i < rows; i++) {
            View listItem = listView.getAdapter().getView(i, null, listView);
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight + listView.getDividerHeight() * (listView.getCount() - 1);
    }
}
