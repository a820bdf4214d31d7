/*
 * Composes a ticket row in one of three forms chosen by variant. Kind 0 and the default kind share
 * the same start: argument bits, then a label column with intrinsic max height showing the
 * component's subtitle and title. Kind 0 adds optional origin and destination labels, and both
 * place an optional right button centred in the box that sends clicks to onButtonClick. Kind 2
 * passes the component to TicketRowItem with a bottom padding taken from bottomInset. Label
 * callbacks are CallbackLambda objects bound to the view model and remembered in the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Button;
import sydeto.java.src.Label;
import sydeto.java.src.TicketRowItemComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketRowContent implements ff4 {
    /**
     * Kind 0 draws origin and destination labels, kind 2 uses TicketRowItem, and any other value
     * gives the title-only row.
     */
    public final byte variant;
    public final TicketRowItemComponent component;
    /**
     * Passed to every label and to the right button in kind 0 and the default kind.
     */
    public final boolean enabled;
    public final Action1 onButtonClick;
    /**
     * Bound into each label CallbackLambda, and the composer's f result for it decides whether
     * those callbacks are rebuilt.
     */
    public final TicketRowViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 1 and any value other than 0 and 2 fall to the default branch.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Compared with what Q returns, and a match forces a new CallbackLambda to be built and
        // stored with n0.
        Object gzipCompression = ComposeDefaults.EMPTY;
        Function0 composeNodeFactory = androidx.compose.ui.node.d.b1;
        TicketRowViewModel viewModel = this.viewModel;
        // Must be non-null for kind 0 and the default kind, which call its getters without a
        // check; kind 2 tests it first.
        TicketRowItemComponent component = this.component;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.BoxScope alignmentScope = (androidx.compose.foundation.layout.BoxScope) obj;
                oy1 composer = (oy1) obj2;
                int intValue = ((Integer) obj3).intValue();
                alignmentScope.getClass();
                // When bits 1 and 2 (mask 6) are clear, they are set from the scope: 4 if the
                // composer's f returns true for it, else 2. So 0 becomes 4 or 2, while 6 stays 6.
                if ((intValue & 6) == 0) {
                    intValue |= ((di4) composer).f(alignmentScope) ? 4 : 2;
                }
                di4 composerImpl = (di4) composer;
                // The second argument is false only when bits 0, 1 and 4 match 18 (bits 1 and 4
                // set, bit 0 clear), for example 18 or 50; for 19 or 20 it is true. If T returns
                // false, W runs and the row body is skipped.
                if (!composerImpl.T(intValue & 1, (intValue & 19) != 18)) {
                    composerImpl.W();
                    break;
                } else {
                    // The label column gets a height modifier with IntrinsicSize.Max and a measure
                    // policy from sp1.a with the column arrangement and start alignment.
                    Modifier3 intrinsicModifier = IntrinsicModifiers.height(ModifierCompanion.INSTANCE, IntrinsicSize.Max);
                    tp1 measurePolicy = sp1.a(AnimationSpecs.columnArrangement, ComposeKeys.startAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ComposerSlot localMap = composerImpl.l();
                    Modifier3 materialized = ObjectUtils.materialize(composerImpl, intrinsicModifier);
                    ComposeInitial.companion.getClass();
                    // The node is set up in a fixed order: h0, then k with the node factory when S
                    // is set or q0 otherwise, then measure policy, local map, key hash, recordUnit
                    // and last the materialized modifier. The p(true) after the labels is its
                    // matching call.
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(composeNodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
                    TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
                    TransitComposables.updateRemembered(composerImpl, ComposeKeys.setKeyHash, Integer.valueOf(keyHash));
                    TransitComposables.recordUnit(composerImpl);
                    TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
                    SmartString subtitle = component.getSubtitle();
                    PillTextUtils.showLinkText(subtitle, null, TextStyles.Companion.getCurrent().subtitleStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                    Label title = component.getTitle();
                    Modifier3 titleModifier = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    boolean z = this.enabled;
                    // In kind 0 the title has no callback, and its enabled state follows the
                    // enabled field.
                    BitmapUtils.renderLabel(title, z, titleModifier, 0, 1, false, 0, null, null, composerImpl, 24960, 488);
                    sydeto.java.src.Label originLabel = component.getOriginLabel();
                    // A null origin label takes the d0 key ending in 010 and draws nothing, while
                    // a present one takes the key ending in 011; each path calls p(false) once.
                    if (originLabel == null) {
                        composerImpl.d0(399452010);
                        composerImpl.p(false);
                    } else {
                        composerImpl.d0(399452011);
                        Modifier3 originModifier = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        // The origin callback (CallbackLambda kind 25) is built anew only when f
                        // returns true for the view model or the slot still holds the sentinel.
                        // Otherwise the one returned by Q is reused.
                        boolean changed = composerImpl.f(viewModel);
                        Object remembered = composerImpl.Q();
                        if (changed || remembered == gzipCompression) {
                            remembered = new CallbackLambda(viewModel, (byte) 25);
                            composerImpl.n0(remembered);
                        }
                        BitmapUtils.renderLabel(originLabel, z, originModifier, 0, 0, false, 0, null, (Action1) remembered, composerImpl, 0, 248);
                        composerImpl.p(false);
                    }
                    // Same pattern for the destination, with padding 4 instead of 12 and
                    // CallbackLambda kind 26.
                    sydeto.java.src.Label destinationLabel = component.getDestinationLabel();
                    if (destinationLabel == null) {
                        composerImpl.d0(400010754);
                        composerImpl.p(false);
                    } else {
                        composerImpl.d0(400010755);
                        Modifier3 destinationModifier = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        boolean changed2 = composerImpl.f(viewModel);
                        Object remembered2 = composerImpl.Q();
                        if (changed2 || remembered2 == gzipCompression) {
                            remembered2 = new CallbackLambda(viewModel, (byte) 26);
                            composerImpl.n0(remembered2);
                        }
                        BitmapUtils.renderLabel(destinationLabel, z, destinationModifier, 0, 0, false, 0, null, (Action1) remembered2, composerImpl, 0, 248);
                        composerImpl.p(false);
                    }
                    // Ends the label column, so the right button below is emitted outside it.
                    composerImpl.p(true);
                    Button rightButton = component.getRightButton();
                    if (rightButton == null) {
                        composerImpl.d0(-1691030194);
                        composerImpl.p(false);
                    } else {
                        composerImpl.d0(-1691030193);
                        // Centred through the BoxScope's align and tagged "Ticket Right Button"
                        // for lookup in tests.
                        Modifier3 testTag = AppUtils.testTag(alignmentScope.align(ModifierCompanion.INSTANCE, ComposeKeys.centerAlignment), "Ticket Right Button");
                        ButtonComposeKt.Button(rightButton, z, this.onButtonClick, testTag, null, null, null, null, null, null, false, null, false, null, 0, composerImpl, 0, 0, 32752);
                        composerImpl.p(false);
                    }
                    break;
                }
            case 2:
                // The nearby screen's ticket row while it animates in and out: the last ticket bar,
                // above the navigation bar's inset, its actions going to onButtonClick.
                if (component != null) {
                    // The three invoke arguments are not read in this kind, and a null component
                    // draws nothing.
                    TransitLegViewsKt.TicketRowItem(component, this.onButtonClick,
                            ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, this.density.toDp(this.bottomInset)),
                            this.isDarkTheme);
                }
                break;
            default:
                // The default kind repeats kind 0's argument bits and node setup, but drops the
                // origin and destination labels and gives the title a callback instead.
                androidx.compose.foundation.layout.BoxScope alignmentScope2 = (androidx.compose.foundation.layout.BoxScope) obj;
                oy1 composer2 = (oy1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                alignmentScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((di4) composer2).f(alignmentScope2) ? 4 : 2;
                }
                di4 composerImpl2 = (di4) composer2;
                if (!composerImpl2.T(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composerImpl2.W();
                    break;
                } else {
                    Modifier3 intrinsicModifier2 = IntrinsicModifiers.height(ModifierCompanion.INSTANCE, IntrinsicSize.Max);
                    tp1 measurePolicy2 = sp1.a(AnimationSpecs.columnArrangement, ComposeKeys.startAlignment, composerImpl2, 0);
                    int keyHash2 = Long.hashCode(composerImpl2.T);
                    ComposerSlot localMap2 = composerImpl2.l();
                    Modifier3 materialized2 = ObjectUtils.materialize(composerImpl2, intrinsicModifier2);
                    ComposeInitial.companion.getClass();
                    composerImpl2.h0();
                    if (composerImpl2.S) {
                        composerImpl2.k(composeNodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setMeasurePolicy, measurePolicy2);
                    TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setLocalMap, localMap2);
                    TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setKeyHash, Integer.valueOf(keyHash2));
                    TransitComposables.recordUnit(composerImpl2);
                    TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setModifier, materialized2);
                    SmartString subtitle2 = component.getSubtitle();
                    PillTextUtils.showLinkText(subtitle2, null, TextStyles.Companion.getCurrent().subtitleStyle, false, null, 0, false, 0, 0, composerImpl2, 0, 0, 2042);
                    Label title2 = component.getTitle();
                    Modifier3 titleModifier2 = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    boolean changed3 = composerImpl2.f(viewModel);
                    Object remembered3 = composerImpl2.Q();
                    if (changed3 || remembered3 == gzipCompression) {
                        // The title callback is CallbackLambda kind 27, remembered under the same
                        // f and sentinel check as kind 0's label callbacks.
                        remembered3 = new CallbackLambda(viewModel, (byte) 27);
                        composerImpl2.n0(remembered3);
                    }
                    boolean z2 = this.enabled;
                    BitmapUtils.renderLabel(title2, z2, titleModifier2, 0, 0, false, 0, null, (Action1) remembered3, composerImpl2, 384, 248);
                    composerImpl2.p(true);
                    Button rightButton2 = component.getRightButton();
                    if (rightButton2 == null) {
                        composerImpl2.d0(-1074799763);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.d0(-1074799762);
                        Modifier3 testTag2 = AppUtils.testTag(alignmentScope2.align(ModifierCompanion.INSTANCE, ComposeKeys.centerAlignment), "Ticket Right Button");
                        ButtonComposeKt.Button(rightButton2, z2, this.onButtonClick, testTag2, null, null, null, null, null, null, false, null, false, null, 0, composerImpl2, 0, 0, 32752);
                        composerImpl2.p(false);
                    }
                    break;
                }
        }
        return unit;
    }

    /**
     * Turned into dp through density and used as the bottom padding of the kind-2 row.
     */
    public int bottomInset;
    public DensityScope density;
    public float ticketRowOffset;
    public TicketRowItemComponent ticketBar;
    public CornerRadii cornerRadii;
    public boolean isDarkTheme;

    /** The nearby screen's animated ticket row (kind 2): the ticket shown, retained while the bar animates out. */
    public TicketRowContent(TicketRowItemComponent component, Action1 action, int bottomInset, DensityScope density,
            float ticketRowOffset, TicketRowItemComponent ticketBar, CornerRadii cornerRadii, boolean isDarkTheme) {
        // Delegates with variant 2, a null view model and enabled false, then stores the kind-2
        // fields that the main constructor leaves unset.
        this((byte) 2, action, null, component, false);
        this.bottomInset = bottomInset;
        this.density = density;
        this.ticketRowOffset = ticketRowOffset;
        this.ticketBar = ticketBar;
        this.cornerRadii = cornerRadii;
        this.isDarkTheme = isDarkTheme;
    }

    /**
     * Used directly for kind 0 and the default kind, where the kind-2 fields keep their Java
     * defaults of 0, null and false.
     */
    public TicketRowContent(byte variant, Action1 onButtonClick, TicketRowViewModel viewModel, TicketRowItemComponent component, boolean z) {
        this.variant = variant;
        this.component = component;
        this.enabled = z;
        this.viewModel = viewModel;
        this.onButtonClick = onButtonClick;
    }
}
