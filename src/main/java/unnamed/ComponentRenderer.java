/*
 * Holds the arguments for one of 29 composable calls and makes that call when invoked, so one
 * class serves as the ComposeFunction2 for many different components. A constructor stores a kind
 * byte plus seven fields, and target, colors, extra and state are untyped slots whose meaning
 * changes with kind. invoke(composer, changed) switches on kind, casts each slot to the type that
 * branch expects, derives a changed mask from flags and calls one composable with the stored
 * enabled flag. Every branch returns Unit.INSTANCE, and kinds outside 0 to 27 fall to the default
 * branch.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.search.Search;
import com.calvalio.droid.search.views.SearchComposablesKt;
import com.calvalio.droid.shared.compose.component.AvatarHeaderComponentComposeKt;
import com.calvalio.droid.shared.compose.component.CheckboxRowComposables;
import com.calvalio.droid.shared.compose.component.ComposeComponents;
import com.calvalio.droid.shared.ui.ServiceNameComposables;
import com.calvalio.droid.survey.SurveyComponents;

import sydeto.java.src.Button;
import sydeto.java.src.ButtonRowComponent;
import sydeto.java.src.CheckboxRowItemComponent;
import sydeto.java.src.Component;
import sydeto.java.src.ContextMenu;
import sydeto.java.src.ContextMenuItem;
import sydeto.java.src.CrowdsourceSection;
import sydeto.java.src.FeatureBoxComponent;
import sydeto.java.src.HorizontalPickerComponent;
import sydeto.java.src.MainSponsorTileButtonComponent;
import sydeto.java.src.OnboardingPrivacyPrompt;
import sydeto.java.src.OnboardingRoyale;
import sydeto.java.src.PassTileButtonComponent;
import sydeto.java.src.RowButtonComponent;
import sydeto.java.src.RoyaleTileButtonComponent;
import sydeto.java.src.SliderComponent;
import sydeto.java.src.SponsorFooterComponent;
import sydeto.java.src.SponsorHeaderComponent;
import sydeto.java.src.SurveyMessage;
import sydeto.java.src.TextButtonComponent;
import sydeto.java.src.TicketImagesComponent;
import sydeto.java.src.TitleImageRowItemComponent;
import sydeto.java.src.TransitAccountTileButtonComponent;
import sydeto.java.src.TransitLineRowItemComponent;
import sydeto.java.src.TripHistoryMapSummaryHeader;
import sydeto.java.src.TripHistoryMapSummaryStatsRow;
import sydeto.java.src.TripPlannerResultPreviewComponent;
import sydeto.java.src.YearInTransitTileButtonComponent;

import kotlin.Unit;

/**
 * The kind given to a constructor must match the types stored in the slots, because invoke casts
 * them without checking and a mismatch throws ClassCastException.
 */
public final class ComponentRenderer implements ComposeFunction2 {
    // Selects which composable invoke() renders
    public final byte kind;
    /**
     * Untyped slots read per kind: colors holds a ComposableFunction, Action1, SearchCallbacks,
     * ServiceNameDimensions, pe4 or Action, extra holds PaddingValues, Alignment, a callback, menu
     * or data object, and state is a Modifier3 except for kinds 14 and 22.
     */
    public final Object target, colors, extra, state;
    /**
     * Forwarded to every branch's composable, though its argument position differs from branch to
     * branch.
     */
    public final boolean enabled;
    /**
     * Base for the changed mask; invoke sets bit 0 of it before passing it to
     * ComposeUtils2.spreadBits.
     */
    public final int flags;

    /**
     * Takes a Component target, a ComposableFunction, a Modifier3 and PaddingValues, which matches
     * the slot types of branches such as 1, 2, 5 and 6; the caller still supplies kind.
     */
    public ComponentRenderer(Component target, ComposableFunction colors,
                      Modifier3 state,
                      PaddingValues extra,
                      boolean enabled,
                      int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.state = state;
        this.extra = extra;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Same parameter types as the previous constructor with enabled and extra swapped, giving a
     * distinct overload; the stored fields are the same.
     */
    public ComponentRenderer(Component target, ComposableFunction colors,
                      Modifier3 state,
                      boolean enabled,
                      PaddingValues extra,
                      int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.state = state;
        this.enabled = enabled;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Third ordering of the same Component, ComposableFunction, Modifier3 and PaddingValues
     * parameters, with enabled placed before state.
     */
    public ComponentRenderer(Component target, ComposableFunction colors,
                      boolean enabled,
                      Modifier3 state,
                      PaddingValues extra,
                      int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.enabled = enabled;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The Object-typed constructors serve kinds whose target or extra is not a Component, such as
     * a BoxScope, ContextMenuItem, Action or SurveyMessage.
     */
    public ComponentRenderer(Object target, ComposableFunction colors, boolean enabled, Object extra, Modifier3 state, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.enabled = enabled;
        this.extra = extra;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Object-typed overload with extra before colors, matching the slot types of kinds such as 8,
     * 10 and 12, where extra is an Action or ContextMenu and colors a ComposableFunction.
     */
    public ComponentRenderer(Object target, Object extra, ComposableFunction colors, boolean enabled, Modifier3 state, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.colors = colors;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Leaves target, colors and extra all untyped, which matches kinds whose colors is not a
     * function type, such as 15 with a ServiceNameDimensions and 19 with a pe4.
     */
    public ComponentRenderer(Object target, Object colors, Object extra, boolean enabled, Modifier3 state, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.extra = extra;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Types colors as Action1, the type that branches 0, 3, 4, 13, 17 and the default cast it back
     * to.
     */
    public ComponentRenderer(Object target, Object extra, boolean enabled, Action1 colors, Modifier3 state, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
        this.colors = colors;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Fixes kind at 22; colors receives the Action callback and extra the LambdaHolder, the types
     * the kind-22 branch casts them back to.
     */
    public ComponentRenderer(boolean enabled, ColorSpec target, Action colors, LambdaHolder extra, androidx.compose.runtime.internal.a state, int flags) {
        this.kind = (byte) 22;
        this.enabled = enabled;
        this.target = target;
        this.colors = colors;
        this.extra = extra;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Always produces kind 14. Here colors holds the SearchCallbacks and state the AnimatedVisibilityScope.
     */
    public ComponentRenderer(Search target, boolean enabled, SearchCallbacks colors, androidx.compose.animation.t extra, androidx.compose.animation.AnimatedVisibilityScope state, int flags) {
        this.kind = (byte) 14;
        this.target = target;
        this.enabled = enabled;
        this.colors = colors;
        this.extra = extra;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Runs the composable chosen by kind. composer must be a ComposeContext and changed a non-null
     * Integer; changed's value is never read, and a null changed makes its getClass call throw
     * NullPointerException.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        int type = this.kind;
        Unit out = Unit.INSTANCE;
        switch (type) {
        // Kind 0 passes the CrowdsourceSection, the Action1 callback and the ProfileAnimationStep
        // taken from extra, then enabled, the Modifier3, composer and mask.
        case 0: {
            ProfileAnimationStep extra = (ProfileAnimationStep)this.extra;
            CrowdsourceSection CS = (CrowdsourceSection)this.target;
            Action1 function = (Action1)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            // Each branch builds the mask as spreadBits(flags | 1): flags 4 becomes 5 before
            // spreading and flags 5 stays 5, so bit 0 is always set.
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            AvatarHeaderComponentComposeKt.CrowdSourcingSection(CS, function, extra, enabled, modifier, composer3, changed2);
            return out;
        }
        // Kind 1 renders a ButtonRowComponent, with enabled between the function and the modifier
        // and the PaddingValues from extra last before composer.
        case 1: {
            ButtonRowComponent component = (ButtonRowComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            DescriptorPrinter.ButtonRow(component, function, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        // Kind 2 passes a method reference to the stored function's invoke, so the checkbox
        // composable gets its own declared functional type rather than the ComposableFunction.
        case 2: {
            CheckboxRowItemComponent item = (CheckboxRowItemComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            CheckboxRowComposables.CheckboxRowItemComponentCompose(item, function::invoke, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        case 3: {
            // For this kind, target is the menu's BoxScope and extra is the menu item to render.
            androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope)this.target;
            ContextMenuItem menuItem = (ContextMenuItem)this.extra;
            Action1 function = (Action1)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            // enabled comes before the click callback in this call.
            ActionableItemComposables.ContextMenuItemRow(scope, menuItem, enabled, function, modifier, composer3, changed2);
            return out;
        }
        // Kind 4 casts extra to SummaryData and passes it after enabled, with the Action1 callback
        // before enabled.
        case 4: {
            TripHistoryMapSummaryHeader header = (TripHistoryMapSummaryHeader)this.target;
            Action1 function = (Action1)this.colors;
            SummaryData extra = (SummaryData)this.extra;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TripHistoryMapSummaryComposables.tripHistoryMapSummary(header, function, enabled, extra, modifier, composer3, changed2);
            return out;
        }
        // Kind 5 has the same slot types and argument order as kind 1 but calls
        // ScheduledTask.FeatureBox.
        case 5: {
            FeatureBoxComponent component = (FeatureBoxComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ScheduledTask.FeatureBox(component, function, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        // Kind 6 passes an invoke method reference, the modifier and the padding, with enabled in
        // last position.
        case 6: {
            HorizontalPickerComponent comp = (HorizontalPickerComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ComposeComponents.renderHorizontalPicker(comp, function::invoke, modifier, alignment, enabled);
            return out;
        }
        // Kind 7 puts the modifier before enabled and the padding after it.
        case 7: {
            MainSponsorTileButtonComponent comp = (MainSponsorTileButtonComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ScheduledTask.MainSponsorTileButton(comp, function, modifier, enabled, alignment, composer3, changed2);
            return out;
        }
        // Kind 8 reads the Action callback from extra and the ComposableFunction from colors,
        // passing callback, enabled, content and then the Modifier3.
        case 8: {
            OnboardingRoyale royale = (OnboardingRoyale)this.target;
            Action callback = (Action)this.extra;
            ComposableFunction content = (ComposableFunction)this.colors;
            Modifier3 state = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            OnboardingRoyaleComposables.RoyalePrompt(royale, callback, enabled, content, state, composer3, changed2);
            return out;
        }
        // Kind 9 passes enabled after the modifier and the padding, just before composer.
        case 9: {
            PassTileButtonComponent comp = (PassTileButtonComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            PassTileComposables.PassTileButton(comp, function, modifier, alignment, enabled, composer3, changed2);
            return out;
        }
        // Kind 10 uses the same slot layout and argument order as kind 8 for the privacy prompt.
        case 10: {
            OnboardingPrivacyPrompt prompt = (OnboardingPrivacyPrompt)this.target;
            Action callback = (Action)this.extra;
            ComposableFunction content = (ComposableFunction)this.colors;
            Modifier3 state = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            OnboardingPrivacyPromptScreen.PrivacyPromptContent(prompt, callback, enabled, content, state, composer3, changed2);
            return out;
        }
        // Kind 11 casts the stored function to kotlin Function1, so the colors object must
        // implement that interface or a ClassCastException is thrown.
        case 11: {
            RowButtonComponent component = (RowButtonComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TransitComposeUtilsKt.RowButtonComponentContent(component, (kotlin.jvm.functions.Function1) function, enabled, modifier, alignment);
            return out;
        }
        // Kind 12 keeps the ContextMenu in extra and, like kind 11, needs colors to implement
        // Function1.
        case 12: {
            Button body = (Button)this.target;
            ContextMenu menu = (ContextMenu)this.extra;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TransitComposeUtilsKt.ButtonWithContextMenu(body, menu, (kotlin.jvm.functions.Function1) function, enabled, modifier);
            return out;
        }
        // Kind 13 takes an Action1 from colors and passes enabled after the padding.
        case 13: {
            RoyaleTileButtonComponent comp = (RoyaleTileButtonComponent)this.target;
            Action1 function = (Action1)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            UiComposables.renderRoyaleTileButton(comp, function, modifier, alignment, enabled, composer3, changed2);
            return out;
        }
        // Kind 14 comes from the Search constructor; enabled goes second, straight after the
        // Search.
        case 14: {
            Search search = (Search)this.target;
            SearchCallbacks callbacks = (SearchCallbacks)this.colors;
            androidx.compose.animation.t extra = (androidx.compose.animation.t)this.extra;
            androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            SearchComposablesKt.expandedSearch(search, enabled, callbacks, extra, scope, composer3, changed2);
            return out;
        }
        case 15: {
            ServiceName serviceName = (ServiceName)this.target;
            // colors holds a ServiceNameDimensions and extra a ColorConstants, both passed before
            // enabled.
            ServiceNameDimensions style = (ServiceNameDimensions)this.colors;
            ColorConstants extra = (ColorConstants)this.extra;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ServiceNameComposables.drawServiceNameText(serviceName, style, extra, enabled, modifier, composer3, changed2);
            return out;
        }
        // Kind 16 follows kind 6, with an invoke method reference and enabled in last position.
        case 16: {
            SliderComponent comp = (SliderComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ComposeComponents.renderSlider(comp, function::invoke, modifier, alignment, enabled);
            return out;
        }
        // Kind 17 takes an Action1 callback and places enabled between the modifier and the
        // padding.
        case 17: {
            SponsorFooterComponent comp = (SponsorFooterComponent)this.target;
            Action1 function = (Action1)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TagRenderers.SponsorFooter(comp, function, modifier, enabled, alignment, composer3, changed2);
            return out;
        }
        // Kind 18 uses kind 17's argument order but reads a ComposableFunction from colors.
        case 18: {
            SponsorHeaderComponent comp = (SponsorHeaderComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            BitIndex.SponsorHeader(comp, function, modifier, enabled, alignment, composer3, changed2);
            return out;
        }
        case 19: {
            // target is the AnimatedContent scope (AnimatedContentScopeImpl) and extra the SurveyMessage, with the listener taken from
            // colors.
            AnimatedContentScopeImpl scope = (AnimatedContentScopeImpl)this.target;
            SurveyMessage surveyMessage = (SurveyMessage)this.extra;
            pe4 listener = (pe4)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            SurveyComponents.SurveyMessageView(scope, surveyMessage, listener, enabled, modifier, composer3, changed2);
            return out;
        }
        // Kind 20 casts extra to Alignment instead of PaddingValues and passes it last before
        // composer.
        case 20: {
            TextButtonComponent component = (TextButtonComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            Alignment alignment = (Alignment)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ComposeHelpersKt.TextButton(component, function, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        // Kind 21 passes enabled right after the function, as kinds 1 and 5 do.
        case 21: {
            TicketImagesComponent comp = (TicketImagesComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TicketImagesComposables.TicketImages(comp, function, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        // Kind 22 passes enabled first, then the ColorSpec, the Action callback, the LambdaHolder
        // and the value kept in state.
        case 22: {
            ColorSpec spec = (ColorSpec)this.target;
            Action callback = (Action)this.colors;
            LambdaHolder fn = (LambdaHolder)this.extra;
            androidx.compose.runtime.internal.a modifier = (androidx.compose.runtime.internal.a)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            androidx.compose.material3.i0.o(enabled, spec, callback, fn, modifier, composer3, changed2);
            return out;
        }
        // Kind 23 uses the same argument order as kinds 1, 5 and 21.
        case 23: {
            TitleImageRowItemComponent item = (TitleImageRowItemComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TitleImageRowComposables.TitleImageRowItem(item, function, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        // Kind 24 reads an Alignment from extra, like kind 20, but passes enabled last after the
        // alignment.
        case 24: {
            TransitAccountTileButtonComponent comp = (TransitAccountTileButtonComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            Alignment alignment = (Alignment)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ComposeHelpersKt.TransitAccountTileButton(comp, function, modifier, alignment, enabled, composer3, changed2);
            return out;
        }
        // Kind 25 passes an invoke method reference, like kinds 2, 6 and 16, and puts enabled
        // after the padding.
        case 25: {
            TransitLineRowItemComponent comp = (TransitLineRowItemComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            ComposeInteropUtils.TransitLineRowItem(comp, function::invoke, modifier, alignment, enabled, composer3, changed2);
            return out;
        }
        // Kind 26 holds two functions, colors as the left and extra as the right; both must
        // implement Function1, and enabled sits between them.
        case 26: {
            TripHistoryMapSummaryStatsRow row = (TripHistoryMapSummaryStatsRow)this.target;
            ComposableFunction left = (ComposableFunction)this.colors;
            ComposableFunction right = (ComposableFunction)this.extra;
            Modifier3 modifier = (Modifier3)this.state;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TransitComposables.TripHistoryMapSummaryStatsRow(row, (kotlin.jvm.functions.Function1) left, enabled, (kotlin.jvm.functions.Function1) right, modifier);
            return out;
        }
        // Kind 27 has the same slot types and argument order as kind 23.
        case 27: {
            TripPlannerResultPreviewComponent comp = (TripPlannerResultPreviewComponent)this.target;
            ComposableFunction function = (ComposableFunction)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            TripPlannerPreviewComposables.TripPlannerResultPreview(comp, function, enabled, modifier, alignment, composer3, changed2);
            return out;
        }
        // Every kind not matched above, including 28 and any negative byte, lands here, so target
        // must be a YearInTransitTileButtonComponent and colors an Action1, or the casts throw
        // ClassCastException.
        default: {
            YearInTransitTileButtonComponent comp = (YearInTransitTileButtonComponent)this.target;
            Action1 function = (Action1)this.colors;
            Modifier3 modifier = (Modifier3)this.state;
            PaddingValues alignment = (PaddingValues)this.extra;
            ComposeContext composer3 = (ComposeContext) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeUtils2.spreadBits(flags | 1);
            YearInTransitTileComposables.TileCard(comp, function, modifier, alignment, enabled, composer3, changed2);
            return out;
        }
        }
    }
}
