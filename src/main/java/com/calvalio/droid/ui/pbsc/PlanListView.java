/*
 * Lists the plans available for the map layer and region, and lets the user either pick one or
 * enter a gift code, as one step of the purchase flow. load() fetches the plans in the background,
 * fills the adapter, sets the list's height to its full content height and reports to the flow
 * through onLoadResult. A plan tap stores the plan and its position in the shared plan state and
 * advances the flow. The gift code button clears the plan before advancing, so the next step
 * starts with no plan.
 */
package com.calvalio.droid.ui.pbsc;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.pbsc.PlanAdapter;
import com.calvalio.droid.data.pbsc.PbscDataHelper;
import com.calvalio.droid.dialog.pbsc.PbscDialog;
import com.calvalio.droid.model.pbsc.Plan;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.ListViewUtils;
import com.calvalio.droid.util.StatsTracker;

import java.util.ArrayList;
import java.util.List;

public class PlanListView extends BaseStepView
        implements PbscDialog.PbscStepCallbacks {
    public PlanAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Position of the last tapped row; it starts at 0 and a reload does not change it.
     */
    public int getSelectedPlanIndex() {
        return this.selectedPlanIndex;
    }

    private PlanAdapter adapter;
    @BindView(R.id.plan_list)
    protected ListView listView;
    @BindView(R.id.enter_gift_code_button)
    protected View giftCodeButton;
    @BindView(R.id.gift_code_arrow)
    protected ImageView giftCodeArrow;
    private int selectedPlanIndex;

    public PlanListView(Context context) {
        super(context);
        initView();
    }

    public PlanListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public PlanListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public PlanListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The layout is inflated and bound before the adapter is created, because the adapter is
     * attached to the bound list view.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(getContext(), R.layout.pbsc_plan_list, this);
        ButterKnife.bind(this);
        this.adapter = new PlanAdapter(getContext());
        this.listView.setAdapter(this.adapter);
        ListViewUtils.setDividerHeight(this.listView, -1);
        AvatarUtils.setBackgroundColorRes(this.giftCodeButton, R.color.pbsc_gray);
        this.giftCodeArrow.setColorFilter(-1);
    }

    public ArrayList<Plan> getPlans() {
        return this.adapter.getPlans();
    }

    @Override
    public void setViewData(PbscViewData viewData) {
        super.setViewData(viewData);
        // With no map layer, the adapter keeps its current color.
        if (viewData.getMapLayer() != null) {
            this.adapter.setColor(viewData.getMapLayer().getColor());
            this.adapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.plan_list)
    public void onPlanClick(int position) {
        this.viewData.getPlanState().setPlan(this.adapter.getItem(position));
        this.selectedPlanIndex = position;
        StatsTracker.getInstance(getContext()).track(R.string.stats_sharing, R.string.stats_service_selected_access_pass, this.viewData.getMapLayer());
        if (this.viewData.getPlanState().getPlan() != null) {
            this.viewData.getFlow().goNext();
        }
    }

    @OnClick({R.id.enter_gift_code_button})
    public void onGiftCodeClick() {
        this.viewData.getPlanState().setPlan((Plan) null);
        this.viewData.getFlow().goNext();
    }

    @Override
    public void load() {
        final Context context = getContext();
        new AsyncTask<Void, Void, List<Plan>>() {
            @Override
            protected List<Plan> doInBackground(Void... voids) {
                return fetch(voids);
            }

            @Override
            protected void onPostExecute(List<Plan> plans) {
                handlePlans(plans);
            }


            protected List<Plan> fetch(Void[] voids) {
                return PbscDataHelper.fetchPlans(context, PlanListView.this.viewData.getMapLayer(), PlanListView.this.viewData.getRegion());
            }

            // The adapter is cleared first, so a failed reload leaves no old rows behind. A null
            // or empty list counts as a failed load: it shows the connection error toast and
            // reports false.
            protected void handlePlans(List<Plan> plans) {
                PlanListView.this.getAdapter().clear();
                if ((plans != null) && (plans.size() > 0)) {
                    PlanListView.this.getAdapter().setPlans(plans);
                    // The height is set after setPlans so that the measurement covers the new
                    // plans.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) PlanListView.this.listView.getLayoutParams();
                    layoutParams.height = measureListHeight(PlanListView.this.listView);
                    PlanListView.this.listView.setLayoutParams(layoutParams);
                    PlanListView.this.viewData.getFlow().onLoadResult(PlanListView.this, true);
                    return;
                }
                Toast.makeText(context, R.string.alert_connection_error_message, Toast.LENGTH_SHORT).show();
                PlanListView.this.viewData.getFlow().onLoadResult(PlanListView.this, false);
            }
        }.execute(new Void[0]);
    }

    // Sum of all item heights plus dividers, so the list can be shown without scrolling
    private int measureListHeight(ListView list) {
        // Each row is built fresh from the adapter and measured with no size limit, which yields
        // its natural height. The only caller runs this after a non-empty plan list is set, so the
        // divider count below stays at zero or more.
        int height = 0;
        for (int position = 0; position < list.getCount(); position++) {
            View itemView = list.getAdapter().getView(position, null, list);
            itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += itemView.getMeasuredHeight();
        }
        // One divider is counted between each pair of rows. For example, 3 rows of 60 px with 2 px
        // dividers gives 2 × 2 + 180 = 184 px.
        return list.getDividerHeight() * (list.getCount() - 1) + height;
    }
}
