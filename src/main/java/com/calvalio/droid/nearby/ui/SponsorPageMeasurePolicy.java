/*
 * Measures a sponsor page made of an optional icon and a content block, placing them side by side
 * or stacking the content under the icon. The icon is measured first, and its width decides
 * whether enough room remains beside it. The content is then measured at the width left over, or
 * at the full width when stacked. The height is clamped to the incoming constraints, and
 * SponsorPagePlacement positions both slots using the same measurements.
 */
package com.calvalio.droid.nearby.ui;

import sydeto.java.src.NearbyPaywallSponsorPage;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.BinaryInvoker;
import unnamed.CheckboxContentLambda;
import unnamed.ComposeContentLambda7;
import unnamed.LayoutConstraints;
import unnamed.LayoutHelpers;
import unnamed.MeasuredSlot;
import unnamed.SampleSource;
import unnamed.SlotMeasureScope;
import unnamed.SponsorPagePlacement;
import unnamed.TransitComposeUtilsKt;

public final class SponsorPageMeasurePolicy implements BinaryInvoker {
    public final boolean $showIcon;
    public final long $contentSpacing;
    public final NearbyPaywallSponsorPage $sponsorPage;
    public final boolean $enabled;
    public final Action0 $onPrimaryClick;
    public final Action0 $onSecondaryClick;
    public final Action1 $onDismiss;

    public SponsorPageMeasurePolicy(boolean showIcon, long contentSpacing, NearbyPaywallSponsorPage sponsorPage, boolean enabled, Action0 onPrimaryClick, Action0 onSecondaryClick, Action1 onDismiss) {
        this.$showIcon = showIcon;
        this.$contentSpacing = contentSpacing;
        this.$sponsorPage = sponsorPage;
        this.$enabled = enabled;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onDismiss = onDismiss;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        SlotMeasureScope scope = (SlotMeasureScope) obj;
        LayoutConstraints constraints = (LayoutConstraints) obj2;
        long constraintsValue = constraints.value;
        int maxWidth = LayoutConstraints.maxWidth(constraintsValue);
        // The same pixel gap separates icon and content horizontally when side by side and
        // vertically when stacked.
        int spacing = scope.roundToPx(24.0f);
        long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        // With no icon the result is null, so the layout can never be stacked and the height comes
        // from the content alone.
        MeasuredSlot icon = this.$showIcon ? ((SampleSource) kotlin.collections.a.u0(scope.composeSlot(SponsorPageSlot.Icon, new androidx.compose.runtime.internal.a(1732515165, new ComposeContentLambda7(this.$sponsorPage, this.$enabled, this.$onPrimaryClick, this.$onSecondaryClick, (byte) 15), true)))).sampleAt(looseConstraints) : null;
        // Stack the content below the icon when the space beside it is too narrow
        boolean stacked = icon != null && maxWidth - icon.width - spacing < scope.toPx(this.$contentSpacing) * 8.0f;
        // Example: maxWidth 400, icon 64, spacing 24 and contentSpacing 4 px give 400-64-24=312,
        // which is not below 32, so the content gets 312. With maxWidth 100, 100-64-24=12 is below
        // 32, so the layout is stacked and the content gets the full 100.
        int contentWidth = maxWidth;
        if (icon != null && !stacked) {
            contentWidth = (maxWidth - icon.width) - spacing;
        }
        // The stacked flag is also passed into the content lambda, so the content can adapt to its
        // position.
        MeasuredSlot content = ((SampleSource) kotlin.collections.a.u0(scope.composeSlot(SponsorPageSlot.Content, new androidx.compose.runtime.internal.a(-1298812154, new CheckboxContentLambda(this.$sponsorPage, this.$enabled, this.$onDismiss, stacked), true)))).sampleAt(LayoutConstraints.copy(looseConstraints, contentWidth, contentWidth, 0, 0, 12));
        int iconHeight = icon != null ? icon.height : 0;
        int contentHeight = content.height;
        // Stacked height adds icon, gap and content, for example 64+24+80=168; side by side uses
        // the taller slot, max(64,80)=80. Either value is then coerced into the constraints'
        // minimum and maximum height.
        int height = kotlin.ranges.RangesKt.coerceIn(stacked ? iconHeight + spacing + contentHeight : Math.max(iconHeight, contentHeight), LayoutConstraints.minHeight(constraintsValue), LayoutConstraints.maxHeight(constraintsValue));
        // The layout always takes the full maxWidth, and the placement receives every value it
        // needs without measuring again.
        return LayoutHelpers.placeLayout(scope, maxWidth, height, new SponsorPagePlacement(stacked, icon, content, iconHeight, spacing, maxWidth, height));
    }
}
