/*
 * Runs one composition pass of the service header's content. The Function2 entry unboxes the
 * changed flags and hands them to the typed invoke. That method may skip the group; otherwise it
 * marks the content tracker, resets the constraint scope and draws the selected direction's
 * headsign. It then compares the scope's helpers hash with the value read before the reset.
 */
package com.calvalio.droid.route_details;

import androidx.compose.ui.unit.Density;

import sydeto.java.src.RouteDetails;
import sydeto.java.src.RouteDirectionPageItem;
import sydeto.java.src.RouteDirectionPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.Action1;
import unnamed.ConstraintScope;
import unnamed.DerivedStateOwner;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The service header's ConstraintLayout content in its plainest form: the headsign of the
 * direction the pager has selected. The info panel, notices and menu are not drawn and the
 * constraints are not laid out; onHelpersChanged runs when the scope's helpers hash moves during
 * the pass.
 */
public final class RouteDetailsScreenKt$ServiceHeader$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final RouteDetails $routeDetails;
    final boolean $z;
    final Function0 $onRouteInfoPanelClick;
    final Function0 $onServiceNoticesClick;
    final Density $density;
    final Action1 $onCardsUserAction;
    final DerivedStateOwner $sharedValueSource;
    final Function0 $onMoreMenuClick;
    final Function0 $onServiceNoticesDismissClick;
    final Action1 $routeInfoPanelSlotsHeader;
    final Action1 $onServiceNoticesSlotsHeader;

    public RouteDetailsScreenKt$ServiceHeader$$inlined$ConstraintLayout$5(MutableValue $contentTracker,
            ConstraintScope $scope, Function0 $onHelpersChanged, RouteDetails $routeDetails, boolean $z,
            Function0 $onRouteInfoPanelClick, Function0 $onServiceNoticesClick, Density $density,
            Action1 $onCardsUserAction, DerivedStateOwner $sharedValueSource, Function0 $onMoreMenuClick,
            Function0 $onServiceNoticesDismissClick, Action1 $routeInfoPanelSlotsHeader,
            Action1 $onServiceNoticesSlotsHeader) {
        // The arity of 2 matches the two arguments the entry invoke takes: the composer and the
        // changed flags.
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$routeDetails = $routeDetails;
        this.$z = $z;
        this.$onRouteInfoPanelClick = $onRouteInfoPanelClick;
        this.$onServiceNoticesClick = $onServiceNoticesClick;
        this.$density = $density;
        this.$onCardsUserAction = $onCardsUserAction;
        this.$sharedValueSource = $sharedValueSource;
        this.$onMoreMenuClick = $onMoreMenuClick;
        this.$onServiceNoticesDismissClick = $onServiceNoticesDismissClick;
        this.$routeInfoPanelSlotsHeader = $routeInfoPanelSlotsHeader;
        this.$onServiceNoticesSlotsHeader = $onServiceNoticesSlotsHeader;
    }

    @Override
    public Object invoke(Object p1, Object $changed) {
        // The changed flags arrive boxed; any value that is not a Number throws ClassCastException
        // here.
        invoke((UiComposer) p1, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Each run that is not skipped sets the tracker, resets the scope, draws a headsign only when
     * the selection is in range, and ends with the hash check.
     */
    public final void invoke(UiComposer $composer, int $changed) {
        // Nothing changed: skip the whole group
        if (($changed & 3) == 2) {
            // The flag test alone is not enough to skip. With changed = 6, 6 & 3 = 2 passes it,
            // but the body still runs in full when isSkipping() returns false.
            UiComposerImpl composer = (UiComposerImpl) $composer;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Set to Unit on each run that is not skipped, so the tracker records that this content
        // ran.
        this.$contentTracker.setValue(Unit.INSTANCE);
        ConstraintScope scope = this.$scope;
        // The hash is read before reset, so helpers added during this run are compared against it.
        int helpersHashCode = scope.helpersHashCode;
        scope.reset();
        RouteDirectionPager pager = this.$routeDetails.getRouteDirectionPager();
        int selected = pager.getSelectedIndex();
        // The bounds check leaves the header without a headsign when the index is out of range.
        // For example, -1 fails it, and so does 2 when the pager has only two pages.
        if (selected >= 0 && selected < pager.getPages().size()) {
            RouteDirectionPageItem item = pager.getPages().get(selected);
            // Draws the selected page's headsign with the plain Modifier and changed flags of 0.
            RouteDirectionPagerKt.RouteDirectionPageHeadsign(item, ModifierCompanion.INSTANCE, $composer, 0);
        }
        // For example, a hash of 17 both before and after calls nothing, while any other value
        // after the pass calls onHelpersChanged once.
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
