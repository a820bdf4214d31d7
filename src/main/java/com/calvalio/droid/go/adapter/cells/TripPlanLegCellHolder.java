/*
 * Binds one leg of a trip plan into a RecyclerView row whose root is a ConstraintLayout. bindModel
 * is the entry point: it builds a new ConstraintSet from the one captured at construction, lets
 * the route badge, start, end and leg-info helpers record into it, and hands the row to it. After
 * that it loads images, waypoint rows, the primary action and the stop-path icons. Taps on the
 * waypoint list, the details text, the alert and the start or end titles all arrive in onClick,
 * which either opens or closes the waypoint list or forwards an action to one of the two
 * callbacks. The expanded state for each route ID lives in a SparseBooleanArray supplied by the
 * creator, so it outlasts any single holder when rows are recycled.
 */
package com.calvalio.droid.go.adapter.cells;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import unnamed.Callback;
import com.calvalio.droid.shared.animation.SmoothInterpolator;
import com.calvalio.droid.shared.data.PlacemarkActionSheetActionButton;
import com.calvalio.droid.shared.model.CustomRidingModeAction;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSummaryViewModel;
import com.calvalio.droid.shared.model.cpp.StopPath;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.LegInfoViewModel;
import com.calvalio.droid.shared.model.cpp.riding.LegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.WaypointViewModel;
import com.calvalio.droid.shared.ui.AlertView;
import com.calvalio.droid.shared.ui.StopPathImage;
import com.calvalio.droid.shared.ui.render.LegIconRenderer;
import com.calvalio.droid.shared.util.ImageBatchLoader;
import com.calvalio.droid.shared.util.ImageTypeResolver;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.HtmlTextUtils;
import com.calvalio.droid.shared.util.DrawableTint;

import io.reactivex.disposables.Disposable;

/**
 * The constructor is private, so instances come only from create, which inflates the matching
 * layout.
 */
public class TripPlanLegCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Filled once from the inflated layout in the constructor, then passed to the new
     * ConstraintSet that each bindModel call builds.
     */
    private final ConstraintSet constraints;
    /**
     * Receives start and end title actions and the primary action; update is always called with
     * the action before onClick.
     */
    private Callback<ActionViewModel> actionListener;
    /**
     * Used only for alert taps, which send a UserPerformAction wrapping the alert summary's
     * action.
     */
    private Callback<CustomRidingModeAction> customActionListener;
    /**
     * The last model passed to bindModel, possibly null; onClick and toggleWaypoints read it, and
     * loadVehicleImage compares it by reference to drop late image results.
     */
    private LegViewModel legModel;
    @BindView(R.id.constraint_layout)
    protected ConstraintLayout cellContainer;
    @BindView(R.id.route_name_layout)
    protected View routeNameContainer;
    @BindView(R.id.leg_last)
    protected View last;
    @BindView(R.id.leg_details)
    protected TextView details;
    @BindView(R.id.leg_waypoints)
    protected LinearLayout waypoints;
    @BindView(R.id.leg_image)
    protected ImageView waypointsImage;
    @BindView(R.id.leg_end_title)
    protected TextView endTitle;
    @BindView(R.id.leg_end_subtitle)
    protected TextView endSubtitle;
    @BindView(R.id.leg_end_hint)
    protected TextView endHint;
    @BindView(R.id.vehicle_image)
    protected ImageView vehicleImage;
    @BindView(R.id.alert_view)
    protected AlertView alertContainer;
    @BindView(R.id.leg_start_route)
    protected View route;
    @BindView(R.id.routeImageLeft)
    protected ImageView imageLeft;
    @BindView(R.id.routeName)
    protected TextView shortName;
    @BindView(R.id.routeImageRight)
    protected ImageView imageRight;
    @BindView(R.id.leg_start_hint)
    protected TextView startHint;
    @BindView(R.id.leg_start_title)
    protected TextView startTitle;
    @BindView(R.id.leg_start_subtitle)
    protected TextView startSubtitle;
    @BindView(R.id.leg_start_detail)
    protected TextView startDetail;
    @BindView(R.id.leg_next)
    protected TextView next;
    @BindView(R.id.leg_end_detail)
    protected TextView endDetail;
    @BindView(R.id.price_text)
    protected TextView priceTextView;
    @BindView(R.id.primary_action)
    protected PlacemarkActionSheetActionButton primaryActionButton;
    @BindView(R.id.originStopPathImage)
    protected StopPathImage originStopPathImage;
    @BindView(R.id.destinationStopPathImage)
    protected StopPathImage destinationStopPathImage;
    /**
     * Returned by LegBinder.bindLegImage; the previous one is disposed before the next is stored.
     */
    private Disposable waypointsSubscription;
    /**
     * The running expand or collapse animation, cancelled before a new toggle starts so two
     * animators never write the height at once.
     */
    private ValueAnimator waypointsAnimator;
    /**
     * Maps route ID to expanded flag and is shared with the creator; toggleWaypoints writes it and
     * bindWaypoints reads it. A missing key reads as false, so a route seen for the first time
     * starts collapsed.
     */
    private SparseBooleanArray expandedRouteIds;
    private LegIconRenderer waypointsHelper;
    private Disposable routeBadgeSubscription;

    /**
     * Binds the annotated views first, since every later line reads them. The root view must be a
     * ConstraintLayout, or the casts throw ClassCastException.
     */
    private TripPlanLegCellHolder(View v, Callback<ActionViewModel> actionListener, Callback<CustomRidingModeAction> customActionListener, SparseBooleanArray expandedRouteIds) {
        super(v);
        ButterKnife.bind(this, v);
        this.waypointsHelper = new LegIconRenderer((ViewGroup) v);
        this.waypoints.setOnClickListener(this);
        this.constraints = new ConstraintSet();
        this.constraints.b((ConstraintLayout) v);
        this.actionListener = actionListener;
        this.customActionListener = customActionListener;
        this.expandedRouteIds = expandedRouteIds;
    }

    /**
     * Inflates with attachToRoot false: parent supplies only layout params, and the view is left
     * for the adapter to attach.
     */
    public static TripPlanLegCellHolder create(ViewGroup parent, Callback<ActionViewModel> actionListener, Callback<CustomRidingModeAction> customActionListener, SparseBooleanArray expandedRouteIds) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.updated_cell_leg_riding, parent, false);
        return new TripPlanLegCellHolder(v, actionListener, customActionListener, expandedRouteIds);
    }

    /**
     * Does nothing unless the start title is non-empty, so with an empty title the hint and
     * subtitle keep their old text and get no visibility entry here. Otherwise each empty hint or
     * subtitle is marked GONE.
     */
    private void bindStartLeg(LegViewModel model, ConstraintSet constraintSet) {
        if (!TextUtils.isEmpty(model.start.title)) {
            HtmlTextUtils.setText(model.start.title, startTitle, TextView.BufferType.NORMAL);
            startTitle.setTextColor(model.start.titleColor.getColor(startTitle.getContext()));

            constraintSet.d(this.startTitle.getId(), View.VISIBLE);
            if (!TextUtils.isEmpty(model.start.hint)) {
                HtmlTextUtils.setText(model.start.hint, startHint);
                constraintSet.d(startHint.getId(), View.VISIBLE);
                // The hint size is reset to 14sp each time it is shown.
                startHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                constraintSet.d(startHint.getId(), View.GONE);
            }

            if (!TextUtils.isEmpty(model.start.subtitle)) {
                HtmlTextUtils.setText(model.start.subtitle, startSubtitle);
                constraintSet.d(startSubtitle.getId(), View.VISIBLE);
            } else {
                constraintSet.d(startSubtitle.getId(), View.GONE);
            }
        }
    }

    /**
     * Dispatches by view ID. The alert and title branches call update on their callback before
     * onClick, so the callback already holds the action when onClick runs. These branches read
     * legModel and assume it was bound non-null.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leg_waypoints:
                // A tap on the open waypoint list collapses it, with animation.
                this.toggleWaypoints(false, true);
                break;
            case R.id.leg_details:
                // The details text expands the list only while the text itself is visible;
                // expanding then hides the details in toggleWaypoints.
                if (details.getVisibility() == View.VISIBLE) {
                    this.toggleWaypoints(true, true);
                }
                break;
            case R.id.alert_view:
                this.customActionListener.update(new CustomRidingModeAction(CustomRidingModeAction.Type.UserPerformAction, this.legModel.alerts.getAction()));
                this.customActionListener.onClick(view);
                break;
            case R.id.leg_start_title:
                this.actionListener.update(new ActionViewModel(this.legModel.start.action));
                this.actionListener.onClick(view);
                break;
            case R.id.leg_end_title:
                this.actionListener.update(new ActionViewModel(this.legModel.end.action));
                this.actionListener.onClick(view);
                break;
        }
    }

    /**
     * With no end point, details, the waypoint list and every end view are marked GONE. Otherwise
     * each end text is set only when non-empty. Empty details become INVISIBLE rather than GONE,
     * while an empty end title, hint or subtitle becomes GONE.
     */
    private void bindEndLeg(LegViewModel model, ConstraintSet constraintSet) {
        if (model.end != null) {
            if (!TextUtils.isEmpty(model.details)) {
                HtmlTextUtils.setText(model.details, details);
            } else {
                constraintSet.d(details.getId(), View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(model.end.title)) {
                HtmlTextUtils.setText(model.end.title, this.endTitle, TextView.BufferType.NORMAL);
                endTitle.setTextColor(model.end.titleColor.getColor(endTitle.getContext()));

                constraintSet.d(endTitle.getId(), View.VISIBLE);
                // Padding and margins are adjusted for actionable state only when an end title
                // exists; without one, the values from the last call stay.
                LegBinder.bindActionable(endTitle, model.end.actionable, this);
                applyLegPadding(model.end.actionable, constraintSet);
            } else {
                constraintSet.d(this.endTitle.getId(), View.GONE);
            }

            if (!TextUtils.isEmpty(model.end.hint)) {
                HtmlTextUtils.setText(model.end.hint, endHint);
                constraintSet.d(endHint.getId(), View.VISIBLE);
                endHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                constraintSet.d(endHint.getId(), View.GONE);
            }

            if (!TextUtils.isEmpty(model.end.subtitle)) {
                HtmlTextUtils.setText(model.end.subtitle, endSubtitle);
                constraintSet.d(endSubtitle.getId(), View.VISIBLE);
            } else {
                constraintSet.d(endSubtitle.getId(), View.GONE);
            }
            LegBinder.bindDetail(endDetail.getContext(), model.end, endDetail, constraintSet);
        } else {
            constraintSet.d(details.getId(), View.GONE);
            constraintSet.d(waypoints.getId(), View.GONE);
            constraintSet.d(endHint.getId(), View.GONE);
            constraintSet.d(endTitle.getId(), View.GONE);
            constraintSet.d(endSubtitle.getId(), View.GONE);
            constraintSet.d(endDetail.getId(), View.GONE);
        }
    }

    /**
     * A null model is stored and the method returns before touching any view, so the row keeps the
     * previous leg's content. Otherwise the steps run in a fixed order: constraint choices first,
     * then image loads, waypoints, the action button and the stop-path icons.
     */
    public void bindModel(final LegViewModel model) {
        this.legModel = model;
        if (model == null) {
            return;
        }

        this.itemView.setContentDescription(HtmlTextUtils.format(model.accessibility, this.itemView.getContext()));
        // Details act as an expand trigger only for legs with waypoints. The listener is cleared
        // otherwise, so a recycled row does not keep the earlier leg's handler.
        if (model.waypoints.length > 0) {
            this.details.setOnClickListener(this);
        } else {
            this.details.setOnClickListener(null);
        }

        // A new set is made on each bind and given the baseline captured at construction; the
        // helpers below all record into this one set.
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.a(this.constraints);

        constraintSet.d(priceTextView.getId(), View.GONE); // Pricing not shown here.
        // The minimum height is set directly on the view, not through the constraint set.
        routeNameContainer.setMinimumHeight(routeNameContainer.getContext().getResources().getDimensionPixelSize(R.dimen.minimum_route_name_height_trip));

        ServiceAlertsSummaryViewModel alertSummary = model.alerts;
        if (alertSummary != null) {
            alertContainer.showAlert(alertSummary, this);
            constraintSet.d(alertContainer.getId(), View.VISIBLE);
        } else {
            constraintSet.d(alertContainer.getId(), View.GONE);
        }


        // The route badge, start, end and leg-info helpers run in this order against the same set
        // before it is handed to the row.
        this.bindRouteBadge(model, constraintSet);

        this.bindStartLeg(model, constraintSet);
        this.bindEndLeg(model, constraintSet);

        this.bindLegInfo(model.start, startTitle, next, last, constraintSet);

        // The row is handed to the set only once every helper has recorded into it; the later
        // steps set visibility on views directly.
        constraintSet.a((ConstraintLayout) this.itemView);

        // The old image subscription is disposed first, so the previous leg's image work is not
        // left running alongside the new one.
        disposeSubscription(this.waypointsSubscription);
        this.waypointsSubscription = LegBinder.bindLegImage(model, waypointsImage, waypointsHelper);

        // A route's vehicle image URL takes precedence, and model.image is used only when there is
        // no route. With neither, the image view keeps what it showed before.
        if (model.route != null) {
            loadVehicleImage(vehicleImage, model.route.getVehicleImage());
        } else if (model.image != null) {
            LegBinder.bindImage(model.image, vehicleImage);
        }

        // Runs after the row has been handed to the set above, so the waypoint toggle's own set is
        // the last one to reach the row.
        bindWaypoints(model);

        if (model.primaryAction != null) {
            // The lambda captures this model, so a tap reports the primary action of the leg that
            // was bound when bind was called.
            primaryActionButton.bind(model.primaryAction, () -> {
                actionListener.update(model.primaryAction);
                actionListener.onClick(primaryActionButton);
            });
            primaryActionButton.setVisibility(View.VISIBLE);
        } else {
            primaryActionButton.setVisibility(View.GONE);
        }

        StopPath originPath = model.stopPaths.getOriginPath();
        // Both stop-path images use the same line colour, read from the elevated item background.
        int lineColor = ContextCompat.getColor(itemView.getContext(), R.color.elevated_item_background);
        if (originPath != null) {
            originStopPathImage.setVisibility(View.VISIBLE);
            originStopPathImage.bindStopPath(originPath, lineColor);
        } else {
            originStopPathImage.setVisibility(View.GONE);
        }

        StopPath destinationPath = model.stopPaths.getDestinationPath();
        if (destinationPath != null) {
            destinationStopPathImage.setVisibility(View.VISIBLE);
            destinationStopPathImage.bindStopPath(destinationPath, lineColor);
        } else {
            destinationStopPathImage.setVisibility(View.GONE);
        }
    }

    /**
     * Removes earlier rows first, so a recycled holder does not stack one leg's waypoints on
     * another's, then inflates one cell per waypoint. Each icon size comes from
     * DensityUtils.dpToPx(16). A null or empty array leaves the list empty.
     */
    private void bindWaypoints(LegViewModel model) {
        waypoints.removeAllViews();

        WaypointViewModel[] waypoints = model.waypoints;
        if (waypoints != null && waypoints.length > 0) {
            LayoutInflater inflater = LayoutInflater.from(this.waypoints.getContext());

            for (WaypointViewModel waypoint : waypoints) {
                View waypointView = inflater.inflate(R.layout.cell_waypoint, this.waypoints, false);

                final StopPathImage icon = waypointView.findViewById(R.id.icon);
                icon.setImageSize(DensityUtils.dpToPx(16, itemView.getContext()));
                icon.bindStopPath(waypoint.stopPath, ContextCompat.getColor(itemView.getContext(), R.color.elevated_item_background));

                TextView title = waypointView.findViewById(R.id.title);
                HtmlTextUtils.setText(waypoint.title, title);

                TextView details = waypointView.findViewById(R.id.details);
                HtmlTextUtils.setText(waypoint.details, details);

                this.waypoints.addView(waypointView);
            }
        }

        // The saved expanded state is restored without animation only for legs with a route and
        // non-empty details. An unknown route ID reads false, so its list stays collapsed.
        if (model.route != null && !TextUtils.isEmpty(model.details)) {
            this.toggleWaypoints(expandedRouteIds.get(model.route.getGlobalRouteID()), false);
        }
    }

    /**
     * Null-tolerant, because the first bind has no earlier subscription to dispose.
     */
    private void disposeSubscription(Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Records the model that was bound when the request was made. The callback compares it by
     * reference with legModel and drops the result if bindModel has since run with another model.
     * A failed load or an empty image list both give null, which leaves the image unchanged.
     */
    private void loadVehicleImage(ImageView imageView, String url) {
        final LegViewModel boundModel = this.legModel;
        ImageBatchLoader.create(new String[]{url}).load(imageView.getContext(), (success, images) -> {
            if (boundModel == this.legModel) {
                this.onVehicleIconLoaded(imageView, success ? (images.isEmpty() ? null : images.get(0)) : null);
            }
        });
    }

    /**
     * A null bitmap changes nothing; otherwise the new drawable is tinted with the trip vehicle
     * icon colour.
     */
    private void onVehicleIconLoaded(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            DrawableTint.tint(ContextCompat.getColor(imageView.getContext(), R.color.tripCellVehiculeIconTint), imageView.getDrawable(), imageView.getContext());
        }
    }

    /**
     * An actionable end gets different spacing. The end title value grows by dpToPx(7) over the
     * base margin, the container's bottom padding shrinks by dpToPx(3), and the destination image
     * gets dpToPx(2) instead of dpToPx(1). Details also get the actionable bottom padding and top
     * dimension. For example, with a 24px margin and dpToPx(7) returning 14, an actionable end
     * passes 38, while a plain one passes 24.
     */
    private void applyLegPadding(boolean actionable, ConstraintSet constraintSet) {
        int destinationMarginTop;
        int detailPaddingBottom;
        int margin = this.endTitle.getContext().getResources().getDimensionPixelSize(R.dimen.trip_details_title_margin_left);
        int legsPaddingBottom = this.details.getContext().getResources().getDimensionPixelSize(R.dimen.trip_details_legs_padding_bottom);
        int contentPadding = this.cellContainer.getContext().getResources().getDimensionPixelSize(R.dimen.cell_content_padding);
        if (actionable) {
            destinationMarginTop = this.details.getContext().getResources().getDimensionPixelSize(R.dimen.trip_details_leg_details_actionable_destination_margin_top);
            detailPaddingBottom = this.details.getContext().getResources().getDimensionPixelSize(R.dimen.trip_details_legs_padding_actionable_bottom);

            constraintSet.b(endTitle.getId(), 1, margin + DensityUtils.dpToPx(7, endTitle.getContext()));
            details.setPadding(this.details.getPaddingLeft(), this.details.getPaddingTop(), this.details.getPaddingRight(), detailPaddingBottom);
            cellContainer.setPadding(cellContainer.getPaddingLeft(), cellContainer.getPaddingTop(), cellContainer.getPaddingRight(), contentPadding - DensityUtils.dpToPx(3, endTitle.getContext()));
            constraintSet.b(destinationStopPathImage.getId(), 3, DensityUtils.dpToPx(2, destinationStopPathImage.getContext()));
        } else {
            constraintSet.b(endTitle.getId(), 1, margin);
            details.setPadding(details.getPaddingLeft(), details.getPaddingTop(), details.getPaddingRight(), legsPaddingBottom);
            destinationMarginTop = this.details.getContext().getResources().getDimensionPixelSize(R.dimen.trip_details_leg_details_margin_top);
            cellContainer.setPadding(cellContainer.getPaddingLeft(), cellContainer.getPaddingTop(), cellContainer.getPaddingRight(), contentPadding);
            constraintSet.b(destinationStopPathImage.getId(), 3, DensityUtils.dpToPx(1, destinationStopPathImage.getContext()));
        }
        // Details get whichever top value the branch above chose.
        constraintSet.b(this.details.getId(), 3, destinationMarginTop);
    }

    /**
     * Disposes the previous badge subscription before any branch can store a new one. There are
     * three cases. A shown route with route data fills and colours the badge from the route's path
     * colour. Failing that, a service name fills the same views with no colour. Otherwise the
     * badge container is marked GONE.
     */
    private void bindRouteBadge(LegViewModel model, ConstraintSet constraintSet) {
        disposeSubscription(this.routeBadgeSubscription);
        if (model.showsRoute && model.route != null) {
            int color = model.route.getPathColor().getColor(imageLeft.getContext());

            ImageTypeResolver.bindName(shortName, model.route, true);
            this.routeBadgeSubscription = ImageTypeResolver.bindImages(imageLeft, imageRight, shortName, model.route, R.layout.screen_riding_mode, color);

            // Boxed text turns white and its background takes the route colour through SRC_ATOP.
            // This needs a background, so without one the text itself takes the route colour.
            if (model.route.showsBoxedText() && shortName.getBackground() != null) {
                shortName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.themedWhite));
                shortName.getBackground().setColorFilter(model.route.getPathColor().getColor(shortName.getContext()), PorterDuff.Mode.SRC_ATOP);
            } else {
                shortName.setTextColor(model.route.getPathColor().getColor(shortName.getContext()));
            }

            constraintSet.d(this.route.getId(), View.VISIBLE);
        } else if (model.serviceName != null) {
            ImageTypeResolver.bindName(shortName, model.serviceName, true);
            this.routeBadgeSubscription = ImageTypeResolver.bindImages(imageLeft, imageRight, shortName, model.serviceName, R.layout.screen_riding_mode, null, true);
            constraintSet.d(this.route.getId(), View.VISIBLE);
        } else {
            constraintSet.d(this.route.getId(), View.GONE);
        }
    }

    /**
     * Fills the start detail, the actionable state of the title, the next text and the last marker
     * from the start info. Nothing is recorded when the info is null.
     */
    private void bindLegInfo(LegInfoViewModel model, TextView title, TextView subtitle, View last, ConstraintSet constraintSet) {
        if (model != null) {
            LegBinder.bindDetail(itemView.getContext(), model, startDetail, constraintSet);
            LegBinder.bindActionable(title, model.actionable, this);

            if (subtitle != null) {
                if (!TextUtils.isEmpty(model.next)) {
                    // Next is shown only when non-empty and marked GONE otherwise.
                    HtmlTextUtils.setFormattedText(model.next, subtitle, false, true);
                    constraintSet.d(subtitle.getId(), View.VISIBLE);
                } else {
                    constraintSet.d(subtitle.getId(), View.GONE);
                }
            }

            if (model.last && last != null) {
                constraintSet.d(last.getId(), View.VISIBLE);
                // The last marker's background is tinted with the trip last colour each time it is
                // shown.
                last.getBackground().setColorFilter(ContextCompat.getColor(this.last.getContext(), R.color.tripLastBackground), PorterDuff.Mode.SRC_ATOP);
            } else {
                constraintSet.d(last.getId(), View.GONE);
            }
        }
    }

    /**
     * Shows the waypoint list and hides the details text, or the reverse. It records the choice
     * for the route ID, measures the list at the row's width with unbounded height to learn its
     * full height, and cancels any running animation. When animated, height and alpha change
     * together over 210 ms; otherwise the height jumps straight to the target.
     */
    private void toggleWaypoints(boolean show, boolean animated) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.b((ConstraintLayout) this.itemView);

        if (this.legModel.route != null) {
            expandedRouteIds.put(this.legModel.route.getGlobalRouteID(), show);
        }

        constraintSet.d(this.waypoints.getId(), show ? View.VISIBLE : View.GONE);

        // Measuring at exact width with unspecified height gives the list's full natural height,
        // used as the show target below.
        this.waypoints.measure(View.MeasureSpec.makeMeasureSpec(this.itemView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        if (this.waypointsAnimator != null) {
            this.waypointsAnimator.cancel();
        }

        final ViewGroup.LayoutParams layoutParams = this.waypoints.getLayoutParams();
        // For example, showing with details 40px high and a measured list of 300px animates 40 to
        // 300. Hiding with params height 300 goes from 260 to 0.
        int from = show ? this.details.getHeight() : layoutParams.height - this.details.getHeight();
        int to = show ? this.waypoints.getMeasuredHeight() : 0;
        if (animated) {
            this.waypointsAnimator = ValueAnimator.ofInt(from, to);
            this.waypointsAnimator.addUpdateListener((val) -> {
                layoutParams.height = (int) val.getAnimatedValue();
                this.waypoints.setLayoutParams(layoutParams);
                // Alpha follows the animated fraction, so the list fades in while growing and
                // fades out while shrinking.
                if (show) {
                    this.waypoints.setAlpha(val.getAnimatedFraction());
                } else {
                    this.waypoints.setAlpha(1f - val.getAnimatedFraction());
                }
            });
            this.waypointsAnimator.setDuration(210);
            this.waypointsAnimator.setInterpolator(new SmoothInterpolator());
            this.waypointsAnimator.start();
        } else {
            // Without animation the height is set to the target at once, and the set is given 1 or
            // 0 for the list.
            layoutParams.height = to;
            this.waypoints.setLayoutParams(layoutParams);
            constraintSet.a(this.waypoints.getId(), show ? 1f : 0f);
        }

        // Details and the waypoint list are always given opposite visibility, so only one of them
        // shows.
        constraintSet.d(this.details.getId(), show ? View.GONE : View.VISIBLE);

        constraintSet.a((ConstraintLayout) this.itemView);
    }
}
