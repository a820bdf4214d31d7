/*
 * Card view that shows a ticket for a sharing-system feed, either as a title, subtitle and count
 * or as the feed's logo. It also has a tinted action button that runs the model's map action.
 * bindTicket rebuilds the content only when the feed or model reference changes. In overlay mode,
 * taken from the XML attribute or setOverlay, show and hide push values into a subject. Its
 * main-thread subscription then calls showAnimated or hideAnimated, which slide the view by
 * hiddenOffset; outside overlay mode, show and hide do nothing.
 */
package com.calvalio.droid.ticketing.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.res.attrs.TicketStyleables;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.TicketModel;
import com.calvalio.droid.shared.screen.BaseFragment;
import com.calvalio.droid.shared.util.DrawableTint;
import com.calvalio.droid.shared.util.ImageBatchLoader;
import com.calvalio.droid.shared.util.ImageType;
import com.calvalio.droid.shared.util.ImageTypeResolver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TicketLayout extends ConstraintLayout {
    @BindView(R.id.ticket_action)
    protected View ticketAction;
    @BindView(R.id.ticket_action_text)
    protected TextView ticketActionText;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.time)
    protected TextView time;
    @BindView(R.id.ticket_brand)
    protected ImageView brand;

    @BindView(R.id.count)
    protected TextView count;

    /**
     * Carries show and hide requests; it is only subscribed while overlay is on.
     */
    protected io.reactivex.subjects.a_2<Boolean> subject = io.reactivex.subjects.a_2.j();
    protected Disposable subscription = null;
    protected SharingSystemFeed feed = null;
    protected TicketModel model = null;
    /**
     * When false, visibility is changed only by bindTicket, which sets VISIBLE.
     */
    protected boolean overlay;
    /**
     * Slide distance to the hidden position; it stays 0 until showAnimated sees a measured height.
     */
    protected int hiddenOffset;
    /**
     * The running animator; the lambdas passed to it clear this field so a later call starts
     * fresh.
     */
    private ViewPropertyAnimatorCompat animator;

    public TicketLayout(Context context) {
        super(context);
        init(context, null);
    }

    public TicketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TicketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * No AttributeSet is given, so overlay stays false until setOverlay is called.
     */
    public static TicketLayout create(TransitActivity activity) {
        TicketLayout ticketLayout = new TicketLayout(activity);
        return ticketLayout;
    }

    public void setTicket(SharingSystemFeed feed, TicketModel model) {
        bindTicket(feed, model);
    }

    /**
     * Acts only in overlay mode and when not already GONE, and disables clicks at once. With
     * getY() below 0 the view is hidden immediately; otherwise an animator toward hiddenOffset is
     * built, whose lambda sets GONE.
     */
    protected void hideAnimated() {
        if (overlay && getVisibility() != GONE) {
            setClickable(false);
            if (getY() >= 0) {
                if (animator != null)
                    animator.a();
                animator = ViewCompat.a(this);
                animator.c(hiddenOffset);
                animator.a(500);
                animator.a(() -> {
                    setVisibility(GONE);
                    animator = null;
                });
                animator.c();
            } else {
                setVisibility(GONE);
            }
        }
    }

    protected void showAnimated() {
        if (overlay) {
            // Computed once: a measured height of 120 plus a bottom margin of 16 gives 136. Before
            // the first measure it stays 0 and the whole show request is dropped. The cast needs
            // layout params that carry margins.
            if (hiddenOffset <= 0 && getMeasuredHeight() > 0) {
                hiddenOffset = getMeasuredHeight() + ((MarginLayoutParams) getLayoutParams()).bottomMargin;
            }

            if (hiddenOffset > 0) {
                if (getVisibility() != VISIBLE) {
                    // A hidden view starts from the offset position so it slides in rather than
                    // appearing in place.
                    setTranslationY(hiddenOffset);
                }

                setVisibility(VISIBLE);
                // Clicks are re-enabled only in this branch; when getY() is not above 0 the view
                // becomes visible without animating.
                if (getY() > 0) {
                    if (animator != null)
                        animator.a();
                    animator = ViewCompat.a(this);
                    animator.c(0);
                    animator.a(500);
                    animator.a(() -> animator = null);
                    animator.c();
                    setClickable(true);
                }
            }
        }
    }

    /**
     * Requests go through the subject so the change runs on the main thread; they are ignored
     * outside overlay mode.
     */
    public void hide() {
        if (overlay)
            subject.onNext(false);
    }

    public void show() {
        if (overlay)
            subject.onNext(true);
    }

    protected void subscribeToVisibility() {
        if (overlay)
            subscription = subject.a()
                    .a(AndroidSchedulers.mainThread())
                    .c(this::onVisibilityChanged);
    }

    /**
     * Turning overlay on subscribes to the subject, and turning it off disposes that subscription.
     */
    public void setOverlay(boolean overlay) {
        this.overlay = overlay;
        if (overlay)
            subscribeToVisibility();
        else if (subscription != null)
            subscription.dispose();
    }

    /**
     * null counts as hidden.
     */
    private void onVisibilityChanged(Boolean visible) {
        if (visible != null && visible)
            showAnimated();
        else
            hideAnimated();
    }

    /**
     * Shared by every constructor. Inflation and binding must come first, because the click
     * listener below uses ticketAction.
     */
    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_ticket, this);

        ButterKnife.bind(this);

        boolean overlay = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, TicketStyleables.TicketLayout);

            // Attribute index 0 is the overlay flag; it is false by default and when attrs is
            // null.
            overlay = a.getBoolean(0, false);
            a.recycle();
        }

        int pad = context.getResources().getDimensionPixelSize(R.dimen.five_o_margin);
        this.setPadding(pad, pad, pad, pad);

        // Does nothing until bindTicket has stored a feed and a model. The cast requires the
        // view's context to be a TransitActivity.
        ticketAction.setOnClickListener(a -> {
            if (feed != null && model != null) {
                MapLayer layer = new MapLayer(feed);
                MapLayerAction action = model.getAction();
                TransitActivity activity = (TransitActivity) getContext();
                BaseFragment fragment = activity.getCurrentFragment();
                // Falls back to the trip-plan-details string when no fragment is added.
                int source = fragment != null && fragment.isAdded() ? fragment.getAnalyticSourceRes() : R.string.stats_trip_plan_details;
                MapBusinessService.create(feed.getIdentifier(), activity).performAction(action, layer, null, null, source);
            }
        });

        setOverlay(overlay);
    }

    public void bindTicket(SharingSystemFeed feed, TicketModel model) {
        // Compares references, so rebinding the same objects skips all view work. Both fields
        // start null, so the first call always rebuilds; model must not be null.
        if (this.feed != feed || this.model != model) {
            setVisibility(VISIBLE);

            ConstraintSet set = new ConstraintSet();
            set.b(this);

            // A non-empty ticket id selects the text layout; a null or empty id shows the feed
            // logo instead.
            if (!TextUtils.isEmpty(model.getTicketId())) {
                set.d(title.getId(), VISIBLE);
                set.d(brand.getId(), GONE);
                set.d(count.getId(), VISIBLE);
                int horizontal = getContext().getResources().getDimensionPixelSize(R.dimen.five_o_margin);
                int start = getResources().getDimensionPixelOffset(R.dimen.shield_border_radius);
                // The count badge appears only above 1 and outside overlay mode, with extra start
                // padding. A count of 3 shows "3", while a count of 1 hides the badge.
                if (model.getCount() > 1 && !overlay) {
                    setPadding(start, horizontal, horizontal, horizontal);
                    set.d(count.getId(), VISIBLE);
                    count.setText(String.format("%d", model.getCount()));
                } else {
                    setPadding(horizontal, horizontal, horizontal, horizontal);
                    set.d(count.getId(), GONE);
                }

                title.setText(model.getTitle());
                title.setTextColor(model.getTitleTextColor(title.getContext()));

                if (!TextUtils.isEmpty(model.getSubtitle())) {
                    set.d(time.getId(), VISIBLE);
                    time.setText(model.getSubtitle());
                } else {
                    set.d(time.getId(), GONE);
                }

                time.setTextColor(model.getSubtitleTextColor(time.getContext()));
            } else {
                set.d(title.getId(), GONE);
                set.d(time.getId(), GONE);
                set.d(brand.getId(), VISIBLE);
                set.d(count.getId(), GONE);

                // Cleared first so the previous logo is not shown while the new one loads.
                brand.setImageDrawable(null);

                ImageType imageType = ImageTypeResolver.resolve(R.layout.view_ticket);
                int color = feed.getColor(getContext());
                ImageBatchLoader loader = ImageBatchLoader.from(new String[]{feed.getLogo()});
                loader.setImageType(imageType);
                loader.setColor(color);
                loader.setSize(34);
                loader.into(new ImageView[]{brand});
            }

            ticketActionText.setText(model.getButtonTitle());
            ticketActionText.setTextColor(model.getButtonTextColor());
            DrawableTint.tint(ticketAction.getBackground(), model.getButtonColor());
            int buttonTextColor = ContextCompat.a(getContext(), R.color.white);
            // buttonTextColor holds white here. A white button background gets alpha 51 of 255,
            // which is 20%, and any other color is fully opaque.
            if (model.getButtonColor() == buttonTextColor)
                ticketAction.getBackground().setAlpha(51);
            else
                ticketAction.getBackground().setAlpha(255);

            if (getBackground() != null)
                DrawableTint.tint(getBackground(), model.getBackgroundColor(getContext()));

            set.a(this);
        }

        // Stored even when unchanged, so the click handler always uses the latest pair.
        this.feed = feed;
        this.model = model;
    }
}
