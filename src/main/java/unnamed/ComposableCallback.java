/*
 * Stores a variant byte, four untyped slots and an int of change flags; when invoked with a
 * composer and a boxed int, it casts the slots to the types its chosen case needs, calls that
 * composable with the composer and flags derived from changed, and returns Unit.INSTANCE. Which
 * argument lands in which slot depends on the constructor used, so the constructor and variant
 * must agree with the casts in the matching case, or invoke throws ClassCastException. The second
 * invoke argument is unboxed through Number, but its value is never used. Every field is final, so
 * an instance can be invoked repeatedly with the same captured arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.calvalio.droid.search.views.SearchComposablesKt;
import com.calvalio.droid.shared.model.cpp.search.SearchRightButton;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.Button;
import sydeto.java.src.ContextMenu;
import sydeto.java.src.MapPreviewComponent;
import sydeto.java.src.OnboardingRoyaleTrialTimeline;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.home.data.HomeCards;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.LifecycleOwner;

/** Calls one of several composables again with captured arguments; the variant picks which one. */
public final class ComposableCallback implements BinaryInvoker {
  /**
   * Selects the case in invoke: 0 through 14 each have their own case, and any other byte value,
   * negative ones included, runs the default branch.
   */
  public final byte variant;

  /**
   * Slot whose type depends on the variant: often a Function0 callback, but a Button, tooltip
   * state, Context, Boolean, PartContext or other value in other cases.
   */
  public final Object subject;

  /**
   * Slot read as the style, list, menu, timeline or similar value of the chosen case; in the
   * default case it must hold the BinaryInvoker handed to SheetDraggable.
   */
  public final Object detail;

  /**
   * Slot for a composable lambda, Action1, Function0, Integer or other value, cast per case; in
   * case 2 it is the lambda whose e method is called.
   */
  public final Object content;

  /**
   * Slot often cast to a modifier type or a String; in case 5 it is passed on uncast as a plain
   * Object.
   */
  public final Object argument;

  /**
   * Change flags captured at construction; most cases OR in 1 before spreadBits and case 2 ORs it
   * in after, so for changed = 6 the first form spreads 7 while case 2 spreads 6.
   */
  public final int changed;

  /**
   * Builds variant 12: button to subject, menu to detail, action to content and modifier to
   * argument, the slots case 12 reads them from.
   */
  public ComposableCallback(Button button, ContextMenu contextMenu, Action1 action1, Modifier modifier, int changed) {
    this.variant = (byte) 12;
    this.subject = button;
    this.detail = contextMenu;
    this.content = action1;
    this.argument = modifier;
    this.changed = changed;
  }

  /**
   * Builds variant 1; the second content lambda goes to detail and the style to argument, matching
   * the casts in case 1.
   */
  public ComposableCallback(PositionProvider tooltipState, androidx.compose.runtime.internal.a content, androidx.compose.material3.j0 tooltipStyle, androidx.compose.runtime.internal.a content2, int changed) {
    this.variant = (byte) 1;
    this.subject = tooltipState;
    this.content = content;
    this.argument = tooltipStyle;
    this.detail = content2;
    this.changed = changed;
  }

  /**
   * Builds variant 2, where first, second and third reach the lambda's e method in that order
   * through subject, argument and detail.
   */
  public ComposableCallback(androidx.compose.runtime.internal.a content, Object first, Object second, Object third, int changed) {
    this.variant = (byte) 2;
    this.content = content;
    this.subject = first;
    this.argument = second;
    this.detail = third;
    this.changed = changed;
  }

  /**
   * Lets the caller pick any variant and slot contents; nothing is checked here, so a mismatch
   * with that case's casts shows up as a ClassCastException when invoke runs.
   */
  public ComposableCallback(byte variant, int changed, Object subject, Object argument, Object detail, Object content) {
    this.variant = variant;
    this.subject = subject;
    this.argument = argument;
    this.detail = detail;
    this.content = content;
    this.changed = changed;
  }

  /**
   * Takes the variant last; the Function0 goes to subject, the Action1 to content, the modifier to
   * argument and the first value to detail, the slots case 10 and the default case read their
   * callbacks from.
   */
  public ComposableCallback(Object detail, Function0 function0, Action1 action1, Modifier modifier, int changed, byte variant) {
    this.variant = variant;
    this.detail = detail;
    this.subject = function0;
    this.content = action1;
    this.argument = modifier;
    this.changed = changed;
  }

  /**
   * Takes the variant last; the two Function0 callbacks go to subject then content, the order in
   * which cases 3 and 8 read them.
   */
  public ComposableCallback(Object argument, Object detail, Function0 function0, Function0 function02, int changed, byte variant) {
    this.variant = variant;
    this.argument = argument;
    this.detail = detail;
    this.subject = function0;
    this.content = function02;
    this.changed = changed;
  }

  /**
   * Takes the variant last; the Function0 goes to subject and the other three keep their slot
   * names, as cases 9 and 13 expect.
   */
  public ComposableCallback(Object argument, Object detail, Object content, Function0 function0, int changed, byte variant) {
    this.variant = variant;
    this.argument = argument;
    this.detail = detail;
    this.content = content;
    this.subject = function0;
    this.changed = changed;
  }

  /**
   * Builds variant 4 for LabeledButton: the String in detail, the modifier in argument, the
   * Integer in content and the Function0 in subject.
   */
  public ComposableCallback(String str, Modifier modifier, Integer num, Function0 function0, int changed) {
    this.variant = (byte) 4;
    this.detail = str;
    this.argument = modifier;
    this.content = num;
    this.subject = function0;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    switch (this.variant) {
      case 0:
        Function0 function0 = (Function0) this.subject;
        Modifier modifier = (Modifier) this.argument;
        ContainerStyle containerStyle = (ContainerStyle) this.detail;
        androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.content;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set before spreading, so changed = 4 becomes 5 here; the spreadBits result is
        // passed as the composable's last argument.
        int spreadBits = ComposeUtils2.spreadBits(this.changed | 1);
        ContainerComposables.Container(function0, modifier, containerStyle, content, composer, spreadBits);
        return Unit.INSTANCE;
      case 1:
        PositionProvider tooltipState = (PositionProvider) this.subject;
        androidx.compose.runtime.internal.a content2 = (androidx.compose.runtime.internal.a) this.content;
        androidx.compose.material3.j0 tooltipStyle = (androidx.compose.material3.j0) this.argument;
        androidx.compose.runtime.internal.a content3 = (androidx.compose.runtime.internal.a) this.detail;
        Composer composer2 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int spreadBits2 = ComposeUtils2.spreadBits(this.changed | 1);
        DrawingUtils.TooltipContent(tooltipState, content2, tooltipStyle, content3, composer2, spreadBits2);
        return Unit.INSTANCE;
      case 2:
        // Unlike the other cases, this one ORs 1 into the spreadBits result rather than into
        // changed, so the lambda receives an odd value whatever spreadBits returns.
        Composer composer3 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // the default bit is set after the flags are spread
        ((androidx.compose.runtime.internal.a) this.content).e(this.subject, this.argument, this.detail, composer3, ComposeUtils2.spreadBits(this.changed) | 1);
        return Unit.INSTANCE;
      case 3:
        String str = (String) this.argument;
        PromptStyle promptStyle = (PromptStyle) this.detail;
        Function0 function02 = (Function0) this.subject;
        Function0 function03 = (Function0) this.content;
        Composer composer4 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        PromptComposables.Prompt(str, promptStyle, function02, function03, composer4, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 4:
        String str2 = (String) this.detail;
        Modifier modifier2 = (Modifier) this.argument;
        Integer num = (Integer) this.content;
        Function0 function04 = (Function0) this.subject;
        Composer composer5 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ListenerHolder.LabeledButton(str2, modifier2, num, function04, composer5, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 5:
        // Here argument reaches Toggle without a cast, so any object stored there is accepted by
        // this case itself.
        Boolean bool = (Boolean) this.subject;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.detail;
        Action1 action1 = (Action1) this.content;
        Composer composer6 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ThemeWrapper.Toggle(bool, this.argument, lifecycleOwner, action1, composer6, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 6:
        MapPreviewComponent mapPreviewComponent = (MapPreviewComponent) this.subject;
        Modifier3 modifier3 = (Modifier3) this.argument;
        BaseMapView baseMapView = (BaseMapView) this.detail;
        ContentPadding contentPadding = (ContentPadding) this.content;
        Composer composer7 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        FriendsHubRenderer.MapPreview(mapPreviewComponent, modifier3, baseMapView, contentPadding, composer7, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 7:
        ColorSchemeState scheme = (ColorSchemeState) this.subject;
        ColorSetHolder typography = (ColorSetHolder) this.argument;
        Action2 shapes = (Action2) this.detail;
        androidx.compose.runtime.internal.a content4 = (androidx.compose.runtime.internal.a) this.content;
        Composer composer8 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ComposeUtils4.updateColorScheme(scheme, typography, shapes, content4, composer8, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 8:
        ComposerTextState textState = (ComposerTextState) this.argument;
        ComposerOptions composerOptions = (ComposerOptions) this.detail;
        Function0 function05 = (Function0) this.subject;
        Function0 function06 = (Function0) this.content;
        Composer composer9 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        io.intercom.android.sdk.m5.conversation.ui.components.composer.a.c(textState, composerOptions, function05, function06, composer9, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 9:
        HomeCards.HomeNewConversationData homeNewConversationData = (HomeCards.HomeNewConversationData) this.argument;
        ArrayList arrayList = (ArrayList) this.detail;
        HomeCardStyle cardStyle = (HomeCardStyle) this.content;
        Function0 function07 = (Function0) this.subject;
        Composer composer10 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        HomeCardComposables.NewConversationCard(homeNewConversationData, arrayList, cardStyle, function07, composer10, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 10:
        OnboardingRoyaleTrialTimeline onboardingRoyaleTrialTimeline = (OnboardingRoyaleTrialTimeline) this.detail;
        Function0 function08 = (Function0) this.subject;
        Action1 action12 = (Action1) this.content;
        Modifier3 modifier4 = (Modifier3) this.argument;
        Composer composer11 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        TrialTimelineScreen.TrialTimelineContent(onboardingRoyaleTrialTimeline, function08, action12, modifier4, composer11, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      case 11:
        Context context = (Context) this.subject;
        String str3 = (String) this.argument;
        BlockAttachment blockAttachment = (BlockAttachment) this.detail;
        DensityScope densityScope = (DensityScope) this.content;
        Composer composer12 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int spreadBits3 = ComposeUtils2.spreadBits(this.changed | 1);
        AttachmentComposables.AttachmentRow(context, str3, blockAttachment, densityScope, composer12, spreadBits3);
        return Unit.INSTANCE;
      case 12:
        Button button = (Button) this.subject;
        ContextMenu contextMenu = (ContextMenu) this.detail;
        Action1 action13 = (Action1) this.content;
        Modifier modifier5 = (Modifier) this.argument;
        Composer composer13 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The only case that passes neither the composer nor derived flags; the action and
        // modifier are cast again at the call, to Function1 and Modifier3.
        TransitComposeUtilsKt.ButtonMenuContent(button, contextMenu, (kotlin.jvm.functions.Function1) action13, (Modifier3) modifier5);
        return Unit.INSTANCE;
      case 13:
        SearchRightButton searchRightButton = (SearchRightButton) this.argument;
        androidx.compose.animation.t animationScope = (androidx.compose.animation.t) this.detail;
        AnimatedVisibilityScope columnScope = (AnimatedVisibilityScope) this.content;
        Function0 function09 = (Function0) this.subject;
        Composer composer14 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int spreadBits4 = ComposeUtils2.spreadBits(this.changed | 1);
        SearchComposablesKt.swapButton(searchRightButton, animationScope, columnScope, function09, composer14, spreadBits4);
        return Unit.INSTANCE;
      case 14:
        PartContext partContext = (PartContext) this.subject;
        Modifier modifier6 = (Modifier) this.argument;
        OutlineShape shape = (OutlineShape) this.detail;
        androidx.compose.runtime.internal.a content5 = (androidx.compose.runtime.internal.a) this.content;
        Composer composer15 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ComposeUtils2.renderBlockContainer(partContext, modifier6, shape, content5, composer15, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
      // Reached for any variant other than 0 to 14; detail must hold a BinaryInvoker, which
      // SheetDraggable receives along with the other three slots.
      default:
        BinaryInvoker invoker = (BinaryInvoker) this.detail;
        Function0 function010 = (Function0) this.subject;
        Action1 action14 = (Action1) this.content;
        Modifier3 modifier7 = (Modifier3) this.argument;
        Composer composer16 = (Composer) composerObject;
        ((Number) changedObject).intValue();
        BottomSheetKt.SheetDraggable(invoker, function010, action14, modifier7, composer16, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
