/*
 * Composable that draws a horizontal row of service names. Every entry uses the selected service's
 * colours, is faded unless selected, and reports its index to onServiceSelected when clicked. It
 * combines the changed bits, then either runs or skips the body. Running the body emits a row node
 * with its policy, locals, key and modifier. Finally a ServicePickerRestart holding the same
 * arguments is stored in the current scope's block.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;

import java.util.List;

public abstract class ServicePickerSection {

    public static final void showServices(
            AlertServiceNamesModel services,
            Action1 onServiceSelected,
            Modifier3 modifier,
            oy1 composer,
            int changed
    ) {
        // Null check only: a null callback throws NullPointerException here.
        onServiceSelected.getClass();

        di4 composerImpl = (di4) composer;

        composerImpl.f0(1530697736);

        // Adds 4 or 2 depending on composerImpl.h(services), adds 32 or 16 for the callback, and
        // always sets 0x180. With changed 0 and both checks false, masked is 0x192.
        int masked = changed
                | (composerImpl.h(services) ? 4 : 2)
                | (composerImpl.h(onServiceSelected) ? 32 : 16)
                | 0x180;
        Modifier3 effectiveModifier = modifier;

        // The second argument is false only when masked & 0x93 equals 0x92. E.g. 0x192 gives 0x92
        // and so false, while 0x196 (services bit 4) gives 0x96 and true.
        boolean shouldDraw =
                composerImpl.T(masked & 1, (masked & 0x93) != 0x92);

        if (!shouldDraw) {
            composerImpl.W();
        } else {
            // Every modifier built below starts from ModifierCompanion.INSTANCE.
            Modifier3 base = ModifierCompanion.INSTANCE;

            // Null services store a restart with tag 0 and return before the row node or the tag 1
            // restart are written.
            if (services == null) {
                ComposeScopeUpdate scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new ServicePickerRestart(services, onServiceSelected, base, changed, (byte) 0);
                }
                return;
            }

            int selectedIndex = services.selectedIndex;
            List<ServiceName> all = services.serviceNames;

            androidx.compose.foundation.ScrollState scrollState =
                    ScrollStates.rememberScrollState(0, composerImpl, 0, 1);

            // applyIf adds the callback's modifier only when there are at least two services.
            boolean isScrollable = all.size() > 1;

            boolean scrollChanged = composerImpl.f(scrollState);

            Object callback = composerImpl.Q();
            Object p = ComposeDefaults.EMPTY;

            // The modifier factory is cached in the slot table and rebuilt only when the scroll
            // state check reports a change or the slot still holds the EMPTY sentinel.
            if (scrollChanged || callback == p) {
                callback = new ScrollModifierFactory(scrollState, (byte) 0);
                composerImpl.n0(callback);
            }

            Modifier3 scrollModifier =
                    ComposeExtensionsKt.applyIf(base, isScrollable, (Action1) callback);

            androidx.compose.ui.layout.MeasurePolicy rowPolicy =
                    RowLayoutDefaults.measurePolicy(
                            new SpacedArrangement(12f, true, new ArrangementAlignment((byte) 9)),
                            ComposeKeys.centerVertically,
                            composerImpl,
                            0
                    );

            // The hash of composerImpl.T becomes the node's composite key hash below.
            int epoch = Long.hashCode(composerImpl.T);
            ComposerSlot persisted = composerImpl.l();

            Modifier3 fullMod =
                    ObjectUtils.materialize(composerImpl, scrollModifier);

            ComposeInitial.Companion.getClass();
            composerImpl.h0();

            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }

            // These updates, with recordUnit, set the row node's measure policy, locals, key hash
            // and modifier, in that order.
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, rowPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocals, persisted);
            Integer ep = epoch;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, ep);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, fullMod);

            // Leading spacer is 9 wide when scrollable, 8 otherwise.
            float spacer = 8f + (isScrollable ? 1f : 0f);
            Spacers.spacer(composerImpl, SizeModifiers.paddingEnd(base, spacer));

            composerImpl.d0(949459760);

            int idx = 0;
            for (ServiceName srcName : all) {
                int effIdx = idx;

                // The counter is an int, so past Integer.MAX_VALUE it wraps negative, and
                // throwIndexOverflow is raised instead of a negative index being used.
                if (effIdx < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }

                // Clamps into the list's valid range, e.g. with 3 services a selectedIndex of 5
                // becomes 2 and -1 becomes 0. The clamp runs only inside the loop, so an empty
                // list never reaches get.
                int safeIdx =
                        TransitComposeUtilsKt.coerceIn(
                                selectedIndex, 0,
                                CollectionsUtil.lastIndex(all)
                        );

                ServiceName selected = all.get(safeIdx);

                Context ctx =
                        (Context) composerImpl.j(CompositionLocals.secondaryLocal);

                Colors primary = selected.getPrimaryColor();
                Colors secondary = selected.getSecondaryColor();
                Colors tertiary = selected.getBoxedTextColor();

                Number p1 = primary.get(ctx);
                Number s1 = secondary.get(ctx);
                // A service without a boxed text colour keeps null for that colour slot.
                Number t1 = tertiary != null ? tertiary.get(ctx) : null;

                // Only the entry whose position equals selectedIndex is fully opaque; every other
                // entry uses 0.3.
                float alpha = effIdx == selectedIndex ? 1f : 0.3f;

                ServiceName.Companion.getClass();

                // Every service is drawn with the colours of the currently selected one
                ServiceName cloned =
                        new ServiceName(
                                srcName.getImageLeft(),
                                srcName.getImageRight(),
                                srcName.getDisplayShortName(),
                                srcName.getShortName(),
                                srcName.getBoxedText(),
                                srcName.getColorNameText(),
                                new Colors(p1.intValue()),
                                new Colors(s1.intValue()),
                                t1 != null ? new Colors(t1.intValue()) : null,
                                srcName.getShadowColor(),
                                srcName.getColorSupportingPaleRoutes(),
                                srcName.getImageHeight(),
                                srcName.isSmallText(),
                                srcName.getOpacity(),
                                srcName.getImageColorsSchemeIndex(),
                                srcName.getAccessibilityLabel(),
                                srcName.sizeType
                        );

                Object th = composerImpl.Q();
                if (th == p) {
                    th = SharedHelpers.newInteractionSource(composerImpl);
                }

                Modifier3 faded = DrawingUtils.withAlpha(base, alpha);

                // The click action is rebuilt when the callback bits equal 32 under mask 0x70 or
                // composerImpl.d(effIdx) returns true; otherwise the cached ServiceClickAction is
                // reused.
                boolean keyChanged = (masked & 0x70) == 32 | composerImpl.d(effIdx);
                Object tapper = composerImpl.Q();
                if (keyChanged || tapper == p) {
                    final int tgt = effIdx;
                    Action1 cb = onServiceSelected;
                    // Captures the callback and this entry's own index, so a click reports the
                    // clicked position rather than the selected one.
                    tapper = new ServiceClickAction(cb, tgt, (byte) 0);
                    composerImpl.n0(tapper);
                }

                Modifier3 clickable =
                        DescriptorPrinter.clickable(faded, (ButtonTheme) th, null, false, null, null, (ne4) tapper, 28);

                ServiceNameComposables.drawServiceName(cloned, clickable, true, false, 0f, 0f, null, composerImpl, 384, 248);

                idx = effIdx + 1;
            }

            composerImpl.p(false);

            // A 16-wide end-padding spacer closes the row after the last entry.
            Modifier3 tail =
                    SizeModifiers.paddingEnd(base, 16f);

            Spacers.spacer(composerImpl, tail);

            composerImpl.p(true);
            effectiveModifier = base;
        }

        // Reached after both branches; effectiveModifier keeps the caller's modifier only when the
        // body did not run.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ServicePickerRestart(services, onServiceSelected, effectiveModifier, changed, (byte) 1);
        }
    }

}
