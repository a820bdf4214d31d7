package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.semantics.h_2;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import android.database.SQLException;
import android.os.Build;
import android.view.KeyEvent;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.BackgroundEffectType;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.SmartStringLabelComponent;
import sydeto.java.src.UseGOBanner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

public abstract class TransitUiUtils {

    /**
     * Fails through IllegalStateLogger with no message. checkStateDeferred and checkStateMessage report
     * through other helpers.
     */
    public static void checkState(boolean condition) {
        if (condition) {
            return;
        }
        IllegalStateLogger.report();
    }

    /**
     * The message is passed through as is. Use checkIntArgument or checkObjectArgument when it
     * needs formatting.
     */
    public static void checkArgumentMessage(boolean condition, String message) {
        if (condition) {
            return;
        }
        IllegalStateLogger.argumentFailure(message);
    }

    // Runs a single statement and closes it, rethrowing any failure after closing.
    public static final void withResource(String sql, DatabaseConnection connection) {
        // getClass() throws NullPointerException for a null connection before anything is
        // prepared.
        connection.getClass();
        SqlStatement statement = connection.prepare(sql);
        // Only one step() is run, so a query's further rows are never read. The statement is
        // closed whether step() returns or throws.
        try {
            statement.step();
        } catch (Throwable e) {
            // The original failure is rethrown, and closing happens in finally before it leaves
            // this method. closeFinally receives that failure, and on success it receives null.
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * If building the result itself throws IllegalStateException, that exception is wrapped in
     * place of the original one.
     */
    public static ErrorResult wrapRuntimeException(RuntimeException exception) {
        try {
            return new ErrorResult(null, exception);
        } catch (IllegalStateException e) {
            return wrapRuntimeException(e);
        }
    }

    /**
     * A null currency falls back to the "$" formatting for both ends. The two amounts are joined
     * with an em dash.
     */
    public static String formatCurrencyRange(double from, double to, Currency currency) {
        if (currency == null) {
            return formatUsdCurrency(from) + " \u2014 " + formatUsdCurrency(to);
        }
        return formatCurrency(from, currency) + " \u2014 " + formatCurrency(to, currency);
    }

    public static String formatUsdCurrency(double amount) {
        // The number pattern, grouping and decimal separators come from the default locale. Only
        // the currency symbol is forced to "$". Two fraction digits are the minimum, so 5 formats
        // with two decimals, for example "$5.00" in a US-style locale.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setMinimumFractionDigits(2);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("$");
        // When the default instance is not a DecimalFormat, the symbol cannot be replaced and the
        // locale's own currency symbol stays.
        if (currencyInstance instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        return currencyInstance.format(amount);
    }

    public static String formatCurrency(double amount, Currency currency) {
        if (currency == null) {
            return formatUsdCurrency(amount);
        }
        // The currency supplies the symbol. Pattern and separators still come from the default
        // locale.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setCurrency(currency);
        return currencyInstance.format(amount);
    }

    public static String formatCurrencyOptionalCents(double amount, Currency currency) {
        // Whole amounts drop the cents: 12.0 goes to whole formatting and 12.5 keeps cents. NaN
        // fails the equality and takes the cents path.
        if (Math.floor(amount) == amount) {
            return formatWholeCurrency(amount, currency);
        }
        return formatCurrency(amount, currency);
    }

    public static String formatWholeCurrency(double amount, Currency currency) {
        if (currency == null) {
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            // With no fraction digits, DecimalFormat rounds half-even by default, so a fractional
            // amount such as 2.5 formats as 2.
            currencyInstance.setMinimumFractionDigits(0);
            currencyInstance.setMaximumFractionDigits(0);
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setCurrencySymbol("$");
            if (currencyInstance instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
                decimalFormat.setDecimalSeparatorAlwaysShown(false);
                decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            }
            return currencyInstance.format(amount);
        }
        NumberFormat currencyInstance2 = NumberFormat.getCurrencyInstance();
        currencyInstance2.setMinimumFractionDigits(0);
        currencyInstance2.setMaximumFractionDigits(0);
        currencyInstance2.setCurrency(currency);
        return currencyInstance2.format(amount);
    }

    /**
     * Returns null when the function has no resolvable caller or its member is not a constructor,
     * for example a method. getClass() rejects a null function.
     */
    public static final Constructor getJavaConstructor(FunctionModifiers function) {
        function.getClass();
        kotlin.reflect.jvm.internal.ReflectKCallable callable = kotlin.reflect.jvm.internal.UtilKt.asReflectCallable(function);
        kotlin.reflect.jvm.internal.calls.Caller caller;
        Member member;
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Constructor) {
            return (Constructor) member;
        }
        return null;
    }

    /**
     * Returns null when the property cannot be resolved. A resolved property may still yield null
     * from getJavaField().
     */
    public static final Field getJavaField(kotlin.reflect.KProperty property) {
        property.getClass();
        kotlin.reflect.jvm.internal.ReflectKProperty reflectProperty = kotlin.reflect.jvm.internal.UtilKt.asReflectProperty(property);
        if (reflectProperty != null) {
            return reflectProperty.getJavaField();
        }
        return null;
    }

    public static final Method getJavaMethod(FunctionModifiers function) {
        function.getClass();
        return kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod((kotlin.reflect.KFunction) function);
    }

    public static boolean matchesDeviceModel(List list) {
        // Elements are cast to String, so a non-String entry throws ClassCastException. An empty
        // list always returns false.
        for (String model : (List<String>) list) {
            String deviceModel = Build.MODEL;
            deviceModel.getClass();
            // Locale.ROOT keeps the upper-casing independent of the user's locale. Each list entry
            // is matched as a substring of the upper-cased model.
            String upperCase = deviceModel.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (kotlin.text.StringsKt.contains(upperCase, model, false)) {
                return true;
            }
        }
        return false;
    }

    // The key code is kept in the upper 32 bits of the packed key value.
    public static final boolean hasKeyCode(int keyCode, KeyEvent keyEvent) {
        return (int) (CollectionsUtil.getKey(keyEvent) >> 32) == keyCode;
    }

    public static final Modifier2 applyBuilder(Modifier2 modifier, kotlin.jvm.functions.Function1 block) {
        OrderedMapHolder builder = new OrderedMapHolder();
        // The block runs immediately and exactly once, before the element is created around the
        // filled builder.
        block.invoke(builder);
        return modifier.then(new BuilderElement(builder));
    }

    public static final boolean isFlexiblePosition(TypeComponentPosition typeComponentPosition) {
        typeComponentPosition.getClass();
        // Every position other than INFLEXIBLE counts as flexible. A null position throws at
        // getClass().
        return typeComponentPosition != TypeComponentPosition.INFLEXIBLE;
    }

    // Bit 0x10 of defaultMask marks adjustForPadding as not supplied.
    public static Modifier3 applyBackgroundModifier(Modifier3 modifier, Background background, boolean isDark,
            androidx.compose.ui.unit.Density density, boolean adjustForPadding, int defaultMask) {
        // The shadow is chained only when the background has one. Otherwise the background is
        // applied directly to the passed modifier.
        Modifier3 result = modifier;
        if ((defaultMask & 0x10) != 0) {
            adjustForPadding = false;
        }
        modifier.getClass();
        background.getClass();
        density.getClass();
        androidx.compose.ui.graphics.Shape shape = BackgroundShapesKt.toShape(background, adjustForPadding);
        Shadow shadow = background.getShadow();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (shadow != null) {
            Shadow backgroundShadow = background.getShadow();
            backgroundShadow.getClass();
            result = modifier.then(ShadowModifiers.shadow(companion, backgroundShadow, isDark, shape));
        }
        // Padding is applied after the background, so the background also covers the padded area.
        // The same shape is used for shadow and background so their outlines match.
        return ModifierWrap.padding(BackgroundStyles.backgroundStyle(result.then(companion), background.getStyle(), density, isDark,
                shape), background.getPadding(), density, adjustForPadding);
    }

    public static final void throwSqlException(int errorCode, String message) {
        // The message combines the error code and the given message. String.concat throws
        // NullPointerException for a null message, before any SQLException is built.
        String text = BoolHashing.withPrefix(errorCode, "Error code: ").concat(", message: ".concat(message));
        throw new SQLException(text);
    }

    public static final void SmartStringLabel(SmartStringLabelComponent component, boolean isDark, Modifier3 modifier,
            ContentPadding2 padding, boolean transformEnabled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1362444117);
        int dirty;
        // Each parameter owns three bits of dirty, starting at bit 1. The compare bits are 6 for
        // the first parameter, 0x30 for the second, 0x180 for the third, and so on. When the
        // caller leaves a slot at zero, the composer compares the value itself and stores 4
        // ("changed") or 2 ("same") in that slot, shifted to the slot's position.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(transformEnabled) ? 16384 : 8192;
        }
        // The body runs unless bit 0 is clear and every parameter slot reads "unchanged". 0x2493
        // keeps bit 0 plus the low compare bit of each of the five slots. 9362 is 0x2492, meaning
        // 2, 16, 128, 1024 and 8192 are set and bit 0 is clear. Any "changed" value (4, 32, 256,
        // 2048 or 16384) or a set bit 0 makes the test true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The lambda is created on the first composition only. Later passes read the same
            // instance back from the slot, so applyIf is not handed a new argument each time.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new LabelModifierLambda((byte) 15);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier3 labelModifier = ComposeExtensionsKt.applyIf(modifier, transformEnabled, (Action1) remembered);
            // Both branches open a replace group with distinct keys, so the slot table stays
            // aligned when the elevation flips between zero and positive.
            if (component.getShadowElevation() > 0) {
                composerImpl.startReplaceGroup(-1131321892);
                labelModifier = ShadowModifiers.elevation(labelModifier, component.getShadowElevation(),
                        ((ShadowTheme) composerImpl.consume(ShadowThemeLocal.LOCAL)).color, 12);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1131142185);
                composerImpl.end(false);
            }
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, labelModifier);
            ComposeInitial.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.SET_KEY_HASH, keyHash);
            TransitComposables.finishKeyHash(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
            // Keyed on isDark, so switching between light and dark drops the state remembered
            // inside this group and rebuilds the label instead of reusing it.
            composerImpl.startKeyedGroup(-2047115558, isDark);
            SmartString smartString = component.getSmartString();
            TextStyle baseStyle = TextStyleDefaults.INSTANCE.styleFor(component.getTextStyle().getTransitTextStyle());
            androidx.compose.ui.text.style.LineHeightStyle lineSpacingStyle = new androidx.compose.ui.text.style.LineHeightStyle(0, androidx.compose.ui.text.style.LineHeightStyle.Trim.Both, 0);
            TextStyle textStyle = z5b.a(baseStyle, 0L, 0L, null, null, null, 0L, null, null,
                    TextAlignmentsKt.textAlignOf(component.getTextStyle().getAlignment()), 0L, null, lineSpacingStyle, 15695871);
            Modifier3 paddedModifier = ObjectUtils.padding(ModifierCompanion.INSTANCE, padding);
            androidx.compose.ui.Alignment alignment = ArrayUtil.toBiasAlignment(component.getTextStyle().getAlignment());
            Modifier3 alignedModifier = ImageLayoutModifiers.INSTANCE.align(paddedModifier, alignment);
            Accessibility accessibility = component.getAccessibility();
            Object semanticsLambda = composerImpl.rememberedValue();
            if (semanticsLambda == empty) {
                semanticsLambda = new LabelModifierLambda((byte) 16);
                composerImpl.updateRememberedValue(semanticsLambda);
            }
            // dirty << 6 & 0x1c00 moves isDark's slot (bits 4–6) to bits 10–12, which is the
            // fourth-parameter slot of showLinkText, where isDark is passed.
            PillTextUtils.showLinkText(smartString,
                    AccessibilityModifiers.accessibility(alignedModifier, accessibility, (Action1) semanticsLambda, false,
                            false, null, composerImpl, 384, 28), textStyle, isDark, null, 0, false, 0, 0,
                    composerImpl, dirty << 6 & 0x1c00, 0, 2032);
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed flags, so a scope restart recomposes
            // with the same arguments and comparison state.
            scope.block = new LabelRestartLambda(component, isDark, modifier, padding, transformEnabled, changed, (byte) 2);
        }
    }

    public static final void ContentWrapper(ContentItem item, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2061608265);
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ContentItemView.render(item, modifier, composerImpl, dirty & 0x7e);
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(item, modifier, changed, (byte) 1);
        }
    }

    public static final void BackgroundBox(Background background, boolean isDark, Modifier3 modifier, Function0 onClick,
            Action1 action, boolean enabled, boolean clipContent, Shape shape, ButtonTheme theme,
            androidx.compose.runtime.internal.a content, Composer composer, int changed, int changed1, int defaults) {
        background.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-863689162);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(background) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flag32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 0x6db6000 fills both compare bits of the slots from bit 13 through bit 26. Those
        // parameters are never compared and never stop the body from being skipped.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : dirty)
                | 0x6db6000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.changedBoolean(clipContent) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 6;
        int shapeDefault = defaults & 0x800;
        Shape currentShape;
        if (shapeDefault != 0) {
            dirty1 = changed1 | 0x36;
            currentShape = shape;
        } else {
            currentShape = shape;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= !composerImpl.changed(shape) ? 16 : flag32;
            }
        }
        int dirty1All = ((changed1 & 0x180) == 0 ? dirty1 | (composerImpl.changed(theme) ? 256 : flag128) : dirty1)
                | 0xc00;
        if ((changed1 & 0x6000) == 0) {
            dirty1All |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        Action1 currentAction;
        if (composerImpl.shouldExecute(dirtyAll & 1,
                (0x12492493 & dirtyAll) != 306783378 || (dirty1All & 0x2493) != 9362)) {
            // The no-op action is remembered once, so BackgroundWithColors sees the same instance
            // across recompositions.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = new EmptyActionLambda((byte) 11);
                composerImpl.updateRememberedValue(remembered);
            }
            currentAction = (Action1) remembered;
            // When bit 0x800 of defaults is set the passed shape is dropped, and resolvedShape is
            // built from the background's corner radius.
            currentShape = shapeDefault != 0 ? null : currentShape;
            Colors backgroundColor = background.getStyle().getBackgroundColor();
            Shape resolvedShape = currentShape == null
                    ? CornerRadiusFactory.rounded(background.getCornerRadius()) : currentShape;
            long color = ColorProvider.animate(background.getStyle().getBackgroundColor().asColor_vNxB06k(isDark),
                    composerImpl);
            Shadow shadow = background.getShadow();
            ShadowElevation elevation;
            // A missing shadow and a shadow without elevation both fall back to Elevation_0. The
            // shadow colour falls back separately to defaultColor.
            if (shadow == null || (elevation = shadow.getElevation()) == null) {
                elevation = ShadowElevation.Elevation_0;
            }
            Shadow backgroundShadow = background.getShadow();
            Colors shadowColors;
            long shadowColor;
            if (backgroundShadow != null && (shadowColors = backgroundShadow.getColor()) != null) {
                shadowColor = shadowColors.asColor_vNxB06k(isDark);
            } else {
                shadowColor = ColorConstants.defaultColor;
            }
            BackgroundEffect backgroundEffect = background.getStyle().getBackgroundEffect();
            int shifted = dirty1All << 12;
            BackgroundWithColors(backgroundColor, isDark, modifier, onClick, null, currentAction, false, true, null,
                    clipContent, resolvedShape, color, backgroundEffect, null, elevation, shadowColor, theme, content,
                    composerImpl, dirtyAll & 0x7ffffff0,
                    dirty1All << 9 & 0x1c00 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000, 0);
            // After a full run the restart lambda receives enabled as true and the remembered
            // no-op action. A skipped run hands back the passed action and enabled value.
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
            currentAction = action;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BackgroundLambda(background, isDark, modifier, onClick, currentAction, enabled, clipContent,
                    currentShape, theme, content, changed, changed1, defaults);
        }
    }

    /**
     * BackgroundWithColors for an element that shows a value (a trip's ETA card): its accessibility,
     * the value read as the element's state, is set on the modifier, and the surface gets none. (Not
     * an overload: callers passing a null accessibility would match both.)
     */
    public static final void BackgroundWithColorsAndValue(Colors colors, boolean isDark, UiModifier modifier, Function0 onClick,
            sydeto.java.src.AccessibilityWithValue accessibility, Action1 action, boolean selected, boolean enabled, h_2 role,
            boolean clipContent, Shape shape, long color, BackgroundEffect effect, androidx.compose.foundation.BorderStroke border,
            ShadowElevation elevation, long shadowColor, ButtonTheme theme, androidx.compose.runtime.internal.a content,
            Composer composer, int changed, int changed1, int defaults) {
        kotlin.jvm.functions.Function1 onAction = action != null ? action : userAction -> kotlin.Unit.INSTANCE;
        BackgroundWithColors(colors, isDark, AccessibilityModifierKt.withAccessibility((Modifier3) modifier, accessibility, onAction, true, false),
                onClick, null, action, selected, enabled, role, clipContent, shape, color, effect, border,
                elevation, shadowColor, theme, content, composer, changed, changed1, defaults);
    }

    public static final void BackgroundWithColors(Colors colors, boolean isDark, Modifier3 modifier, Function0 onClick,
            Accessibility accessibility, Action1 action, boolean selected, boolean enabled, h_2 role,
            boolean clipContent, Shape shape, long color, BackgroundEffect effect, androidx.compose.foundation.BorderStroke border,
            ShadowElevation elevation, long shadowColor, ButtonTheme theme, androidx.compose.runtime.internal.a content,
            Composer composer, int changed, int changed1, int defaults) {
        colors.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(34964368);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Bits of defaults mark parameters the caller left at their default: 8 onClick, 0x10
        // accessibility, 0x20 action, 0x40 selected, 0x80 enabled, 0x100 role, 0x200 clipContent,
        // 0x800 color, 0x1000 effect, 0x2000 border, 0x4000 elevation, 0x8000 shadowColor, 0x10000
        // theme. A defaulted parameter's slot is filled with both bits and is not compared.
        int onClickDefault = defaults & 8;
        int flag2048 = 2048;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        int accessibilityDefault = defaults & 0x10;
        int flag8192 = 8192;
        Accessibility currentAccessibility;
        if (accessibilityDefault != 0) {
            dirty |= 0x6000;
            currentAccessibility = accessibility;
        } else if ((changed & 0x6000) == 0) {
            currentAccessibility = accessibility;
            dirty |= composerImpl.changed(accessibility) ? 16384 : 8192;
        } else {
            currentAccessibility = accessibility;
        }
        int actionDefault = defaults & 0x20;
        Action1 currentAction;
        if (actionDefault != 0) {
            dirty |= 0x30000;
            currentAction = action;
        } else {
            currentAction = action;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changedInstance(action) ? 131072 : 65536;
            }
        }
        int selectedDefault = defaults & 0x40;
        int flag524288 = 524288;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        int flag4194304 = 4194304;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        int roleDefault = defaults & 0x100;
        int flag33554432 = 33554432;
        if (roleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(role) ? 67108864 : 33554432;
        }
        int clipDefault = defaults & 0x200;
        if (clipDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedBoolean(clipContent) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.changed(shape) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        // A defaulted color is never compared here. Its slot gets 16 ("same") and is cleared again
        // once the animated colour has been computed.
        int dirty1 = (changed1 & 0x30) == 0
                ? dirty1Base | ((defaults & 0x800) == 0 && composerImpl.changedLong(color) ? 32 : 16) : dirty1Base;
        int effectDefault = defaults & 0x1000;
        if (effectDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInt(effect == null ? -1 : effect.ordinal()) ? 256 : 128;
        }
        int borderDefault = defaults & 0x2000;
        if (borderDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composerImpl.changed(border) ? 1024 : flag2048;
        }
        int elevationDefault = defaults & 0x4000;
        if (elevationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInt(elevation == null ? -1 : elevation.ordinal()) ? 16384 : flag8192;
        }
        int shadowColorDefault = defaults & 0x8000;
        if (shadowColorDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedLong(shadowColor) ? 131072 : 65536;
        }
        int themeDefault = defaults & 0x10000;
        if (themeDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(theme) ? 1048576 : flag524288;
        }
        if ((defaults & 0x20000) != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(null) ? 8388608 : flag4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 67108864 : flag33554432;
        }
        boolean resolvedClip = true;
        Function0 currentOnClick;
        h_2 currentRole;
        androidx.compose.foundation.BorderStroke currentBorder;
        ShadowElevation currentElevation;
        ButtonTheme currentTheme;
        BackgroundEffect currentEffect;
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            // Bit 0 of changed together with valid defaults means the defaults resolved in the
            // previous composition still hold. The defaults group is skipped and the passed values
            // are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentOnClick = onClick;
                currentEffect = effect;
                currentBorder = border;
                currentElevation = elevation;
                currentTheme = theme;
                dirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                currentRole = role;
            } else {
                // On a fresh defaults pass these fallbacks apply: onClick, accessibility, role and
                // border become null; selected becomes false; enabled and clipContent become true;
                // effect becomes Glow_GlowGloss; elevation becomes Elevation_0; shadowColor
                // becomes defaultColor.
                currentOnClick = onClickDefault != 0 ? null : onClick;
                if (accessibilityDefault != 0) {
                    currentAccessibility = null;
                }
                Object empty = ComposeDefaults.EMPTY;
                // A remembered no-op action is used when action is defaulted, so the same instance
                // is passed on every recomposition.
                if (actionDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyActionLambda((byte) 13);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentAction = (Action1) remembered;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                currentRole = roleDefault != 0 ? null : role;
                if (clipDefault == 0) {
                    resolvedClip = clipContent;
                }
                if ((defaults & 0x800) != 0) {
                    // The defaulted colour is animated from colors for the current mode. Its slot
                    // (0x70 of dirty1) is cleared so callees compare the new value rather than
                    // rely on a stale "same".
                    color = ColorProvider.animate(colors.asColor_vNxB06k(isDark), composerImpl);
                    dirty1 &= ~0x70;
                }
                currentEffect = effectDefault != 0 ? BackgroundEffect.Glow_GlowGloss : effect;
                currentBorder = borderDefault != 0 ? null : border;
                currentElevation = elevationDefault != 0 ? ShadowElevation.Elevation_0 : elevation;
                shadowColor = shadowColorDefault != 0 ? ColorConstants.defaultColor : shadowColor;
                if (themeDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    // The theme is read from the slot when present; otherwise rememberTheme
                    // supplies it.
                    currentTheme = (ButtonTheme) (remembered == empty ? SharedHelpers.newInteractionSource(composerImpl)
                            : remembered);
                } else {
                    currentTheme = theme;
                }
                clipContent = resolvedClip;
            }
            composerImpl.endDefaults();
            // backgroundColor is the target colour without animation, while color may be the
            // animated one. ClickableSurface receives both.
            long backgroundColor = colors.asColor_vNxB06k(isDark);
            BackgroundEffectType effectType = BackgroundEffects.effectType(currentEffect, isDark);
            int dirtyBy3 = dirty >> 3;
            int dirtyBy6 = dirty >> 6;
            int dirty1By3 = dirty1 >> 3;
            int dirty1By6 = dirty1 >> 6;
            // The shifts realign slots because ClickableSurface takes its parameters in another
            // order. For example, dirty >> 15 & 0xe moves action's slot (bits 16–18) to bits 1–3,
            // ClickableSurface's first slot. dirtyBy3 & 0x70 moves modifier from bits 7–9 to bits
            // 4–6.
            ClickableSurface(currentAction, modifier, currentOnClick, currentAccessibility, selected, enabled, currentRole,
                    clipContent, shape, backgroundColor, color, currentBorder, currentElevation, shadowColor, effectType,
                    currentTheme, null, content, composerImpl,
                    dirtyBy3 & 0x1c00 | (dirtyBy3 & 0x380 | (dirty >> 15 & 0xe | dirtyBy3 & 0x70)) | 0xe000 & dirtyBy6
                    | dirtyBy6 & 0x70000 | dirtyBy6 & 0x380000 | dirtyBy6 & 0x1c00000 | dirty1 << 24 & 0xe000000,
                    dirty1By3 & 0xe | dirty1By6 & 0x70 | dirty1By6 & 0x380 | dirty1By6 & 0x1c00 | dirty1By3 & 0x70000
                    | dirty1By3 & 0x380000 | dirty1By3 & 0x1c00000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentOnClick = onClick;
            currentRole = role;
            currentEffect = effect;
            currentBorder = border;
            currentElevation = elevation;
            currentTheme = theme;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BackgroundWithColorsRestart(colors, isDark, modifier, currentOnClick, currentAccessibility,
                    currentAction, selected, enabled, currentRole, clipContent, shape, color, currentEffect, currentBorder,
                    currentElevation, shadowColor, currentTheme, content, changed, changed1, defaults);
        }
    }

    public static final void StyledBackground(Action1 action, BackgroundStyle style, boolean isDark, Modifier3 modifier,
            Function0 onClick, Accessibility accessibility, boolean selected, boolean enabled, h_2 role,
            boolean clipContent, Shape shape, long color, androidx.compose.foundation.BorderStroke border, ShadowElevation elevation,
            long shadowColor, ButtonTheme theme, androidx.compose.runtime.internal.a content, Composer composer,
            int changed, int changed1, int defaults) {
        action.getClass();
        style.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-105399986);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        int flag8192 = 8192;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        int flag131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(accessibility) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 1048576 : 524288;
        }
        int dirtyWithEnabled = dirty | 0xc00000;
        int roleDefault = defaults & 0x100;
        h_2 currentRole;
        if (roleDefault != 0) {
            dirtyWithEnabled = dirty | 0x6c00000;
            currentRole = role;
        } else if ((0x6000000 & changed) == 0) {
            currentRole = role;
            dirtyWithEnabled |= composerImpl.changed(role) ? 67108864 : 33554432;
        } else {
            currentRole = role;
        }
        // The 0xc00000 above and the 0x30000000 here pre-fill the enabled and clipContent slots,
        // so those two values are never compared.
        int dirtyAll = dirtyWithEnabled | 0x30000000;
        int dirty1Base = changed1 | (composerImpl.changed(shape) ? 4 : 2);
        int dirty1WithColor = dirty1Base | 0x10;
        int borderDefault = defaults & 0x1000;
        int dirty1;
        androidx.compose.foundation.BorderStroke currentBorder;
        if (borderDefault != 0) {
            dirty1 = dirty1Base | 0x190;
            currentBorder = border;
        } else {
            currentBorder = border;
            dirty1 = dirty1WithColor | (composerImpl.changed(border) ? 256 : 128);
        }
        int dirty1Elevation = (changed1 & 0xc00) == 0
                ? dirty1 | (composerImpl.changedInt(elevation == null ? -1 : elevation.ordinal()) ? 2048 : 1024)
                : dirty1;
        int shadowColorDefault = defaults & 0x4000;
        int dirty1Shadow;
        if (shadowColorDefault != 0) {
            dirty1Shadow = dirty1Elevation | 0x6000;
        } else {
            dirty1Shadow = dirty1Elevation | (composerImpl.changedLong(shadowColor) ? 16384 : flag8192);
        }
        int themeDefault = defaults & 0x8000;
        int dirty1All = (themeDefault != 0 ? dirty1Shadow | 0x30000
                : dirty1Shadow | (!composerImpl.changed(theme) ? 65536 : flag131072)) | 0x180000;
        ButtonTheme currentTheme;
        if (composerImpl.shouldExecute(dirtyAll & 1,
                (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            int dirty1Final;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1Final = dirty1All & ~0x70;
                currentTheme = theme;
            } else {
                if (onClickDefault != 0) {
                    currentOnClick = null;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (roleDefault != 0) {
                    currentRole = null;
                }
                // Every fresh defaults pass replaces color with the style's background colour,
                // animated, and sets enabled and clipContent to true, whatever was passed.
                color = ColorProvider.animate(style.getBackgroundColor().asColor_vNxB06k(isDark), composerImpl);
                dirty1Final = dirty1All & ~0x70;
                if (borderDefault != 0) {
                    currentBorder = null;
                }
                shadowColor = shadowColorDefault != 0 ? ColorConstants.defaultColor : shadowColor;
                if (themeDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    currentTheme = (ButtonTheme) (remembered == ComposeDefaults.EMPTY
                            ? SharedHelpers.newInteractionSource(composerImpl) : remembered);
                } else {
                    currentTheme = theme;
                }
                enabled = true;
                clipContent = true;
            }
            composerImpl.endDefaults();
            Colors backgroundColor = style.getBackgroundColor();
            BackgroundEffect backgroundEffect = style.getBackgroundEffect();
            int shifted = dirty1Final << 3;
            // The final 0 means BackgroundWithColors applies no defaults of its own, because every
            // value is resolved here. dirtyAll >> 3 & 0xfff0 moves isDark, modifier, onClick and
            // accessibility down one slot and drops style. dirtyAll << 15 & 0x70000 moves action
            // from bits 1–3 to bits 16–18. The colors slot is left at zero, so the callee compares
            // colors itself.
            BackgroundWithColors(backgroundColor, isDark, modifier, currentOnClick, accessibility, action, selected,
                    enabled, currentRole, clipContent, shape, color, backgroundEffect, currentBorder, elevation,
                    shadowColor, currentTheme, content, composerImpl,
                    dirtyAll >> 3 & 0xfff0 | dirtyAll << 15 & 0x70000 | dirtyAll & 0x380000 | dirtyAll & 0x1c00000
                    | dirtyAll & 0xe000000 | dirtyAll & 0x70000000,
                    shifted & 0x1c00 | dirty1Final & 0x7e | 0xe000 & shifted | shifted & 0x70000 | shifted & 0x380000
                    | 0x6c00000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentTheme = theme;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledBackgroundRestart(action, style, isDark, modifier, currentOnClick, accessibility,
                    selected, enabled, currentRole, clipContent, shape, color, currentBorder, elevation, shadowColor,
                    currentTheme, content, changed, changed1, defaults);
        }
    }

    public static final void ClickableSurface(Action1 action, Modifier3 modifier, Function0 onClick,
            Accessibility accessibility, boolean selected, boolean enabled, h_2 role, boolean clipContent,
            Shape shape, long backgroundColor, long color, androidx.compose.foundation.BorderStroke border, ShadowElevation elevation,
            long shadowColor, BackgroundEffectType effectType, ButtonTheme theme, Function0 onLongClick,
            androidx.compose.runtime.internal.a content, Composer composer, int changed, int changed1, int defaults) {
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-233417855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int accessibilityDefault = defaults & 8;
        int flag2048 = 2048;
        if (accessibilityDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(accessibility) ? 2048 : 1024;
        }
        int selectedDefault = defaults & 0x10;
        int flag8192 = 8192;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        int flag131072 = 131072;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 131072 : 65536;
        }
        int roleDefault = defaults & 0x40;
        int flag524288 = 524288;
        h_2 currentRole;
        if (roleDefault != 0) {
            dirty |= 0x180000;
            currentRole = role;
        } else {
            currentRole = role;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(role) ? 1048576 : 524288;
            }
        }
        int clipDefault = defaults & 0x80;
        int flag4194304 = 4194304;
        if (clipDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedBoolean(clipContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(shape) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedLong(backgroundColor) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0
                ? changed1 | ((defaults & 0x400) == 0 && composerImpl.changedLong(color) ? 4 : 2) : changed1;
        int borderDefault = defaults & 0x800;
        if (borderDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(border) ? 32 : 16;
        }
        int elevationDefault = defaults & 0x1000;
        if (elevationDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInt(elevation == null ? -1 : elevation.ordinal()) ? 256 : 128;
        }
        int shadowColorDefault = defaults & 0x2000;
        if (shadowColorDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composerImpl.changedLong(shadowColor) ? 1024 : flag2048;
        }
        int effectTypeDefault = defaults & 0x4000;
        if (effectTypeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInt(effectType == null ? -1 : effectType.ordinal()) ? 16384 : flag8192;
        }
        int themeDefault = 0x8000 & defaults;
        if (themeDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= !composerImpl.changed(theme) ? 65536 : flag131072;
        }
        int onLongClickDefault = defaults & 0x10000;
        if (onLongClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onLongClick) ? 1048576 : flag524288;
        }
        int dirty1All = (changed1 & 0xc00000) == 0
                ? dirty1 | (composerImpl.changedInstance(content) ? 8388608 : flag4194304) : dirty1;
        boolean resolvedSelected = false;
        boolean resolvedClip = true;
        BackgroundEffectType currentEffectType;
        ShadowElevation currentElevation;
        Accessibility currentAccessibility;
        Function0 currentOnLongClick;
        androidx.compose.foundation.BorderStroke currentBorder;
        ButtonTheme currentTheme;
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1All & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            Accessibility resolvedAccessibility;
            BackgroundEffectType resolvedEffectType;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedAccessibility = accessibility;
                currentElevation = elevation;
                resolvedEffectType = effectType;
                currentOnLongClick = onLongClick;
                currentBorder = border;
                currentTheme = theme;
            } else {
                // On a fresh defaults pass these fallbacks apply: accessibility, role, border and
                // onLongClick become null; selected becomes false; enabled and clipContent become
                // true; elevation becomes Elevation_0; shadowColor becomes defaultColor;
                // effectType becomes Flat.
                resolvedAccessibility = accessibilityDefault != 0 ? null : accessibility;
                if (selectedDefault == 0) {
                    resolvedSelected = selected;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (roleDefault != 0) {
                    currentRole = null;
                }
                if (clipDefault == 0) {
                    resolvedClip = clipContent;
                }
                // With bit 0x400 of defaults set, color is backgroundColor animated. Otherwise the
                // passed color is used as given.
                color = (defaults & 0x400) != 0 ? ColorProvider.animate(backgroundColor, composerImpl) : color;
                currentBorder = borderDefault != 0 ? null : border;
                currentElevation = elevationDefault != 0 ? ShadowElevation.Elevation_0 : elevation;
                shadowColor = shadowColorDefault != 0 ? ColorConstants.defaultColor : shadowColor;
                resolvedEffectType = effectTypeDefault != 0 ? BackgroundEffectType.Flat : effectType;
                if (themeDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    currentTheme = (ButtonTheme) (remembered == ComposeDefaults.EMPTY
                            ? SharedHelpers.newInteractionSource(composerImpl) : remembered);
                } else {
                    currentTheme = theme;
                }
                selected = resolvedSelected;
                clipContent = resolvedClip;
                if (onLongClickDefault != 0) {
                    currentOnLongClick = null;
                } else {
                    currentOnLongClick = onLongClick;
                }
            }
            composerImpl.endDefaults();
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            // The content reads the colour through ContentColors.local. The surface lambda is
            // remembered under a fixed key, so it is the same group across recompositions.
            AnimationSpecs.c(Helpers.invokeWithLong(color, ContentColors.local),
                    ComposableLambdas.remember(-1543784767, composerImpl,
                            new BackgroundEffectLambda(modifier, shape, backgroundColor,
                                    currentEffectType = resolvedEffectType, currentBorder, currentElevation, shadowColor,
                                    density, onClick, currentTheme, currentAccessibility = resolvedAccessibility,
                                    clipContent, currentRole, currentOnLongClick, action, selected, enabled, content)),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
            currentAccessibility = accessibility;
            currentBorder = border;
            currentEffectType = effectType;
            currentTheme = theme;
            currentOnLongClick = onLongClick;
            currentElevation = elevation;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableSurfaceRestart(action, modifier, onClick, currentAccessibility, selected, enabled,
                    currentRole, clipContent, shape, backgroundColor, color, currentBorder, currentElevation, shadowColor,
                    currentEffectType, currentTheme, currentOnLongClick, content, changed, changed1, defaults);
        }
    }

    public static final void StyledSurface(BackgroundStyle style, boolean isDark, Modifier3 modifier, Shape shape,
            long color, ShadowElevation elevation, long shadowColor, ButtonTheme theme,
            androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        style.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(177016843);
        int dirty = changed | (composerImpl.changed(style) ? 4 : 2) | (composerImpl.changedBoolean(isDark) ? 32 : 16)
                | (composerImpl.changed(shape) ? 2048 : 1024) | 0x36db2000;
        ShadowElevation currentElevation;
        ButtonTheme currentTheme;
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.startDefaults();
            Object empty = ComposeDefaults.EMPTY;
            int dirtyFinal;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyFinal = dirty & ~0xe000;
                currentElevation = elevation;
                currentTheme = theme;
            } else {
                // A fresh run replaces color with the style's animated background colour,
                // elevation with Elevation_0 and shadowColor with defaultColor.
                color = ColorProvider.animate(style.getBackgroundColor().asColor_vNxB06k(isDark), composerImpl);
                dirtyFinal = dirty & ~0xe000;
                currentElevation = ShadowElevation.Elevation_0;
                shadowColor = ColorConstants.defaultColor;
                Object remembered = composerImpl.rememberedValue();
                currentTheme = (ButtonTheme) (remembered == empty ? SharedHelpers.newInteractionSource(composerImpl)
                        : remembered);
            }
            composerImpl.endDefaults();
            Colors backgroundColor = style.getBackgroundColor();
            BackgroundEffect backgroundEffect = style.getBackgroundEffect();
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = new EmptyActionLambda((byte) 12);
                composerImpl.updateRememberedValue(remembered);
            }
            // defaults 968 is 8 + 0x40 + 0x80 + 0x100 + 0x200. BackgroundWithColors therefore uses
            // null for onClick, false for selected, true for enabled, null for role and true for
            // clipContent, not the literal values passed in those positions.
            BackgroundWithColors(backgroundColor, isDark, modifier, null, null, (Action1) remembered, false, false, null,
                    false, shape, color, backgroundEffect, null, currentElevation, shadowColor, currentTheme, content,
                    composerImpl, dirtyFinal & 0x70 | 0x36180, dirtyFinal >> 9 & 0x7e | 0x6db6c00, 968);
        } else {
            composerImpl.skipToGroupEnd();
            currentElevation = elevation;
            currentTheme = theme;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledSurfaceRestart(style, isDark, modifier, shape, color, currentElevation, shadowColor,
                    currentTheme, content, changed);
        }
    }

    public static final void ShadowedBackground(BackgroundStyle style, Shadow shadow, boolean isDark, Modifier3 modifier,
            Function0 onClick, Accessibility accessibility, Action1 action, boolean selected, boolean enabled,
            boolean clipContent, Shape shape, long color, ButtonTheme theme,
            androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        style.getClass();
        shadow.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1406365018);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(shadow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(accessibility) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 1048576 : 524288;
        }
        int dirtyAll = ((0xc00000 & changed) == 0
                ? dirty | (composerImpl.changedBoolean(selected) ? 8388608 : 4194304) : dirty) | 0x36000000;
        int dirty1 = (composerImpl.changed(shape) ? 32 : flag16) | 0x1b6c86;
        ButtonTheme currentTheme;
        if (composerImpl.shouldExecute(dirtyAll & 1,
                (0x12492493 & dirtyAll) != 306783378 || (0x92493 & dirty1) != 599186)) {
            composerImpl.startDefaults();
            int dirty1Final;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1Final = dirty1 & ~0x380;
                currentTheme = theme;
            } else {
                // A fresh run replaces color with the style's animated background colour and sets
                // enabled and clipContent to true.
                color = ColorProvider.animate(style.getBackgroundColor().asColor_vNxB06k(isDark), composerImpl);
                dirty1Final = dirty1 & ~0x380;
                Object remembered = composerImpl.rememberedValue();
                currentTheme = (ButtonTheme) (remembered == ComposeDefaults.EMPTY
                        ? SharedHelpers.newInteractionSource(composerImpl) : remembered);
                enabled = true;
                clipContent = true;
            }
            composerImpl.endDefaults();
            Colors backgroundColor = style.getBackgroundColor();
            // Elevation and shadow colour come from shadow. Its getColor() result is dereferenced
            // directly, so the shadow must carry a colour.
            ShadowElevation elevation = shadow.getElevation();
            long shadowColor = shadow.getColor().asColor_vNxB06k(isDark);
            BackgroundWithColors(backgroundColor, isDark, modifier, onClick, accessibility, action, selected, enabled,
                    null, clipContent, shape, color, style.getBackgroundEffect(), null, elevation, shadowColor,
                    currentTheme, content, composerImpl, dirtyAll >> 3 & 0xffffff0 | 0x30000000,
                    dirty1Final >> 3 & 0x7e | 0x6d80c00, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentTheme = theme;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ShadowedBackgroundRestart(style, shadow, isDark, modifier, onClick, accessibility, action,
                    selected, enabled, clipContent, shape, color, currentTheme, content, changed);
        }
    }

    public static final void GoBanner(UseGOBanner banner, boolean isDark, Action1 onAction, Modifier3 modifier,
            Composer composer, int changed) {
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(383479737);
        int dirty = changed | (composerImpl.changed(banner) ? 4 : 2) | (composerImpl.changedBoolean(isDark) ? 32 : 16)
                | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 0x493 is bit 0 plus the low compare bit of four slots. 1170 (0x492) means banner,
        // isDark, onAction and modifier all reported unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Background background = banner.getBackground();
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(background.getCornerRadius());
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            Modifier3 fullWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
            UserAction tapAction = banner.getTapAction();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 tapModifier;
            // Both branches open a replace group with distinct keys, so adding or removing a tap
            // action keeps the slot table aligned.
            if (tapAction == null) {
                composerImpl.startReplaceGroup(-367737506);
                composerImpl.end(false);
                tapModifier = null;
            } else {
                composerImpl.startReplaceGroup(-367737505);
                // Clipping before the clickable keeps the touch feedback inside the rounded
                // corners.
                Modifier3 clipped = androidx.compose.ui.draw.ClipKt.clip(companion, shape);
                Accessibility accessibility = banner.getAccessibility();
                tapModifier = ClickableHelper.withUserAction(clipped, tapAction,
                        accessibility != null ? accessibility.getHint() : null, onAction, null, composerImpl,
                        dirty << 3 & 0x1c00, 24);
                composerImpl.end(false);
            }
            // The accessibility modifier wraps the tap modifier. The button role is set only when
            // a tap action exists.
            Modifier3 semanticsModifier = AccessibilityModifiers.accessibility(
                    fullWidth.then(tapModifier == null ? companion : tapModifier), banner.getAccessibility(), onAction,
                    false, false, banner.getTapAction() != null ? new h_2(0) : null, composerImpl,
                    dirty & 0x380 | 0xc00, 8);
            Shadow shadow = background.getShadow();
            Modifier3 shadowModifier;
            if (shadow == null || (shadowModifier = ShadowModifiers.shadow(companion, shadow, isDark, shape)) == null) {
                shadowModifier = companion;
            }
            // Modifier order matters here. The shadow comes before the background, and padding
            // after the background, so the background also covers the padded area.
            Modifier3 rowModifier = SizeModifiers.alignVerticalDefault(ObjectUtils.padding(
                    BackgroundStyles.backgroundStyle(semanticsModifier.then(shadowModifier), background.getStyle(), density,
                            isDark, shape), BackgroundShapesKt.toPaddingValues(background.getPadding())), null, 3);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeKeys.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.rowArrangement,
                    verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, rowModifier);
            ComposeInitial.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            TransitComposables.set(composerImpl, setMeasurePolicy, rowPolicy);
            df4 setLocalMap = ComposeKeys.SET_LOCAL_MAP;
            TransitComposables.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            df4 setKeyHash = ComposeKeys.SET_KEY_HASH;
            TransitComposables.set(composerImpl, setKeyHash, keyHash);
            TransitComposables.finishKeyHash(composerImpl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            TransitComposables.set(composerImpl, setModifier, materialized);
            Modifier3 avatarShadow;
            // The avatar shadow is a circle at Elevation_16. Its colour is taken from the
            // background's shadow when one with a colour exists, otherwise defaultColor.
            if (banner.getAvatar().getHasShadow()) {
                ComposeInteractionSource circle = CornerRadiusFactory.CIRCLE;
                ShadowElevation elevation = ShadowElevation.Elevation_16;
                Shadow backgroundShadow = background.getShadow();
                Colors shadowColors;
                long shadowColor;
                if (backgroundShadow != null && (shadowColors = backgroundShadow.getColor()) != null) {
                    shadowColor = shadowColors.asColor_vNxB06k(isDark);
                } else {
                    shadowColor = ColorConstants.defaultColor;
                }
                avatarShadow = ShadowModifiers.coloredShadow(companion, elevation, circle, shadowColor);
            } else {
                avatarShadow = companion;
            }
            Modifier3 avatarModifier = bm5.k1(avatarShadow, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int avatarHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot avatarLocalMap = composerImpl.currentLocalMap();
            Modifier3 avatarMaterialized = ObjectUtils.materializeModifier(composerImpl, avatarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, setMeasurePolicy, boxPolicy);
            TransitComposables.set(composerImpl, setLocalMap, avatarLocalMap);
            HashCombiner.setKeyHash(avatarHashCode, composerImpl, setKeyHash, composerImpl);
            TransitComposables.set(composerImpl, setModifier, avatarMaterialized);
            Avatar avatar = banner.getAvatar();
            String avatarId = avatar.getAvatarId();
            // A null avatar id is passed on as an empty string.
            String resolvedAvatarId = avatarId == null ? "" : avatarId;
            long avatarBackground = avatar.getBackgroundColor().asColor_vNxB06k(isDark);
            long avatarBorder = avatar.getBorderColor().asColor_vNxB06k(isDark);
            AvatarRenderer.renderEmojiInk(resolvedAvatarId, avatarBackground, null, new ColorConstants(avatarBorder),
                    64.0F, 4.0F, UiHelpers.packInt(32), false, avatar.getEmojiInkCentroid(), composerImpl, 1794048, 388);
            // The crown is drawn only for royale avatars. It is aligned top-centre, lifted 12 up
            // and sized 31 by 24. The empty else group keeps the slot table aligned.
            if (avatar.getHasRoyaleCrown()) {
                composerImpl.startReplaceGroup(1401686899);
                VectorImage crown = ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.royale_crown_color);
                androidx.compose.ui.BiasAlignment crownAlignment = ComposeKeys.TOP_CENTER;
                ImageComposables.image(crown, null, SizeModifiers.sizeExact(AppUiUtils.offsetModifier$default(
                        ImageLayoutModifiers.INSTANCE.align(companion, crownAlignment), 0.0F, -12.0F, 1), 31.0F, 24.0F),
                        null, null, 0.0F, null, composerImpl, 48, 120);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1402148179);
                composerImpl.end(false);
            }
            // This closes the avatar box node. The end(true) after the label closes the row node,
            // so each startReusableNode must stay paired with one end(true).
            composerImpl.end(true);
            // The label's end padding repeats the background's right padding.
            LabelComposables.LabelText(banner.getLabel(), isDark,
                    bm5.k1(SizeModifiers.fractionalWidth(companion, 1.0F), 12.0F, 0.0F,
                            background.getPadding().getRight(), 0.0F, 10), 0, 0, false, 0,
                    null, null, composerImpl, dirty & 0x70, 504);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerRestartLambda(banner, isDark, onAction, modifier, changed, (byte) 14);
        }
    }

    /**
     * Used only for an out-of-range index. A non-negative index with a non-negative size is
     * reported as greater than size, e.g. "index (7) must not be greater than size (5)".
     */
    public static String describeIndexError(int index, int size, String description) {
        if (index < 0) {
            return ViewFinder.format("%s (%s) must not be negative", description, index);
        }
        // A negative size is reported on its own, before the index is compared with it.
        if (size < 0) {
            throw new IllegalArgumentException(BoolHashing.withPrefix(size, "negative size: "));
        }
        return ViewFinder.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    public static void checkIntState(int value, String template, boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(ViewFinder.format(template, value));
    }

    /**
     * The parameter order is value, condition, template, unlike checkIntState, which takes value,
     * template, condition.
     */
    public static void checkLongState(long value, boolean condition, String template) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(ViewFinder.format(template, value));
    }

    public static void checkObjectState(Object value, String template, boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(ViewFinder.format(template, value));
    }

    public static void checkIntsState(String template, int first, int second, boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(ViewFinder.format(template, first, second));
    }

    public static void checkStateDeferred(boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    public static void checkStateMessage(boolean condition, String message) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(message);
    }

    public static void checkStateFormatted(boolean condition, String template, Object first, Object second) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(ViewFinder.format(template, first, second));
    }

    public static void checkElementIndex(int index, int size) {
        String message;
        // The valid range is 0 ≤ index < size. With index 3 and size 3 the message is "index (3)
        // must be less than size (3)".
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = ViewFinder.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(BoolHashing.withPrefix(size, "negative size: "));
            } else {
                message = ViewFinder.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index),
                        Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void requireNonNull(Object value) {
        // getClass() throws NullPointerException for null, with no message.
        value.getClass();
    }

    /**
     * Only a null value fails. The message is handed over unformatted.
     */
    public static void checkNotNullMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        Logger4.nullFailure(message);
    }

    public static void checkNotNullFormatted(Object value, String template, Object argument) {
        if (value != null) {
            return;
        }
        Logger4.nullFailure(ViewFinder.format(template, argument));
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, index == size is accepted, so 0..size inclusive is valid.
        if (index >= 0 && index <= size) {
            return;
        }
        IllegalStateLogger.indexFailure(describeIndexError(index, size, "index"));
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        // The rule is 0 ≤ start ≤ end ≤ size. start is reported first, then end against size, then
        // their order. For example, start 2, end 1, size 5 gives "end index (1) must not be less
        // than start index (2)".
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = ViewFinder.format("end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = describeIndexError(end, size, "end index");
                }
            } else {
                message = describeIndexError(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkIntArgument(int value, String template, boolean condition) {
        if (condition) {
            return;
        }
        IllegalStateLogger.argumentFailure(ViewFinder.format(template, value));
    }

    /**
     * The parameter order is value, condition, template, as in checkLongState, not as in
     * checkIntArgument.
     */
    public static void checkLongArgument(long value, boolean condition, String template) {
        if (condition) {
            return;
        }
        IllegalStateLogger.argumentFailure(ViewFinder.format(template, value));
    }

    public static void checkObjectArgument(Object value, String template, boolean condition) {
        if (condition) {
            return;
        }
        IllegalStateLogger.argumentFailure(ViewFinder.format(template, value));
    }
}
