/*
 * Stands for many small callbacks in one class. Each instance holds a kind byte and three captured
 * objects; invoke switches on kind, casts the captured objects to the types that branch expects
 * and calls the matching function. Most branches treat the first argument as the composer and
 * simply delegate. Kinds 2 and 8 emit a box layout node inline, and kind 26 builds a pin toggle
 * button inline; all three read the changed flags from the second argument to decide whether to
 * run or skip. Kind 24 is not a composable: it takes payment data and a failure, completes a
 * purchase and reports the outcome to a single emitter.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.wallet.PaymentData;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Dialog;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AccessibilityAction;
import sydeto.java.src.AccessibilityTrait;
import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundShape;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ColorPair;
import sydeto.java.src.EndOfRideCard;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Padding;

import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Alignment;

/**
 * Instances never change after construction. The meaning of first, second and third depends wholly
 * on kind, so objects placed in the wrong slots fail with a ClassCastException only when invoke
 * runs, not when the object is built.
 */
public final class ComposeContentLambda4 implements ComposeFunction2 {
    // Selects which composable or callback this instance stands for
    public final byte kind;
    /**
     * The first captured value: for example a LifecycleOwner for kind 0, a Dialog for kind 1, the
     * SingleEmitter for kind 24 and the SharingSystemFeed for kind 26.
     */
    public final Object first;
    /**
     * The second captured value: for example the callback for kind 0, the PurchaseUseCases for
     * kind 24 and the Context for kind 26.
     */
    public final Object second;
    /**
     * The third captured value: for example the Action for kind 0, the FinalisedOrder for kind 24
     * and the PlacemarkContent for kind 26.
     */
    public final Object third;

    /**
     * Fixes kind at 20. Branch 20 later reads third as an Action and reads second and first as
     * composable functions, in that order.
     */
    public ComposeContentLambda4(Action third, ComposableFunction second, ComposableFunction first, int changed) {
        kind = 20;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * For every composable branch, input is the composer; for kind 24 it is the PaymentData. The
     * extra argument is the Integer changed mask for kinds 2, 8 and 26 and the Throwable for kind
     * 24; the other branches ignore it. Any kind not listed, including negative byte values, goes
     * to the default branch.
     */
    @Override
    public final Object invoke(Object input, Object extra) {
        byte kind = this.kind;
        // The factory that branches 2 and 8 use to create a fresh layout node when the composer is
        // inserting.
        Function0 nodeFactory = androidx.compose.ui.node.d.b1;
        // A sentinel for remembered slots. A slot that returns it has never been written, so the
        // branch builds and stores a new value instead of reusing one.
        tp0 empty = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LifecycleOwner owner = (LifecycleOwner) first;
                    ComposableFunction callback = (ComposableFunction) second;
                    Action action = (Action) third;
                    Composer composer = (Composer) input;
                    // Delegating branches do not forward the caller's flags. Each passes its own
                    // fixed mask through ComposeUtils2.spreadBits instead.
                    LifecycleComposables.LifecycleScreen(owner, callback, action, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 1:
                {
                    Dialog dialog = (Dialog) first;
                    Action1 callback = (Action1) second;
                    Modifier2 modifier = (Modifier2) third;
                    Composer composer = (Composer) input;
                    DialogComposables.DialogContent(dialog, callback, modifier, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) first;
                    MutableValue state = (MutableValue) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) extra;
                    // The low two bits of changed drive the skip test. With changed = 2, (2 & 3)
                    // == 2, so shouldRun is false and forceBit is 0, and the composer may skip.
                    // With changed = 3, shouldRun is true and forceBit is 1. Both values go to
                    // shouldExecute.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceBit, shouldRun)) {
                        // The StateUpdateLambda is created only when the slot is still empty and
                        // is reused after that, so the positioning callback keeps the same object
                        // across recompositions.
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateUpdateLambda(state, (byte) 0);
                            impl.updateRememberedValue(remembered);
                        }
                        // Wraps the caller's modifier so the remembered lambda, which holds state,
                        // is the onGloballyPositioned callback of this box.
                        Modifier3 observed = LayoutModifiers.onGloballyPositioned(modifier, (ComposableFunction) remembered);
                        // Builds a box policy at top start. Branch 8 passes false for the same
                        // boolean argument.
                        MeasurePolicy policy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, true);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalState localState = impl.currentCompositionLocalMap();
                        Modifier3 materialized = ObjectUtils.materializeModifier(impl, observed);
                        // Node emission runs in a fixed order: start the reusable node, then
                        // create or reuse it, then set the measure policy, local map and key hash,
                        // reconcile, set the modifier and finally compose the content. The setters
                        // act on the current node, so they must come after createNode or useNode.
                        impl.startReusableNode();
                        // inserting is true the first time this group is composed at this
                        // position, so a new node comes from nodeFactory; on later passes the
                        // existing node is reused.
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, ComposeKeys.setMeasurePolicy, policy);
                        ComposeNodeUpdater.set(impl, ComposeKeys.setLocalMap, localState);
                        Integer integer = hashCode;
                        ComposeNodeUpdater.set(impl, ComposeKeys.setKeyHash, integer);
                        ComposeNodeUpdater.reconcile(impl);
                        ComposeNodeUpdater.set(impl, ComposeKeys.setModifier, materialized);
                        ComposeNodeHelpers.invokeContent(0, content, impl, true);
                    } else {
                        // When shouldExecute declines, the whole group is skipped and the
                        // previously emitted node stays as it is.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    BannerModel banner = (BannerModel) first;
                    ComposableFunction callback = (ComposableFunction) second;
                    Modifier2 modifier = (Modifier2) third;
                    Composer composer = (Composer) input;
                    BannerComposables.Banner(banner, callback, modifier, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 4:
                {
                    Modifier2 modifier = (Modifier2) first;
                    ArticleRow row = (ArticleRow) third;
                    ComposableFunction callback = (ComposableFunction) second;
                    Composer composer = (Composer) input;
                    ArticleComposables.ArticleRowItem(modifier, row, callback, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 5:
                {
                    List list = (List) first;
                    Modifier2 modifier = (Modifier2) second;
                    ColorSpec colorSpec = (ColorSpec) third;
                    Composer composer = (Composer) input;
                    FloatRounding.ColorList(list, modifier, colorSpec, composer, ComposeUtils2.spreadBits(3073));
                    return unit;
                }
            case 6:
                {
                    TicketData ticketData = (TicketData) first;
                    Action action = (Action) third;
                    Modifier2 modifier = (Modifier2) second;
                    Composer composer = (Composer) input;
                    ThemeWrapper.TicketContent(ticketData, action, modifier, composer, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 7:
                {
                    Modifier2 modifier = (Modifier2) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    Composer composer = (Composer) input;
                    LabelComposables.TitleSubtitle(modifier, title, subtitle, composer, ComposeUtils2.spreadBits(3073));
                    return unit;
                }
            case 8:
                {
                    Alignment alignment = (Alignment) first;
                    BiasAlignment contentAlignment = (BiasAlignment) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) extra;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceBit, shouldRun)) {
                        // A null alignment makes applyIf leave the base Modifier unchanged, so the
                        // remembered block has no effect in that case.
                        boolean hasAlignment = alignment != null;
                        // changed(alignment) is called before the remembered slot is read, which
                        // keeps the composer's call order the same on every pass. A different
                        // alignment from the previous pass rebuilds the DispatchingFunction.
                        boolean alignmentChanged = impl.changed(alignment);
                        Object remembered = impl.rememberedValue();
                        if (alignmentChanged || remembered == empty) {
                            remembered = new DispatchingFunction(alignment, (byte) 29);
                            impl.updateRememberedValue(remembered);
                        }
                        Action1 modifierBlock = (Action1) remembered;
                        Modifier3 modifier = ComposeExtensionsKt.applyIf(ModifierCompanion.INSTANCE, hasAlignment, modifierBlock);
                        // contentAlignment positions the children inside the box, while the
                        // optional alignment above only feeds the modifier.
                        MeasurePolicy policy = ProxyComposition.boxMeasurePolicy(contentAlignment, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalState localState = impl.currentCompositionLocalMap();
                        Modifier3 materialized = ObjectUtils.materializeModifier(impl, modifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, ComposeKeys.setMeasurePolicy, policy);
                        ComposeNodeUpdater.set(impl, ComposeKeys.setLocalMap, localState);
                        Integer integer = hashCode;
                        ComposeNodeUpdater.set(impl, ComposeKeys.setKeyHash, integer);
                        ComposeNodeUpdater.reconcile(impl);
                        ComposeNodeUpdater.set(impl, ComposeKeys.setModifier, materialized);
                        ComposeNodeHelpers.invokeContent(0, content, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    EndOfRideCard card = (EndOfRideCard) first;
                    ComposableFunction callback = (ComposableFunction) second;
                    Modifier2 modifier = (Modifier2) third;
                    Composer composer = (Composer) input;
                    EndOfRideComposables.EndOfRideCardView(card, callback, modifier, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 10:
                {
                    Conversation conversation = (Conversation) first;
                    ConversationStyle style = (ConversationStyle) second;
                    Modifier2 modifier = (Modifier2) third;
                    Composer composer = (Composer) input;
                    ConversationViews.ConversationRow(conversation, style, modifier, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 11:
                {
                    RangeModel range = (RangeModel) first;
                    ComposableFunction callback = (ComposableFunction) second;
                    Modifier2 modifier = (Modifier2) third;
                    Composer composer = (Composer) input;
                    RangeBits.RangeSelector(range, callback, modifier, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 12:
                {
                    ComposeOwner owner = (ComposeOwner) first;
                    UriLauncher launcher = (UriLauncher) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    Composer composer = (Composer) input;
                    ContentColorLocal.ProvideContent(owner, launcher, content, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 13:
                {
                    Modifier2 modifier = (Modifier2) first;
                    Action action = (Action) third;
                    RowStyle style = (RowStyle) second;
                    Composer composer = (Composer) input;
                    BannerComposables.ActionRow(modifier, action, style, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 14:
                {
                    ErrorState3 errorState = (ErrorState3) first;
                    Action action = (Action) third;
                    Modifier2 modifier = (Modifier2) second;
                    Composer composer = (Composer) input;
                    ArticleComposables.ErrorContent(errorState, action, modifier, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 15:
                {
                    Modifier2 modifier = (Modifier2) first;
                    androidx.compose.foundation.text.selection.g selection = (androidx.compose.foundation.text.selection.g) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    Composer composer = (Composer) input;
                    androidx.compose.foundation.text.b.d(modifier, selection, content, composer, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 16:
                {
                    Modifier3 modifier = (Modifier3) first;
                    Alignment fieldKey = (Alignment) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    Composer composer = (Composer) input;
                    com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt.EndOfRidePromptContainer(modifier, fieldKey, content, (ComposerHandle) composer, ComposeUtils2.spreadBits(433));
                    return unit;
                }
            case 17:
                {
                    Modifier2 modifier = (Modifier2) first;
                    List list = (List) second;
                    AttachmentStyle style = (AttachmentStyle) third;
                    Composer composer = (Composer) input;
                    ArrayUtil.AttachmentList(modifier, list, style, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 18:
                {
                    Modifier2 modifier = (Modifier2) first;
                    String name = (String) second;
                    FileType type = (FileType) third;
                    Composer composer = (Composer) input;
                    FileComposables.FileAttachment(modifier, name, type, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 19:
                {
                    String title = (String) first;
                    List list = (List) second;
                    Action action = (Action) third;
                    Composer composer = (Composer) input;
                    FloatRounding.TitledList(title, list, action, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 20:
                {
                    Action action = (Action) third;
                    ComposableFunction callback = (ComposableFunction) second;
                    ComposableFunction otherCallback = (ComposableFunction) first;
                    Composer composer = (Composer) input;
                    io.intercom.android.sdk.helpcenter.search.e.a(action, callback, otherCallback, composer, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 21:
                {
                    Modifier2 modifier = (Modifier2) first;
                    ErrorHeader header = (ErrorHeader) second;
                    Action action = (Action) third;
                    Composer composer = (Composer) input;
                    EndOfRideComposables.ErrorHeaderView(modifier, header, action, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 22:
                {
                    List list = (List) first;
                    List otherList = (List) second;
                    Modifier2 modifier = (Modifier2) third;
                    Composer composer = (Composer) input;
                    ColorSpecHelper.DoubleList(list, otherList, modifier, composer, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 23:
                {
                    ContentState contentState = (ContentState) first;
                    Action action = (Action) third;
                    ComposableFunction callback = (ComposableFunction) second;
                    Composer composer = (Composer) input;
                    ArticleComposables.StateContent(contentState, action, callback, composer, ComposeUtils2.spreadBits(49));
                    return unit;
                }
            case 24:
                {
                    // Not a composable branch. It works as a completion callback that receives
                    // either PaymentData or a failure, and reports the outcome to the emitter
                    // captured in first.
                    io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) first;
                    PurchaseUseCases purchaseUseCases = (PurchaseUseCases) second;
                    FinalisedOrder order = (FinalisedOrder) third;
                    PaymentData paymentData = (PaymentData) input;
                    Throwable failure = (Throwable) extra;
                    // A non-null failure is passed on as it is, and no purchase is attempted.
                    if (failure != null) {
                        // Every emission checks isDisposed first, so nothing is delivered after
                        // the subscriber has disposed.
                        if (!emitter.isDisposed()) {
                            emitter.onError(failure);
                        }
                    } else {
                        try {
                            // Converts the payment data's JSON into the SDK's Google Pay form and
                            // completes the order with default PurchaseOptions. The call returns
                            // its result directly, so the emission happens on the same thread.
                            UseCaseResult<Void> result = purchaseUseCases.completePurchase(order,
                                    GooglePayPaymentData.fromPaymentData(paymentData.toJson()), new PurchaseOptions());
                            if (!emitter.isDisposed()) {
                                // A failed use-case result becomes a BelsavikSdkException carrying
                                // the SDK error rather than a raw error object.
                                if (result.hasFailed()) {
                                    com.belsavik.justride.sdk.error.Error error = result.getError();
                                    emitter.onError(new BelsavikSdkException(error));
                                } else {
                                    // Success emits an empty JSONObject, so subscribers learn only
                                    // that the purchase completed.
                                    emitter.onSuccess(new JSONObject());
                                }
                            }
                        } catch (JSONException e) {
                            // A JSONException raised while building the payment data goes to the
                            // emitter unchanged, under the same disposal check.
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                    }
                    return unit;
                }
            case 25:
                {
                    ContainerState containerState = (ContainerState) first;
                    ContainerStyle style = (ContainerStyle) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    Composer composer = (Composer) input;
                    FloatRounding.ThemedContainer(containerState, style, content, composer, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 26:
                {
                    SharingSystemFeed feed = (SharingSystemFeed) first;
                    Context context = (Context) second;
                    PlacemarkContent screenState = (PlacemarkContent) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) extra;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceBit, shouldRun)) {
                        // The pinned state is rebuilt from feed.isPinned() whenever feed differs
                        // from the previous pass. Otherwise the remembered state survives, so a
                        // local toggle holds until a different feed arrives.
                        boolean feedChanged = impl.changed(feed);
                        Object remembered = impl.rememberedValue();
                        if (feedChanged || remembered == empty) {
                            remembered = androidx.compose.runtime.StateKt.mutableStateOf(feed.isPinned());
                            impl.updateRememberedValue(remembered);
                        }
                        MutableValue pinnedState = (MutableValue) remembered;
                        MapLayerPlacemark placemark = screenState.placemark;
                        // When pinned is true, the button gets the remove_pin label, no hint, icon
                        // colors Text_NeonPrimary and background Original_NeonBG. When pinned is
                        // false, it gets add_pin, the add_pin_hint_android hint,
                        // BlackPearl_NeonPrimary and White_NeonBG50.
                        boolean pinned = (Boolean) pinnedState.getValue();
                        String label = context.getString(pinned ? R.string.remove_pin : R.string.add_pin);
                        String hint = pinned ? null : context.getString(R.string.add_pin_hint_android);
                        // getPlacemarkTheme receives the enum's ordinal, so reordering the
                        // ColorPair constants changes which theme is picked.
                        Colors iconColors = placemark.getPlacemarkTheme((pinned ? ColorPair.Text_NeonPrimary
                                : ColorPair.BlackPearl_NeonPrimary).ordinal());
                        Colors backgroundColors = placemark.getPlacemarkTheme((pinned ? ColorPair.Original_NeonBG
                                : ColorPair.White_NeonBG50).ordinal());
                        ButtonType type = ButtonType.Image;
                        // The button carries the "TogglePin" action name with an empty second
                        // argument.
                        UserAction action = new UserAction("TogglePin", "");
                        BackgroundEffect effect = BackgroundEffect.Glow_GlowGloss;
                        BackgroundStyle style = new BackgroundStyle(backgroundColors, effect);
                        Padding padding = new Padding(0, 0, 0, 0);
                        BackgroundShape shape = BackgroundShape.Circle;
                        // A circular glowing background with zero padding, colored by the
                        // pinned-dependent background colors.
                        Background background = new Background(style, padding, 0, shape, null);
                        SmartString labelText = new SmartString(label);
                        ArrayList<AccessibilityAction> actions = new ArrayList<>();
                        ArrayList<AccessibilityTrait> traits = new ArrayList<>();
                        // The accessibility label follows the visible label text, and the action
                        // and trait lists start empty.
                        Accessibility accessibility = new Accessibility(labelText, hint, actions, traits);
                        int ordinal = ImageViewModel.ImageType.LOCAL.ordinal();
                        // A local image named "pushpin", tinted with the pinned-dependent icon
                        // colors.
                        ImageViewModel image = new ImageViewModel(ordinal, "pushpin", iconColors, null, 24, 0, 0.0, 0);
                        ImageButton button = new ImageButton(type, action, null, null, 0.0F, background, accessibility,
                                image);
                        boolean darkTheme = ComposeUtils5.isDarkTheme(impl);
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // keeping the composer's call order fixed. A new feed instance or a new
                        // pinned state rebuilds the click handler.
                        boolean inputsChanged = impl.changedInstance(feed) | impl.changed(pinnedState);
                        Object onClick = impl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The click handler holds both the feed and the pinned state, so it
                            // can act on the same state that drives the label and colors.
                            onClick = new SwitchLambda3(feed, pinnedState, (byte) 26);
                            impl.updateRememberedValue(onClick);
                        }
                        // The image button reads the dark theme itself; modifier and overrides take their defaults.
                        AppUtils.ImageButtonContent(button, (kotlin.jvm.functions.Function1) onClick, null, null, impl, 0, 24);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    PreviewUiState previewState = (PreviewUiState) first;
                    ComposableFunction callback = (ComposableFunction) second;
                    Action action = (Action) third;
                    Composer composer = (Composer) input;
                    io.intercom.android.sdk.m5.preview.ui.c.c(previewState, callback, action, composer, ComposeUtils2.spreadBits(7));
                    return unit;
                }
            case 28:
                {
                    Modifier2 modifier = (Modifier2) first;
                    List list = (List) third;
                    Action1 callback = (Action1) second;
                    Composer composer = (Composer) input;
                    TagRenderers.ReplyOptions(modifier, list, callback, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            default:
                {
                    // Covers kind 29 and any other unlisted value. third must be an ArrayList
                    // rather than any List, and QuickReplies takes its arguments in the reverse
                    // order, with the flags and composer first.
                    Modifier2 modifier = (Modifier2) first;
                    ArrayList list = (ArrayList) third;
                    Action1 callback = (Action1) second;
                    Composer composer = (Composer) input;
                    TagRenderers.QuickReplies(ComposeUtils2.spreadBits(1), composer, callback, modifier, list);
                    return unit;
                }
        }
    }

    /**
     * A general constructor: kind comes first and the three objects follow in slot order.
     */
    public ComposeContentLambda4(byte kind, int unused, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 26 and stores feed, context and screen state in first, second and third, matching
     * the casts in branch 26.
     */
    public ComposeContentLambda4(SharingSystemFeed first, com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel viewModel, Context second, PlacemarkContent third) {
        kind = 26;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the same slots as the general constructor, with kind given last.
     */
    public ComposeContentLambda4(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Takes the third value before the second one
    public ComposeContentLambda4(Object first, Object third, Object second, boolean unusedFlag, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        // The fields are assigned by name, so despite the swapped parameter order each value lands
        // in its own slot.
        this.third = third;
        this.second = second;
    }
}
