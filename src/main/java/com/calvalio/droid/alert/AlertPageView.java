/*
 * Shows a scrollable list of service alerts grouped by route section, with a route direction
 * header, a Compose service-name picker, a Compose notification button and a shadow whose opacity
 * follows scrolling. setPage flattens a page's route sections into one adapter list, records in
 * sectionIndexMap where each route's content starts, and redraws the header without animation.
 * setSelectedRoute then scrolls to a route's start or moves the picker's selection, and on a real
 * change redraws the header and tells the listener. The adapter's bottom padding is always
 * minimizeGo plus bottomSpacing, and adjustBottomSpacing derives bottomSpacing from the laid-out
 * children so the last route section can fill the view.
 */
package com.calvalio.droid.alert;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.compose.runtime.k;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ContinuationInfo;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCell;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.RouteDirectionView;
import com.calvalio.droid.shared.util.SmartStringPlainTextKt;

import sydeto.java.src.ImageRichTextImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import unnamed.Action1;
import unnamed.AlertRecyclerListener;
import unnamed.AlertItemDecoration;
import unnamed.MutableValue;
import unnamed.AlertServiceNamesModel;
import unnamed.ComposeDefaults;
import unnamed.CollectionsUtil;
import unnamed.ContextHelper;
import unnamed.ErrorUtil;
import unnamed.ExceptionHelper;
import unnamed.ImageBinder;
import unnamed.LambdaDispatcher;
import unnamed.ObjectUtils;
import unnamed.Preconditions2;
import com.calvalio.droid.shared.model.RouteSectionTag;
import unnamed.ServiceAlertsAdapter;
import unnamed.ServicePickerSection;
import unnamed.ShadowAnimatorListener;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.ViewFinder;
import unnamed.NotificationButtonContent;
import unnamed.AlertContentLambda;
import unnamed.AlertPageRunnable;

public final class AlertPageView extends FrameLayout {
    public static final int ZERO_VALUE = 0;

    public final ImageBinder binding;
    public ServiceAlertsPage page;
    /**
     * Extra bottom padding from adjustBottomSpacing; every setBottomSpacingHeight call in this
     * class passes minimizeGo plus this value.
     */
    public int bottomSpacing;
    public int minimizeGo;
    public ServiceAlertsPageView.ServiceAlertsPageInterface listener;
    public int displayMode;
    /**
     * Observable state read by the Compose picker content; it holds an AlertServiceNamesModel, and
     * this class writes a new instance whenever the names or the selected index change.
     */
    public final MutableValue alertServiceNamesState;
    public final LinearLayoutManager layoutManager;
    public final ServiceAlertsAdapter adapter;
    /**
     * Index into page.routeSections; it is also the key used for sectionIndexMap.
     */
    public int selectedRoute;
    /**
     * Maps a route index to the adapter position that setSelectedRoute smooth-scrolls to; setPage
     * clears and rebuilds it.
     */
    public final LinkedHashMap sectionIndexMap;
    /**
     * Scroll distance in pixels over which the shadow fades from transparent to fully opaque.
     */
    public final int shadowDisplayBuffer;
    public float shadowAlpha;
    public int pendingScrollIndex;

    public AlertPageView(Context context) {
        super(context, null);
        this.alertServiceNamesState = k.g(null);
        this.layoutManager = new LinearLayoutManager(context, 1, false);
        this.adapter = new ServiceAlertsAdapter(new LambdaDispatcher(this, (byte) 21));
        this.displayMode = 1;
        this.sectionIndexMap = new LinkedHashMap();
        ServiceAlertsPageView.UserActionType userActionType = ServiceAlertsPageView.UserActionType.USER_SCROLL_ALERT;
        this.pendingScrollIndex = -1;
        setClipChildren(false);
        setClipToPadding(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.service_alerts_page_view, this, false);
        addView(inflate);
        // i always holds the ID being looked up, so the failure message below can name the first
        // view that was missing.
        int i = R.id.alertsCustomOverlay;
        View skyLineView = ViewFinder.findChildViewById(inflate, R.id.alertsCustomOverlay);
        if (skyLineView != null) {
            i = R.id.alertsRecycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.alertsRecycler);
            if (recycler != null) {
                i = R.id.layoutContainer;
                if (((FrameLayout) ViewFinder.findChildViewById(inflate, R.id.layoutContainer)) != null) {
                    i = R.id.notificationButtonComposeView;
                    ComposeView notificationButtonComposeView = (ComposeView) ViewFinder.findChildViewById(inflate, R.id.notificationButtonComposeView);
                    if (notificationButtonComposeView != null) {
                        i = R.id.routeDirectionView;
                        RouteDirectionView routeDirectionView = (RouteDirectionView) ViewFinder.findChildViewById(inflate, R.id.routeDirectionView);
                        if (routeDirectionView != null) {
                            i = R.id.routeName_container;
                            ComposeView routeName = (ComposeView) ViewFinder.findChildViewById(inflate, R.id.routeName_container);
                            if (routeName != null) {
                                i = R.id.shadowView;
                                FrameLayout shadowView = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.shadowView);
                                if (shadowView != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    ImageBinder imageBinder = new ImageBinder(skyLineView, recycler, notificationButtonComposeView, routeDirectionView, routeName, shadowView);
                                    this.binding = imageBinder;
                                    // Disposes the picker composition when the view tree's
                                    // lifecycle is destroyed instead of when the view is detached.
                                    routeName.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                    routeName.setContent(new androidx.compose.runtime.internal.a(613266725, new AlertContentLambda(this, (byte) 0), true));
                                    recycler.setItemAnimator(new AlertRecyclerListener(this, imageBinder));
                                    recycler.setLayoutManager(this.layoutManager);
                                    // setAlphaOnShadowView divides the scroll offset by this
                                    // value, so it is read from resources once here.
                                    this.shadowDisplayBuffer = context.getResources().getDimensionPixelSize(R.dimen.shadow_display_buffer);
                                    recycler.addOnScrollListener(new AlertScrollListener(this, imageBinder));
                                    recycler.setAdapter(this.adapter);
                                    recycler.addItemDecoration(new AlertItemDecoration());
                                    recycler.setOnTouchListener(new AlertTouchListener());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; i names that view.
        ExceptionHelper.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }

    public static final void access$setAlphaOnShadowView(AlertPageView alertPageView, RecyclerView recyclerView) {
        alertPageView.setAlphaOnShadowView(recyclerView);
    }

    public static final void access$setShadowAlpha(AlertPageView alertPageView, float alpha) {
        alertPageView.setShadowAlpha(alpha);
    }

    public static final void refreshAlertServiceNames(AlertPageView alertPageView) {
        // Builds a new model with the same names and the current selectedRoute so the picker sees
        // a changed state value; a null model stays null.
        alertPageView.setAlertServiceNamesModel(alertPageView.getAlertServiceNamesModel() != null ? new AlertServiceNamesModel(alertPageView.getAlertServiceNamesModel().serviceNames, alertPageView.selectedRoute) : null);
    }

    public static final void ComposeContent$lambda$4(AlertPageView alertPageView, UiComposer composer, int i) {
        // The low two bits of i are Compose change flags; a value of 2 means nothing changed, and
        // shouldExecute may then skip the body.
        boolean shouldCompose = (i & 3) != 2;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, shouldCompose)) {
            AlertServiceNamesModel alertServiceNamesModel = alertPageView.getAlertServiceNamesModel();
            boolean changed = composerImpl.changed(alertPageView);
            Object callback = composerImpl.rememberedValue();
            // Reuse the remembered callback unless the view changed
            if (changed || callback == ComposeDefaults.EMPTY) {
                callback = new ScrollAlertCallback(alertPageView);
                composerImpl.updateRememberedValue(callback);
            }
            ServicePickerSection.showServices(alertServiceNamesModel, (Action1) callback, null, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
    }

    private final AlertServiceNamesModel getAlertServiceNamesModel() {
        return (AlertServiceNamesModel) alertServiceNamesState.getValue();
    }

    private final void setAlertServiceNamesModel(AlertServiceNamesModel alertServiceNamesModel) {
        alertServiceNamesState.setValue(alertServiceNamesModel);
    }

    private final void setAlphaOnShadowView(RecyclerView recyclerView) {
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int i = shadowDisplayBuffer;
        // The offset grows linearly to the buffer, then caps at 1. Example: with a buffer of 40,
        // an offset of 10 gives 0.25 and an offset of 60 gives 1.0.
        float alpha = computeVerticalScrollOffset > i ? 1.0f : (float) computeVerticalScrollOffset / i;
        ((FrameLayout) binding.tertiary).setAlpha(alpha);
    }

    /** setAlphaOnShadowView, as the scroll listener calls it. */
    static void updateShadowFromScroll(AlertPageView view, RecyclerView recyclerView) {
        view.setAlphaOnShadowView(recyclerView);
    }

    /** setShadowAlpha, as the scroll listener calls it. */
    static void applyShadowAlpha(AlertPageView view, float alpha) {
        view.setShadowAlpha(alpha);
    }

    /**
     * Writes the view only when the value changes. setAlphaOnShadowView sets the view's alpha
     * directly and leaves shadowAlpha as it was.
     */
    private final void setShadowAlpha(float alpha) {
        if (shadowAlpha != alpha) {
            shadowAlpha = alpha;
            ((FrameLayout) binding.tertiary).setAlpha(alpha);
        }
    }

    /**
     * Builds the picker model from every route section that has a service name, in section order,
     * with the selection reset to index 0.
     */
    public final void updateServiceNames(ServiceAlertsPage serviceAlertsPage) {
        ServiceAlertsRouteSection[] serviceAlertsRouteSectionArr = serviceAlertsPage.routeSections;
        ArrayList arrayList = new ArrayList();
        for (ServiceAlertsRouteSection serviceAlertsRouteSection : serviceAlertsRouteSectionArr) {
            ServiceName serviceName = serviceAlertsRouteSection.serviceName;
            if (serviceName != null) {
                arrayList.add(serviceName);
            }
        }
        setAlertServiceNamesModel(new AlertServiceNamesModel(arrayList, 0));
        ((ComposeView) binding.secondary).post(new AlertPageRunnable(this, (byte) 0));
    }

    /**
     * Works only on the children currently attached, so it gives a result only after layout. If no
     * route section header is attached, or the content after the last header is taller than the
     * list, bottomSpacing keeps its old value.
     */
    public final void adjustBottomSpacing() {
        ImageBinder binding = this.binding;

        // Captured once; the spacing is applied only when the loop reaches this last child index.
        int itemCount = ((RecyclerView) binding.list).getChildCount();
        int viewIndex = 0;
        int totalHeight = 0;
        boolean itemFound = false;

        // Sums the heights below the last route section header and pads the list so that section can fill the view
        while (viewIndex < ((RecyclerView) binding.list).getChildCount()) {
            View child = ((RecyclerView) binding.list).getChildAt(viewIndex);

            if (child == null) {
                Preconditions2.fail("No child at index " + viewIndex);
                break;
            }

            // A route section header restarts the sum, so the total covers only the children after
            // the last header. The header itself and the bottom spacing item are never counted.
            if (child.getTag() instanceof RouteSectionTag) {
                totalHeight = 0;
                itemFound = true;
            } else if (!ObjectUtils.areEqual(child.getTag(), "bottom_spacing_section")) {
                totalHeight += child.getHeight();
            }

            if (viewIndex == itemCount - 1 && itemFound) {
                int listHeight = ((RecyclerView) binding.list).getHeight();
                if (totalHeight > listHeight) {
                    return;
                }
                // Example: a list 1000 pixels high with 300 pixels of content after the last
                // header gives bottomSpacing 700, and the adapter gets minimizeGo + 700.
                int diff = listHeight - totalHeight;
                bottomSpacing = diff;
                adapter.setBottomSpacingHeight(minimizeGo + bottomSpacing);
            }
            viewIndex++;
        }
    }

    /**
     * The behavior ordinal picks one of three cases: 0 smooth-scrolls to the route's first item, 1
     * moves the picker's selection, and 2 only records the index. The header update and the
     * listener call that follow run in all three cases, but only when the index actually changes.
     */
    public final void setSelectedRoute(int newIndex, ServiceAlertsPageView.ElementToScroll behavior) {
        int previous = this.selectedRoute;
        this.selectedRoute = newIndex;
        switch (behavior.ordinal()) {
            case 0: {
                // The boxed newIndex matches the Integer keys that setPage stores. A route with no
                // entry, such as one with no subsections, is not scrolled to.
                Integer sectionIdx = (Integer) this.sectionIndexMap.get(newIndex);
                if (sectionIdx != null) {
                    int scrollTo = sectionIdx;
                    RecyclerView.LayoutManager manager = this.layoutManager;
                    // While a smooth scroll is running, this does not start another one.
                    // The header update and the listener call still run below.
                    if (manager.isSmoothScrolling()) {
                        break;
                    }
                    RecyclerView.SmoothScroller scroller = new ContextHelper(getContext(), (byte) 3);
                    scroller.setTargetPosition(scrollTo);
                    manager.startSmoothScroll(scroller);
                }
                break;
            }
            case 1:
                setAlertServiceNamesModel(getAlertServiceNamesModel() != null ? new AlertServiceNamesModel(getAlertServiceNamesModel().serviceNames, this.selectedRoute) : null);
                break;
            case 2:
                break;
            default:
                ErrorUtil.unexpectedBranch();
                return;
        }

        if (newIndex != previous) {
            ServiceAlertsPage serviceAlertsPage = page;
            if (serviceAlertsPage != null) {
                updateRouteHeader(serviceAlertsPage, newIndex, previous);

                // newIndex must lie inside page.routeSections, or this array read throws.
                ServiceAlertsRouteSection routeSection = serviceAlertsPage.routeSections[newIndex];

                ServiceAlertsPageView.ServiceAlertsPageInterface pageListener = listener;
                if (pageListener != null) {
                    pageListener.userChangeRouteSection(newIndex, routeSection);
                }
            }
        }
    }

    /**
     * A null previous marks the first draw from setPage: the direction, content description, names
     * and button are set at once. With a previous index, the header redraws at once when both
     * colors match, and otherwise animates between the two text colors.
     */
    public final void updateRouteHeader(ServiceAlertsPage serviceAlertsPage, int newIndex, Integer previous) {
        ImageBinder binding = this.binding;

        if (previous != null) {
            int previousIndex = previous;
            ServiceAlertsRouteSection routeSection = serviceAlertsPage.routeSections[newIndex];
            Colors routeColorValue = routeSection.primaryColor;
            Colors routeTextColorValue = routeSection.textColor;
            ServiceName serviceName = routeSection.serviceName;

            if (serviceName != null) {
                Context context = getContext();

                serviceName.getPrimaryColor().get(context);
                serviceName.getSecondaryColor().get(context);
                Colors serviceColorValue = serviceName.getShadowColor();
                if (serviceColorValue != null) {
                    serviceColorValue.get(context);
                }
            }

            ServiceAlertsRouteSection previousRouteSection = serviceAlertsPage.routeSections[previousIndex];
            Colors previousRouteColorValue = previousRouteSection.primaryColor;
            Colors previousRouteTextColorValue = previousRouteSection.textColor;

            // Both the primary color and the text color must equal the previous section's values
            // for the header to skip the animation.
            if (previousRouteColorValue.equals(routeColorValue) && previousRouteTextColorValue.equals(routeTextColorValue)) {
                updateServiceNames(serviceAlertsPage);
                SmartString direction = routeSection.direction;

                Context directionContext = getContext();

                ((RouteDirectionView) binding.primary).setDirection(direction, "", routeTextColorValue.get(directionContext), null);
                setNotificationButton(routeSection.notificationButton);
                return;
            }

            updateServiceNames(serviceAlertsPage);

            // The animator runs from 0 to 1 over 200 ms. Each frame goes to ShadowAnimatorListener
            // with an ArgbEvaluator, the old and new text colors and the new route section.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

            valueAnimator.addUpdateListener(new ShadowAnimatorListener(new ArgbEvaluator(), previousRouteTextColorValue, this, routeTextColorValue, routeSection, (byte) 1));

            valueAnimator.setDuration(200L);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.start();
            return;
        }

        // First draw path: the direction uses the route's text color, and the content description
        // is the direction converted to plain text.
        ServiceAlertsRouteSection routeSection2 = serviceAlertsPage.routeSections[newIndex];
        Colors routeTextColorValue2 = routeSection2.textColor;

        SmartString direction2 = routeSection2.direction;

        ServiceName routeServiceName = routeSection2.serviceName;
        if (routeServiceName != null) {
            Context context = getContext();

            routeServiceName.getPrimaryColor().get(context);
            routeServiceName.getSecondaryColor().get(context);
            Colors color = routeServiceName.getShadowColor();
            if (color != null) {
                color.get(context);
            }
        }

        SmartString smartString = direction2;

        Context context2 = getContext();

        ((RouteDirectionView) binding.primary).setDirection(smartString, "", routeTextColorValue2.get(context2), null);

        Context contentDescription = getContext();

        ((RouteDirectionView) binding.primary).setContentDescription(SmartStringPlainTextKt.smartStringToPlainText(direction2, true, true, contentDescription));

        updateServiceNames(serviceAlertsPage);
        setNotificationButton(routeSection2.notificationButton);
    }

    public final void setNotificationButton(ImageRichTextImageButton notificationButton) {
        // Each call replaces this ComposeView's whole content with a new composition for the given
        // button.
        ComposeView composeView = (ComposeView) binding.resolvedMap;
        NotificationButtonContent content = new NotificationButtonContent(notificationButton, this, (byte) 0);
        composeView.setContent(new androidx.compose.runtime.internal.a(-1983285081, content, true));
    }

    public final void setPage(ServiceAlertsPage page) {
        this.page = page;
        // Passing null as previous makes the header draw without an animation for the current
        // selectedRoute.
        updateRouteHeader(page, selectedRoute, null);
        ServiceAlertsRouteSection[] routeSections = page.routeSections;
        boolean hasMultipleRoutes = routeSections.length > 1;
        ArrayList contentItems = new ArrayList();
        ServiceAlertsSection explicitSectionForScrollToElement = null;
        int explicitScrollPosition = 0;
        sectionIndexMap.clear();

        for (int i = 0; i < routeSections.length; i++) {
            ServiceAlertsRouteSection section = routeSections[i];
            ContinuationInfo continuationInfo = section.continuationInfo;
            // A route's continuation item goes first in its block and is tagged with the route
            // index.
            if (continuationInfo != null) {
                continuationInfo.tag = new RouteSectionTag(i);
                contentItems.add(continuationInfo);
            }

            for (int j = 0; j < section.sections.length; j++) {
                ServiceAlertsSection information = section.sections[j];
                // Records where this subsection starts: its header if it has one, otherwise its
                // first cell.
                int sectionStart = contentItems.size();

                if (information.header != null) {
                    contentItems.add(information);
                }

                // Only a route's first subsection sets its map entry, and the value is the last
                // item added so far. Example: a continuation and a header at positions 0 and 1
                // give size 2, so 1, the header. With neither item, the entry points at the
                // previous route's last item, or 0 on an empty list.
                if (j == 0) {
                    sectionIndexMap.put(i, contentItems.size() > 0 ? contentItems.size() - 1 : 0);
                }

                ServiceAlertsCell[] cells = information.cells;
                contentItems.addAll(CollectionsUtil.listOf(Arrays.copyOf(cells, cells.length)));

                // If several subsections are selected, the last one wins the initial scroll.
                if (information.isSelected) {
                    explicitSectionForScrollToElement = information;
                    explicitScrollPosition = sectionStart;
                }
            }
        }

        // One null entry always ends the submitted list, after all route content.
        contentItems.add(null);

        // The padding is pushed before the list is submitted so the new list is shown with the
        // current spacing.
        adapter.setBottomSpacingHeight(minimizeGo + bottomSpacing);
        adapter.submitList(contentItems);

        if (explicitSectionForScrollToElement != null) {
            // The selected section starts at its header, or at its first cell when it has none.
            ((RecyclerView) binding.list).scrollToPosition(explicitScrollPosition);
        }

        // Follow-up work is posted only when the page has more than one route section, so it runs
        // after the list is laid out.
        if (hasMultipleRoutes) {
            ((RecyclerView) binding.list).post(new AlertPageRunnable(this, (byte) 1));
        }
    }

    /**
     * Stores the new value and pushes the combined bottom padding again, so the adapter never
     * holds a stale sum.
     */
    public final void setMinimizeGo(int heightHalf) {
        minimizeGo = heightHalf;
        adapter.setBottomSpacingHeight(minimizeGo + bottomSpacing);
    }
}
