/*
 * Renders a date-and-time chooser for a TimePickerComponent with Jetpack Compose.
 * TimePickerComponentCompose lays out a column holding the component's buttons, a text field used
 * only in UI-test mode, a time row with a clock icon beside hour and minute wheels, and a date
 * row. All of them read and write one Calendar that is built once from the component's date. The
 * clock icon and the date button carry click actions built over two Boolean states. When a state
 * is true, TimePickerDialog or TimePickerClock is shown, and its handler receives that Calendar,
 * the onDateChange notifier and the matching int key. Every composable here follows the same
 * steps: fold changed into dirty flags, run the body or take the else branch, then store a restart
 * lambda holding its arguments.
 */
package com.calvalio.droid.shared.compose.component;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.material3.q;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.TextButton;
import sydeto.java.src.TimePickerAndroidColors;
import sydeto.java.src.TimePickerComponent;

import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.AnimationSpecs;
import unnamed.AppUiUtils;
import unnamed.ArrangementAlignment;
import unnamed.BinaryInvoker;
import unnamed.BorderStrokeFactory;
import unnamed.CalendarStepContent;
import unnamed.CalendarUpdater;
import unnamed.PickerDismissLambda;
import unnamed.ColorConstants;
import unnamed.ColorProvider;
import unnamed.CommonHelpers;
import unnamed.ComposableFactory;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeKeys;
import unnamed.ComposeNodeAction;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ConfirmButtonContent;
import unnamed.ContentPadding;
import unnamed.ContentPadding2;
import unnamed.ContextCalendarLambda;
import unnamed.ContextListLambda;
import unnamed.CornerRadiusFactory;
import unnamed.DarkModeLocal;
import unnamed.DateButtonContent;
import unnamed.DateChangeNotifier;
import unnamed.DatePickerColorDefaults;
import unnamed.DatePickerColorSet;
import unnamed.DatePickerDialogHost;
import unnamed.DateRangeState;
import unnamed.RangeBounds;
import unnamed.DateSelection;
import unnamed.DateTimeInputHandler;
import unnamed.DefaultLambda;
import unnamed.DensityConversions;
import unnamed.DerivedStateOwner;
import unnamed.DescriptorPrinter;
import unnamed.DialogSettings;
import unnamed.DismissButtonContent;
import unnamed.DpValue;
import unnamed.LaunchedEffects;
import unnamed.Spacers;
import unnamed.ComposeNodes;
import unnamed.Dimensions;
import unnamed.Dialogs;
import unnamed.DerivedStates;
import androidx.compose.ui.text.TextStyle;
import unnamed.IllegalStateLogger;
import unnamed.ImageColorFilter;
import unnamed.VectorImage;
import unnamed.IntState;
import unnamed.ObjectUtils;
import unnamed.ThemeLocals;
import unnamed.ClickableModifiers;
import unnamed.AppUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.KeyboardCallbacks;
import unnamed.KeyboardSettings;
import unnamed.DrawInfo;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.df4;
import unnamed.PipelineHelper;
import unnamed.ProxyComposition;
import unnamed.RestartLambda;
import unnamed.RowLayoutDefaults;
import unnamed.MeasurePolicy;
import unnamed.ScreenDensity;
import unnamed.SelectionHighlight;
import unnamed.ShapeLocals;
import unnamed.ShapeSet;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.StateSetterLambda;
import unnamed.StringResources;
import unnamed.SwitchingDelegate;
import unnamed.TextFieldColorSet;
import unnamed.TextFieldComposables;
import androidx.compose.ui.Alignment;
import unnamed.TextInputLambda;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleSpec;
import unnamed.ThemeColors;
import unnamed.ThreadCacheHolder;
import unnamed.ThunkSupplier;
import unnamed.TimePickerComponentRestart;
import unnamed.TimePickerContentLambda;
import unnamed.TimePickerDialogContent;
import unnamed.TimePickerDialogRestart;
import unnamed.TimePickerState;
import unnamed.TimeWheelPicker;
import unnamed.ToggleLambda;
import unnamed.UiLocals;
import unnamed.UiTestMode;
import unnamed.WeightModifier;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composables and two private state helpers and declares no fields, so all
 * per-call state lives in the composer's slots rather than in this class.
 */
public abstract class TimePickerComponentComposeKt {
    /**
     * Shows a date-picker dialog for dateMillis, styled from the component's Android colors for
     * isDarkMode, with confirm and dismiss button contents tinted by color; onSelect is captured
     * by the dismiss lambda and by both button contents. changed carries the caller's three-bit
     * field per parameter from bit 1 upward: component, color, dateMillis, isDarkMode, onSelect.
     */
    public static final void TimePickerClock(TimePickerComponent component, long color, long dateMillis, boolean isDarkMode,
            BinaryInvoker onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1200502509);
        int dirty;
        // Each parameter whose field in changed is still 0 gets 4 when composerImpl reports it as
        // different and 2 otherwise, shifted into its own slot: component 4/2, color 32/16,
        // dateMillis 256/128, isDarkMode 2048/1024, onSelect 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(dateMillis) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(isDarkMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onSelect) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the 'same' bit of each of the five fields, and 9362 is
        // 2+16+128+1024+8192, so the second argument is false only when bit 0 is clear and every
        // input carries its unchanged code; any field holding 4 makes it true.
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 6 & 0xe moves dateMillis's field from bits 7–9 down to bits 1–3, the
            // first-parameter slot of rememberDatePickerState, which does not read it anyway.
            DateRangeState dateState = rememberDatePickerState(dateMillis, composerImpl, dirty >> 6 & 0xe);
            // Each of the five component colors is resolved for the current isDarkMode before any
            // Material default is consulted.
            TimePickerAndroidColors androidColors = component.getAndroidColors();
            long textColor = androidColors.getTextColor().asColor_vNxB06k(isDarkMode);
            long selectedTextColor = androidColors.getSelectedTextColor().asColor_vNxB06k(isDarkMode);
            long selectedBackgroundColor = androidColors.getSelectedBackgroundColor().asColor_vNxB06k(isDarkMode);
            long modalBackgroundColor = androidColors.getModalBackgroundColor().asColor_vNxB06k(isDarkMode);
            long unselectedBackgroundColor = androidColors.getUnselectedBackgroundColor().asColor_vNxB06k(isDarkMode);
            // TRANSPARENT goes through the same 16L test as the component colors, so the disabled
            // and in-range roles take it unless the constant itself is 16L.
            long transparent = ColorConstants.TRANSPARENT;
            DatePickerColorSet defaults = DatePickerColorDefaults.colors(composerImpl.j(ThemeLocals.localColors),
                    composerImpl, 48);
            // 16L marks an unspecified color; those fall back to the defaults
            long containerColor = modalBackgroundColor != 16L ? modalBackgroundColor : defaults.containerColor;
            // One textColor feeds nine text roles: title, headline, weekday, subhead, navigation,
            // year, current year, day and today; a textColor of 16L sends all nine to their own
            // defaults at once.
            boolean hasTextColor = textColor != 16L;
            long titleContentColor = hasTextColor ? textColor : defaults.titleContentColor;
            long headlineContentColor = hasTextColor ? textColor : defaults.headlineContentColor;
            long weekdayContentColor = hasTextColor ? textColor : defaults.weekdayContentColor;
            long subheadContentColor = hasTextColor ? textColor : defaults.subheadContentColor;
            long navigationContentColor = hasTextColor ? textColor : defaults.navigationContentColor;
            long yearContentColor = hasTextColor ? textColor : defaults.yearContentColor;
            boolean hasTransparent = transparent != 16L;
            long disabledYearContentColor = hasTransparent ? transparent : defaults.disabledYearContentColor;
            long currentYearContentColor = hasTextColor ? textColor : defaults.currentYearContentColor;
            // selectedTextColor covers selected year and selected day content;
            // selectedBackgroundColor covers the selected year and day containers and also the
            // today border.
            boolean hasSelectedTextColor = selectedTextColor != 16L;
            long selectedYearContentColor = hasSelectedTextColor ? selectedTextColor : defaults.selectedYearContentColor;
            long disabledSelectedYearContentColor = hasTransparent ? transparent
                    : defaults.disabledSelectedYearContentColor;
            boolean hasSelectedBackgroundColor = selectedBackgroundColor != 16L;
            long selectedYearContainerColor = hasSelectedBackgroundColor ? selectedBackgroundColor
                    : defaults.selectedYearContainerColor;
            long disabledSelectedYearContainerColor = hasTransparent ? transparent
                    : defaults.disabledSelectedYearContainerColor;
            long dayContentColor = hasTextColor ? textColor : defaults.dayContentColor;
            long disabledDayContentColor = hasTransparent ? transparent : defaults.disabledDayContentColor;
            long selectedDayContentColor = hasSelectedTextColor ? selectedTextColor : defaults.selectedDayContentColor;
            long disabledSelectedDayContentColor = hasTransparent ? transparent : defaults.disabledSelectedDayContentColor;
            long selectedDayContainerColor = hasSelectedBackgroundColor ? selectedBackgroundColor
                    : defaults.selectedDayContainerColor;
            long disabledSelectedDayContainerColor = hasTransparent ? transparent
                    : defaults.disabledSelectedDayContainerColor;
            long todayContentColor = hasTextColor ? textColor : defaults.todayContentColor;
            long todayDateBorderColor = hasSelectedBackgroundColor ? selectedBackgroundColor
                    : defaults.todayDateBorderColor;
            long dayInSelectionRangeContainerColor = hasTransparent ? transparent
                    : defaults.dayInSelectionRangeContainerColor;
            long dayInSelectionRangeContentColor = hasTransparent ? transparent : defaults.dayInSelectionRangeContentColor;
            // The divider is the only role drawn from unselectedBackgroundColor, with the 16L test
            // written the other way round; the date text-field colors always come from the
            // defaults.
            long dividerColor = unselectedBackgroundColor == 16L ? defaults.dividerColor : unselectedBackgroundColor;
            TextFieldColorSet dateTextFieldColors = defaults.dateTextFieldColors;
            // The constructor takes the 24 resolved longs and then the text-field colors in this
            // fixed order; since all are plain longs, swapping two would still compile but recolor
            // the wrong roles.
            DatePickerColorSet pickerColors = new DatePickerColorSet(containerColor, titleContentColor,
                    headlineContentColor, weekdayContentColor, subheadContentColor, navigationContentColor,
                    yearContentColor, disabledYearContentColor, currentYearContentColor, selectedYearContentColor,
                    disabledSelectedYearContentColor, selectedYearContainerColor, disabledSelectedYearContainerColor,
                    dayContentColor, disabledDayContentColor, selectedDayContentColor, disabledSelectedDayContentColor,
                    selectedDayContainerColor, disabledSelectedDayContainerColor, todayContentColor,
                    todayDateBorderColor, dayInSelectionRangeContainerColor, dayInSelectionRangeContentColor,
                    dividerColor, dateTextFieldColors);
            // The dialog shape is the largeShape of the ShapeSet read from ShapeLocals.local.
            androidx.compose.ui.graphics.Shape shape = ((ShapeSet) composerImpl.j(ShapeLocals.local)).largeShape;
            // True only when onSelect's field holds 4; then the stored dismiss lambda is replaced
            // so it cannot keep calling an earlier onSelect.
            boolean callbackChanged = (dirty & 0xe000) == 16384;
            Object dismissCallback = composerImpl.Q();
            if (callbackChanged || dismissCallback == ComposeDefaults.empty) {
                dismissCallback = new PickerDismissLambda(onSelect, (byte) 1);
                composerImpl.n0(dismissCallback);
            }
            // Arguments in order: dismiss lambda, confirm content over dateState, onSelect and
            // color, a null slot, dismiss content, shape, the merged colors, another null, and
            // body content built from dateState and the same pickerColors, so the body and the
            // dialog share one color set.
            DatePickerDialogHost.show((Action0) dismissCallback,
                    ComposableLambdas.composableLambda(268220059, composerImpl,
                            new ConfirmButtonContent(dateState, onSelect, color)),
                    null,
                    ComposableLambdas.composableLambda(20251865, composerImpl, new DismissButtonContent(onSelect, color)),
                    shape, pickerColors, null,
                    ComposableLambdas.composableLambda(70798052, composerImpl,
                            new ContextListLambda(dateState, pickerColors, (byte) 9)),
                    composerImpl, 100666416, 164);
        } else {
            composerImpl.W();
        }
        // When composerImpl.t() yields a scope, its updateBlock gets a lambda holding all five
        // arguments and the caller's original changed value rather than dirty.
        ComposeScopeUpdate scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TimePickerContentLambda(component, color, dateMillis, isDarkMode, onSelect,
                    changed);
        }
    }

    /**
     * Text field shown by TimePickerComponentCompose only in UI-test mode; its typed text lives in
     * a String state that starts empty, and its done action is a TextInputLambda capturing
     * timeMillis, onUpdateState, that state and component. Fields in changed: timeMillis 6,
     * component 0x30, onUpdateState 0x180.
     */
    public static final void TimeTextField(long timeMillis, TimePickerComponent component, Action1 onUpdateState,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(822383700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(timeMillis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(component) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onUpdateState) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the 'same' bits of the three fields, and 146 is 2+16+128, so the
        // second argument is false only when all three inputs are marked unchanged and bit 0 is
        // clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The text state is created once and then kept, so typed text survives recomposition
            // but is not reset when timeMillis or component changes.
            Object textState = composerImpl.Q();
            Object gzipCompression = ComposeDefaults.empty;
            if (textState == gzipCompression) {
                textState = androidx.compose.runtime.k.g("");
                composerImpl.n0(textState);
            }
            MutableValue mutableValue = (MutableValue) textState;
            String str = (String) mutableValue.getValue();
            KeyboardSettings keyboardOptions = new KeyboardSettings(0, 7, 119);
            // The non-short-circuit | tests all three fields; the done lambda is rebuilt when
            // timeMillis (4), component (32) or onUpdateState (256) is marked changed, since it
            // captures all three.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object doneAction = composerImpl.Q();
            if (inputsChanged || doneAction == gzipCompression) {
                TextInputLambda inputLambda = new TextInputLambda(timeMillis, onUpdateState, mutableValue, component,
                        (byte) 4);
                composerImpl.n0(inputLambda);
                doneAction = inputLambda;
            }
            // onDone is placed as the first action of KeyboardCallbacks, with the other two slots
            // null.
            Action1 onDone = (Action1) doneAction;
            KeyboardCallbacks keyboardActions = new KeyboardCallbacks(onDone, null, null, 62);
            // The test tag TimeTextField lets UI tests find this field.
            Modifier3 modifier = AppUtils.testTag(ModifierCompanion.empty, "TimeTextField");
            // onValueChange captures only mutableValue, which keeps its identity for the life of
            // this slot, so it is built once and never rebuilt.
            Object onValueChange = composerImpl.Q();
            if (onValueChange == gzipCompression) {
                onValueChange = new StateSetterLambda(mutableValue, (byte) 28);
                composerImpl.n0(onValueChange);
            }
            TextFieldComposables.textField(str, (Action1) onValueChange, modifier, false, null, null, null, null, null,
                    keyboardOptions, keyboardActions, false, 0, 0, null, null, composerImpl, 432, 196608, 8290296);
        } else {
            composerImpl.W();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda(timeMillis, component, onUpdateState, changed, (byte) 4);
        }
    }

    /**
     * Builds the whole picker: a column holding a button row, the optional test text field, the
     * time row and the date row, and after it whichever dialogs are visible. defaults marks
     * omitted arguments, with bit 4 for modifier and bit 0x20 for onConfirm. Fields in changed run
     * component, onJourneyPlannerAction, modifier, contentPadding, isDarkMode, onConfirm from bit
     * 1 upward.
     */
    public static final void TimePickerComponentCompose(TimePickerComponent component, Action1 onJourneyPlannerAction,
            Modifier3 modifier, ContentPadding2 contentPadding, boolean isDarkMode, Action1 onConfirm, Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.Alignment.Vertical verticalCenter = ComposeKeys.verticalCenter;
        df4 setModifier = ComposeKeys.setModifier;
        df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
        df4 setLocalMap = ComposeKeys.setLocalMap;
        df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1699404082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onJourneyPlannerAction) ? 32 : 16;
        }
        // When modifier is omitted its field is forced to 0x180; that includes the 'same' bit 128,
        // so an omitted modifier never forces the body to run by itself, and
        // ModifierCompanion.empty is substituted inside the body.
        int modifierDefault = defaults & 4;
        Modifier3 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(isDarkMode) ? 16384 : 8192;
        }
        // An omitted onConfirm is treated the same way: 0x30000 includes the 'same' bit 65536.
        int onConfirmDefault = defaults & 0x20;
        if (onConfirmDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(onConfirm) ? 131072 : 65536;
        }
        Action1 onConfirm2;
        // 0x12493 keeps bit 0 and the 'same' bit of all six fields; 74898 is
        // 2+16+128+1024+8192+65536.
        if (composerImpl.T(dirty & 1, (dirty & 0x12493) != 74898)) {
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            Object gzipCompression = ComposeDefaults.empty;
            // A default onConfirm is a DefaultLambda built once and kept; a supplied one is used
            // as is.
            if (onConfirmDefault != 0) {
                Object defaultConfirm = composerImpl.Q();
                if (defaultConfirm == gzipCompression) {
                    defaultConfirm = new DefaultLambda((byte) 17);
                    composerImpl.n0(defaultConfirm);
                }
                onConfirm2 = (Action1) defaultConfirm;
            } else {
                onConfirm2 = onConfirm;
            }
            // density is used only later, to turn the 12 dp highlight corner into pixels.
            ScreenDensity density = (ScreenDensity) composerImpl.j(UiLocals.density);
            Object timeZoneValue = composerImpl.Q();
            if (timeZoneValue == gzipCompression) {
                // The time zone is held as a DerivedStateOwner built from component through
                // DerivedStates.derivedStateOf.
                timeZoneValue = DerivedStates.derivedStateOf(new ThunkSupplier(component, (byte) 25));
                composerImpl.n0(timeZoneValue);
            }
            DerivedStateOwner derivedStateOwner = (DerivedStateOwner) timeZoneValue;
            // The Calendar is created once, seeded with the component's date instant, and not
            // rebuilt afterwards, so a later component carrying another date does not move it.
            Object calendarValue = composerImpl.Q();
            if (calendarValue == gzipCompression) {
                Calendar calendarInstance = Calendar.getInstance();
                calendarValue = calendarInstance;
                calendarInstance.setTimeInMillis(component.getDate().date.getTime());
                // setTimeInMillis runs before setTimeZone; setting the zone keeps the instant, so
                // the hour and minute read later are fields in the derived zone.
                calendarInstance.setTimeZone((TimeZone) derivedStateOwner.getValue());
                composerImpl.n0(calendarValue);
            }
            Calendar calendar = (Calendar) calendarValue;
            // onDateChange wraps onJourneyPlannerAction, component and calendar and is built only
            // once, so it keeps the first values of all three.
            Object dateChangeValue = composerImpl.Q();
            if (dateChangeValue == gzipCompression) {
                dateChangeValue = new DateChangeNotifier(onJourneyPlannerAction, component, calendar, (byte) 3);
                composerImpl.n0(dateChangeValue);
            }
            Action0 onDateChange = (Action0) dateChangeValue;
            // timeKey and dateKey are int states starting at 0; timeKey later opens the wheel
            // picker's group and goes to the time dialog handler, while dateKey goes to the date
            // contents and the date dialog handler.
            Object timeKeyValue = composerImpl.Q();
            if (timeKeyValue == gzipCompression) {
                timeKeyValue = androidx.compose.runtime.k.d(0);
                composerImpl.n0(timeKeyValue);
            }
            IntState timeKey = (IntState) timeKeyValue;
            Object dateKeyValue = composerImpl.Q();
            if (dateKeyValue == gzipCompression) {
                dateKeyValue = androidx.compose.runtime.k.d(0);
                composerImpl.n0(dateKeyValue);
            }
            IntState dateKey = (IntState) dateKeyValue;
            // Both dialog flags start false and are the only switches for the dialogs at the end
            // of this method; each is handed to a ToggleLambda click action and to its dialog
            // handler.
            Object timeDialogValue = composerImpl.Q();
            if (timeDialogValue == gzipCompression) {
                timeDialogValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.n0(timeDialogValue);
            }
            MutableValue timeDialogVisible = (MutableValue) timeDialogValue;
            Object dateDialogValue = composerImpl.Q();
            if (dateDialogValue == gzipCompression) {
                dateDialogValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.n0(dateDialogValue);
            }
            MutableValue dateDialogVisible = (MutableValue) dateDialogValue;
            // Picks the accent color for the date button and both dialogs: isDarkMode uses
            // primaryText resolved dark; otherwise the theme primary when DarkModeLocal reads
            // true, else the light primary-text-over-white/black color. Each branch opens a group
            // with its own key and closes it.
            composerImpl.d0(-1039712013);
            long asColor_vNxB06k;
            if (isDarkMode) {
                composerImpl.d0(2128676042);
                composerImpl.p(false);
                asColor_vNxB06k = Colors.primaryText.asColor_vNxB06k(true);
            } else if ((Boolean) composerImpl.j(DarkModeLocal.local)) {
                composerImpl.d0(2128756611);
                asColor_vNxB06k = composerImpl.j(ThemeLocals.localColors).primary;
                composerImpl.p(false);
            } else {
                composerImpl.d0(2128812039);
                composerImpl.p(false);
                asColor_vNxB06k = TransitLib.getPrimaryTextOverWhiteBlackColor().asColor_vNxB06k(false);
            }
            composerImpl.p(false);
            // confirmState starts false; its current value is the key of the effect below, whose
            // block captures onConfirm2 and confirmState and is rebuilt when onConfirm's field
            // reads 131072.
            Object confirmValue = composerImpl.Q();
            if (confirmValue == gzipCompression) {
                confirmValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.n0(confirmValue);
            }
            MutableValue confirmState = (MutableValue) confirmValue;
            Boolean confirmKey = (Boolean) confirmState.getValue();
            boolean onConfirmChanged = (dirty & 0x70000) == 131072;
            Object effectValue = composerImpl.Q();
            if (onConfirmChanged || effectValue == gzipCompression) {
                effectValue = new TimePickerComponentComposeKt$TimePickerComponentCompose$2$1(onConfirm2, confirmState, null);
                composerImpl.n0(effectValue);
            }
            // confirmKey is the Boolean read from confirmState in this pass, handed with the
            // effect block to launchedEffect.
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) effectValue, confirmKey);
            // The column fills the width of modifier2 and is padded by contentPadding combined
            // through CommonHelpers.addPadding with a base padding of 16, 0, 16, 16.
            Modifier3 fillMaxWidth = SizeModifiers.fractionalWidth(modifier2, 1.0F);
            ContentPadding basePadding = ContentPadding.paddingValues(16.0F, 0.0F, 16.0F, 16.0F, 2);
            // dirty >> 9 brings isDarkMode's field down from bits 13–15 to bits 4–6 for the Button
            // call below.
            int dirtyShifted = dirty >> 9;
            Modifier3 paddedModifier = ObjectUtils.padding(fillMaxWidth,
                    CommonHelpers.addPadding(contentPadding, basePadding, composerImpl));
            // Column children are spaced 16 apart and aligned to the start.
            SpacedArrangement spacedArrangement = new SpacedArrangement(16.0F, true, new ArrangementAlignment((byte) 9));
            Alignment.Horizontal textFieldKey = ComposeKeys.start;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ComposableFactory.columnPolicy(spacedArrangement,
                    textFieldKey, composerImpl, 48);
            // Every layout node below follows one sequence: read the hash and locals, materialize
            // the modifier, create or reuse the node depending on composerImpl.S, then set measure
            // policy, locals, key hash and modifier; each node is closed later by a
            // composerImpl.p(true).
            int columnHash = Long.hashCode(composerImpl.T);
            ComposerSlot columnLocals = composerImpl.l();
            Modifier3 columnModifier = ObjectUtils.materialize(composerImpl, paddedModifier);
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, columnLocals);
            ComposeNodes.applyKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, setModifier, columnModifier);
            // Buttons sit in a row with gaps of 8, vertically centered.
            MeasurePolicy buttonRowPolicy = RowLayoutDefaults.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new SwitchingDelegate(textFieldKey, (byte) 7)), verticalCenter,
                    composerImpl, 48);
            int buttonRowHash = Long.hashCode(composerImpl.T);
            ComposerSlot buttonRowLocals = composerImpl.l();
            Modifier3 buttonRowModifier = ObjectUtils.materialize(composerImpl, emptyModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, buttonRowLocals);
            ComposeNodes.applyKeyHash(buttonRowHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, setModifier, buttonRowModifier);
            composerImpl.d0(-107285631);
            // Each button gets a box with weight 1, so n buttons split the row width evenly.
            Iterator<TextButton> iterator = component.getButtons().iterator();
            while (iterator.hasNext()) {
                TextButton textButton = iterator.next();
                // indexOf returns the first equal element, so a button equal to an earlier one
                // takes that earlier position's alignment, and a single button has index 0 and
                // aligns to the start. For three distinct buttons, indexes 0, 1 and 2 give start,
                // center and end.
                int indexOf = component.getButtons().indexOf(textButton);
                // First button aligns to the start, last to the end, the rest are centered
                Alignment alignment = indexOf == 0 ? ComposeKeys.centerStart
                        : indexOf == component.getButtons().size() - 1 ? ComposeKeys.centerEnd : ComposeKeys.Center;
                WeightModifier weightModifier = new WeightModifier(1.0F, true);
                MeasurePolicy boxMeasurePolicy = ProxyComposition.boxMeasurePolicy(alignment, false);
                int boxHash = Long.hashCode(composerImpl.T);
                ComposerSlot boxLocals = composerImpl.l();
                Modifier3 boxModifier = ObjectUtils.materialize(composerImpl, weightModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, boxLocals);
                ComposeNodes.applyKeyHash(boxHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeNodeUpdater.set(composerImpl, setModifier, boxModifier);
                // The flags move isDarkMode's field into Button's second slot through (dirty >> 9)
                // & 0x70, and onJourneyPlannerAction's field into its third slot through (dirty <<
                // 3) & 0x380.
                com.calvalio.droid.shared.ui.ButtonComposeKt.Button(textButton, isDarkMode, onJourneyPlannerAction,
                        null, null, null, null, null, null, null, false, null, false, null, 0, composerImpl,
                        dirtyShifted & 0x70 | dirty << 3 & 0x380, 0, 32760);
                composerImpl.p(true);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            // Only in UI-test mode is a TimeTextField added; its updater, CalendarUpdater kind 0,
            // captures calendar and onDateChange, and dirty << 3 & 0x70 moves component's field
            // into the field's second slot.
            if (UiTestMode.isActive()) {
                composerImpl.d0(893152031);
                long timeInMillis = calendar.getTimeInMillis();
                boolean calendarChanged = composerImpl.h(calendar);
                Object textUpdater = composerImpl.Q();
                if (calendarChanged || textUpdater == gzipCompression) {
                    textUpdater = new CalendarUpdater(calendar, onDateChange, (byte) 0);
                    composerImpl.n0(textUpdater);
                }
                TimeTextField(timeInMillis, component, (Action1) textUpdater, composerImpl, dirty << 3 & 0x70);
                composerImpl.p(false);
            } else {
                composerImpl.d0(893439370);
                composerImpl.p(false);
            }
            // The time row and the date row share AnimationSpecs.defaultArrangement; the time row
            // centers its children vertically, the date row aligns them to the top.
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = AnimationSpecs.defaultArrangement;
            MeasurePolicy timeRowPolicy = RowLayoutDefaults.rowMeasurePolicy(rowArrangement, verticalCenter,
                    composerImpl, 48);
            int timeRowHash = Long.hashCode(composerImpl.T);
            ComposerSlot timeRowLocals = composerImpl.l();
            Modifier3 timeRowModifier = ObjectUtils.materialize(composerImpl, emptyModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, timeRowPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, timeRowLocals);
            ComposeNodes.applyKeyHash(timeRowHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, setModifier, timeRowModifier);
            // The clock icon uses the select_time string as its description and a tint of
            // clockIconColor; its click action is showTimeDialog, a ToggleLambda over
            // timeDialogVisible that is built once.
            VectorImage clockIcon = ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.clock);
            String selectTime = StringResources.get(composerImpl, R.string.select_time);
            long iconColor = Colors.clockIconColor.asColor_vNxB06k(isDarkMode);
            ImageColorFilter iconTint = new ImageColorFilter(iconColor, 5);
            Modifier3 clippedModifier = androidx.compose.ui.draw.ClipKt.clip(emptyModifier, CornerRadiusFactory.rounded(12.0F));
            Object showTimeDialog = composerImpl.Q();
            if (showTimeDialog == gzipCompression) {
                showTimeDialog = new ToggleLambda(timeDialogVisible, (byte) 11);
                composerImpl.n0(showTimeDialog);
            }
            DrawInfo.drawIcon(clockIcon, selectTime,
                    ObjectUtils.padding(ClickableModifiers.clickable(clippedModifier, false, null, null, null,
                            (Action0) showTimeDialog, 15), 12.0F),
                    null, 0.0F, iconTint, composerImpl, 0, 56);
            // The wheel picker's group is opened with timeKey's current int, tying it to that
            // counter; the composerImpl.p(false) after the picker closes it.
            composerImpl.a0(1374972233, timeKey.getIntValue());
            Context context = composerImpl.j(CompositionLocals.localContext);
            // Fields 11 and 12 are Calendar.HOUR_OF_DAY (0–23) and Calendar.MINUTE, read in the
            // calendar's derived zone.
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            // Wheel text is the picker text style recolored with timeTextColor for isDarkMode.
            TextStyle textStyle = TextStyleSpec.copyWith(TextStyleDefaults.pickerTextStyle,
                    Colors.timeTextColor.asColor_vNxB06k(isDarkMode), 0L, null, null, null, 0L, null, null, 0, 0L, null,
                    null, 16777214);
            ProvidableCompositionLocal colorsLocal = ThemeLocals.localColors;
            // The selection highlight is filled with the theme primary at 0.2 alpha and outlined
            // with that primary at stroke width 1.0.
            long highlightColor = ColorConstants.copyWithAlpha(((ThemeColors) composerImpl.j(colorsLocal)).primary, 0.2F);
            // The 12 dp corner is converted with the current density; if toPx returns 36.0, the
            // packed value below holds 0x42100000, the float bits of 36.0, in both halves, giving
            // 0x4210000042100000.
            float cornerRadiusPx = Dimensions.toPx(12.0F, density);
            // Same corner radius packed into both halves (x and y)
            SelectionHighlight selectionHighlight = new SelectionHighlight(highlightColor,
                    (long) Float.floatToRawIntBits(cornerRadiusPx) << 32
                            | Float.floatToRawIntBits(cornerRadiusPx) & 0xffffffffL,
                    BorderStrokeFactory.stroke(((ThemeColors) composerImpl.j(colorsLocal)).primary, 1.0F));
            // The semantics lambda captures context and calendar, is rebuilt when either is
            // reported changed, and is attached to the picker through PipelineHelper.chainDefault
            // on an empty modifier.
            boolean semanticsChanged = composerImpl.h(context) | composerImpl.h(calendar);
            Object semanticsValue = composerImpl.Q();
            if (semanticsChanged || semanticsValue == gzipCompression) {
                semanticsValue = new ContextCalendarLambda(context, calendar, (byte) 10);
                composerImpl.n0(semanticsValue);
            }
            Modifier3 pickerModifier = PipelineHelper.chainDefault(emptyModifier, (Action1) semanticsValue);
            // The hour and minute updaters, CalendarUpdater kinds 1 and 2, capture calendar and
            // onDateChange and are rebuilt only when calendar is reported changed.
            boolean hourCalendarChanged = composerImpl.h(calendar);
            Object hourUpdater = composerImpl.Q();
            if (hourCalendarChanged || hourUpdater == gzipCompression) {
                hourUpdater = new CalendarUpdater(calendar, onDateChange, (byte) 1);
                composerImpl.n0(hourUpdater);
            }
            Action1 onHourChange = (Action1) hourUpdater;
            boolean minuteCalendarChanged = composerImpl.h(calendar);
            Object minuteUpdater = composerImpl.Q();
            if (minuteCalendarChanged || minuteUpdater == gzipCompression) {
                minuteUpdater = new CalendarUpdater(calendar, onDateChange, (byte) 2);
                composerImpl.n0(minuteUpdater);
            }
            TimeWheelPicker.render(hour, onHourChange, minute, (Action1) minuteUpdater, textStyle, pickerModifier, true, 1,
                    selectionHighlight, composerImpl, 14155776);
            composerImpl.p(false);
            // A spacer with an end padding of 44 is the time row's last child, placed after the
            // wheel group closes.
            Spacers.spacer(composerImpl, SizeModifiers.paddingEnd(emptyModifier, 44.0F));
            composerImpl.p(true);
            MeasurePolicy dateRowPolicy = RowLayoutDefaults.rowMeasurePolicy(rowArrangement, ComposeKeys.verticalTop,
                    composerImpl, 0);
            int dateRowHash = Long.hashCode(composerImpl.T);
            ComposerSlot dateRowLocals = composerImpl.l();
            Modifier3 dateRowModifier = ObjectUtils.materialize(composerImpl, emptyModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, dateRowPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, dateRowLocals);
            ComposeNodes.applyKeyHash(dateRowHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, setModifier, dateRowModifier);
            // The date row puts the date button between two CalendarStepContent blocks, kinds 0
            // and 1; each block is composed with q.c provided as DpValue(0) and receives calendar,
            // onDateChange, dateKey and isDarkMode.
            ProvidableCompositionLocal minimumSizeLocal = q.c;
            AnimationSpecs.provide(minimumSizeLocal.provides(new DpValue(0.0F)),
                    ComposableLambdas.composableLambda(-403549700, composerImpl,
                            new CalendarStepContent(calendar, onDateChange, dateKey, isDarkMode, (byte) 0)),
                    composerImpl, 56);
            Object showDateDialog = composerImpl.Q();
            if (showDateDialog == gzipCompression) {
                showDateDialog = new ToggleLambda(dateDialogVisible, (byte) 12);
                composerImpl.n0(showDateDialog);
            }
            // The date button's click action is showDateDialog, built once over dateDialogVisible,
            // and its content DateButtonContent is built from the accent color, dateKey and
            // calendar.
            androidx.compose.material3.a.e((Action0) showDateDialog, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-651592929, composerImpl,
                            new DateButtonContent(asColor_vNxB06k, dateKey, calendar)),
                    composerImpl, 805306374, 510);
            AnimationSpecs.provide(minimumSizeLocal.provides(new DpValue(0.0F)),
                    ComposableLambdas.composableLambda(-1921926491, composerImpl,
                            new CalendarStepContent(calendar, onDateChange, dateKey, isDarkMode, (byte) 1)),
                    composerImpl, 56);
            composerImpl.p(true);
            composerImpl.p(true);
            // When timeDialogVisible is true, TimePickerDialog opens with the calendar's current
            // hour and minute; its handler, DateTimeInputHandler kind 1, captures calendar,
            // onDateChange, timeKey and timeDialogVisible.
            if ((Boolean) timeDialogVisible.getValue()) {
                composerImpl.d0(2135679934);
                int selectedHour = calendar.get(11);
                int selectedMinute = calendar.get(12);
                boolean calendarChanged = composerImpl.h(calendar);
                Object timeSelected = composerImpl.Q();
                if (calendarChanged || timeSelected == gzipCompression) {
                    DateTimeInputHandler inputHandler = new DateTimeInputHandler(calendar, onDateChange, timeKey,
                            timeDialogVisible, (byte) 1);
                    composerImpl.n0(inputHandler);
                    timeSelected = inputHandler;
                }
                // dirty & 0xe00e keeps component's field (bits 1–3) and isDarkMode's field (bits
                // 13–15), which line up with TimePickerDialog's first and fifth slots; the other
                // fields arrive as 0.
                TimePickerDialog(component, asColor_vNxB06k, selectedHour, selectedMinute, isDarkMode,
                        (BinaryInvoker) timeSelected, composerImpl, dirty & 0xe00e);
                composerImpl.p(false);
            } else {
                composerImpl.d0(2136592884);
                composerImpl.p(false);
            }
            // The date dialog receives the calendar's instant in milliseconds; its handler is
            // DateTimeInputHandler kind 0, with dateKey and dateDialogVisible.
            if ((Boolean) dateDialogVisible.getValue()) {
                composerImpl.d0(2136651133);
                long timeInMillis = calendar.getTimeInMillis();
                boolean calendarChanged = composerImpl.h(calendar);
                Object dateSelected = composerImpl.Q();
                if (calendarChanged || dateSelected == gzipCompression) {
                    DateTimeInputHandler inputHandler = new DateTimeInputHandler(calendar, onDateChange, dateKey,
                            dateDialogVisible, (byte) 0);
                    composerImpl.n0(inputHandler);
                    dateSelected = inputHandler;
                }
                // dirty >> 3 & 0x1c00 moves isDarkMode from bits 13–15 to bits 10–12,
                // TimePickerClock's fourth slot, while component keeps bits 1–3.
                TimePickerClock(component, asColor_vNxB06k, timeInMillis, isDarkMode, (BinaryInvoker) dateSelected,
                        composerImpl, dirty & 0xe | dirty >> 3 & 0x1c00);
                composerImpl.p(false);
            } else {
                composerImpl.d0(2137472788);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
            // On the else branch the supplied onConfirm is kept unresolved; defaults is stored
            // with the restart lambda, so it still records that onConfirm was omitted.
            onConfirm2 = onConfirm;
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            // modifier2 and onConfirm2 are the values resolved in this pass, while changed and
            // defaults are passed through unchanged.
            scopeUpdate.updateBlock = new TimePickerComponentRestart(component, onJourneyPlannerAction, modifier2,
                    contentPadding, isDarkMode, onConfirm2, changed, defaults);
        }
    }

    /**
     * Shows a time-picker dialog seeded with hour and minute, taking the 12/24-hour mode from
     * DateFormat.is24HourFormat for the composition's context. Fields in changed: component 6,
     * color 0x30, hour 0x180, minute 0xc00, isDarkMode 0x6000, onDismiss 0x30000.
     */
    public static final void TimePickerDialog(TimePickerComponent component, long color, int hour, int minute,
            boolean isDarkMode, BinaryInvoker onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(301498122);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(hour) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(minute) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(isDarkMode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 131072 : 65536;
        }
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 6 & 0x7e moves hour's and minute's fields from bits 7–12 to bits 1–6, the
            // first two slots of rememberTimePickerState, which does not read them; since that
            // state is kept, later hour, minute or 24-hour values do not reset it.
            TimePickerState timePickerState = rememberTimePickerState(hour, minute,
                    DateFormat.is24HourFormat(composerImpl.j(CompositionLocals.localContext)), composerImpl,
                    dirty >> 6 & 0x7e);
            // A Boolean state starting true is passed to the dialog content along with the picker
            // state, onDismiss and color.
            Object visibleValue = composerImpl.Q();
            Object gzipCompression = ComposeDefaults.empty;
            if (visibleValue == gzipCompression) {
                visibleValue = androidx.compose.runtime.k.g(Boolean.TRUE);
                composerImpl.n0(visibleValue);
            }
            MutableValue mutableValue = (MutableValue) visibleValue;
            // The dismiss lambda over onDismiss is rebuilt only when onDismiss's field reads
            // 131072; both the lambda and the content receive the same onDismiss.
            boolean callbackChanged = (dirty & 0x70000) == 131072;
            Object dismissCallback = composerImpl.Q();
            if (callbackChanged || dismissCallback == gzipCompression) {
                dismissCallback = new PickerDismissLambda(onDismiss, (byte) 2);
                composerImpl.n0(dismissCallback);
            }
            Dialogs.dialog((Action0) dismissCallback, new DialogSettings(3),
                    ComposableLambdas.composableLambda(1075278497, composerImpl, new TimePickerDialogContent(component,
                            isDarkMode, timePickerState, mutableValue, onDismiss, color, (byte) 0)),
                    composerImpl, 432, 0);
        } else {
            composerImpl.W();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TimePickerDialogRestart(component, color, hour, minute, isDarkMode, onDismiss,
                    changed);
        }
    }

    /**
     * rememberDatePickerState(initialSelectedDateMillis): the picker's state, kept across recompositions, with the
     * date selected and its month displayed, Material's year range (1900..2100) and every date selectable.
     */
    private static DateRangeState rememberDatePickerState(long selectedDateMillis, ComposerImpl composerImpl, int changed) {
        // changed is not read: the first selectedDateMillis fixes the state, and later calls with
        // another date return that same object.
        Object state = composerImpl.Q();
        if (state == ComposeDefaults.empty) {
            state = new DateRangeState(selectedDateMillis, selectedDateMillis, new RangeBounds(1900, 2100, 1), 0, new DateSelection() {
            },
                    java.util.Locale.getDefault());
            composerImpl.n0(state);
        }
        return (DateRangeState) state;
    }

    /** rememberTimePickerState(initialHour, initialMinute, is24Hour): the picker's state, kept across recompositions. */
    private static TimePickerState rememberTimePickerState(int hour, int minute, boolean is24Hour, ComposerImpl composerImpl,
            int changed) {
        // The same rule applies here: hour, minute and is24Hour are used only when no state is
        // stored yet.
        Object state = composerImpl.Q();
        if (state == ComposeDefaults.empty) {
            state = new TimePickerState(hour, minute, is24Hour);
            composerImpl.n0(state);
        }
        return (TimePickerState) state;
    }
}
