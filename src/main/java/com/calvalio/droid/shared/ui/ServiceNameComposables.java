/*
 * Renders a transit service name as a row of a primary icon, the short name as plain text or as a
 * filled label, a secondary icon, a boxed label, a secondary text, an optional alert icon and one
 * badge per ImageViewModel. drawServiceName is the loading entry point. It resolves its defaults,
 * picks a ServiceNameDimensions table by size and chooses an ImageType. It keeps both icon bitmaps
 * and a loading flag in remembered states, fills them from bundled drawables in previews and from
 * an ImageDownloader, and hands everything to a ServiceNameContentLambda inside
 * boxWithConstraints. drawServiceNameWithBitmaps takes bitmaps that are already loaded and
 * delegates to drawServiceNameContent, which calls drawServiceNameText, drawLabel and
 * drawImageViewModelBadge. Each of the six composables packs its arguments' change state into
 * three-bit slots, remaps those slots into the layout each callee expects, and stores a restart
 * object holding all arguments and the original flags.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.belsavik.justride.sdk.ui.configuration.DrawablesKt;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.ImageType;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import unnamed.LaunchedEffects;
import unnamed.Spacers;
import unnamed.Action1;
import unnamed.ActionButton;
import unnamed.AlertPlacement;
import unnamed.AnimationSpecs;
import unnamed.AppUiUtils;
import unnamed.AppUtils;
import androidx.compose.ui.BiasAlignment;
import unnamed.BinaryInvoker;
import unnamed.BitmapHandle;
import unnamed.ObjectUtils;
import androidx.compose.ui.draw.ClipKt;
import unnamed.ColorConstants;
import unnamed.ColorSpecHelper;
import unnamed.CommonHelpers;
import unnamed.ComponentRenderer;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeKeys;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils5;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ContentColorLocal;
import unnamed.CornerRadiusFactory;
import unnamed.DensityScope;
import unnamed.DerivedStateOwner;
import unnamed.DimensionModifierLambda;
import androidx.core.content.ContextCompat;
import unnamed.DrawingUtils;
import unnamed.EasingProvider;
import unnamed.ErrorUtil;
import unnamed.FloatRounding;
import unnamed.ImageBadgeRestart;
import unnamed.ImageLayoutModifiers;
import unnamed.ImageLoadCallback;
import unnamed.InspectionLocals;
import unnamed.DrawInfo;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.VectorImage;
import kotlinx.collections.immutable.PersistentList;
import unnamed.PinBitmapFactory;
import unnamed.ProxyComposition;
import unnamed.BackgroundModifiers;
import unnamed.RegistryCache;
import unnamed.RenderLambda;
import unnamed.ResultDispatcher;
import unnamed.RowPolicies;
import androidx.compose.foundation.layout.RowScopeInstance;
import unnamed.SecondaryTextContent;
import unnamed.ServiceBadgeLambda;
import unnamed.ServiceNameBoxRestart;
import unnamed.ServiceNameContentLambda;
import unnamed.ServiceNameDimensions;
import unnamed.ServiceNameRestart;
import unnamed.ShapeDefaults;
import unnamed.SizeModifiers;
import kotlinx.collections.immutable.ExtensionsKt;
import unnamed.StaticModifierLambda;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleDefaults;
import sydeto.java.src.TransitTextStyle;
import unnamed.TintFilter;
import unnamed.TransitComposables;
import unnamed.UiHelpers;
import androidx.compose.ui.Alignment;
import unnamed.z5b;

/**
 * All six composables and both helpers are static, and the class declares no fields, so any state
 * lives in the composer or in the objects passed in.
 */
public abstract class ServiceNameComposables {
    /**
     * Draws text inside a box whose fill is bgColor.value and whose corners are clipped round.
     * contentColor reaches only the text style, so callers choose the text color and the fill
     * separately. drawServiceNameText calls it for the name and drawServiceNameContent for the
     * boxed text, each passing its own dimensions slot in the low bits.
     */
    public static final void drawLabel(ServiceNameDimensions dimensions, String text, long contentColor,
            ColorConstants bgColor, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1350616608);
        int dirty;
        // Each parameter owns a three-bit slot of changed: dimensions at bits 1 to 3, text 4 to 6,
        // contentColor 7 to 9, bgColor 10 to 12 and modifier 13 to 15. A slot the caller left at
        // zero is filled here with its higher value (4, 32, 256, 2048, 16384) or its lower value
        // (2, 16, 128, 1024, 8192), depending on the call's result. A slot the caller already
        // filled is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(bgColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        // 0x2493 is 9363, and 9362 is that mask without bit 0. The second argument is therefore
        // false only when bit 0 is clear and all five slots hold their lower value. For example, a
        // text slot of 32 sets bit 5 and clears bit 4, the masked value drops to 9346, and the
        // body runs.
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The caller's modifier comes first, then labelMinHeight through sizeInDefault, then a
            // clip to the 8.0F rounded shape, then the fill. Because the clip sits before the
            // background in the chain, the rectangular fill is cut to the rounded corners.
            Modifier3 backgroundModifier = BackgroundModifiers.background(
                    ClipKt.clip(SizeModifiers.sizeInDefault(modifier, 0.0F, dimensions.labelMinHeight, 1),
                            CornerRadiusFactory.rounded(8.0F)),
                    bgColor.value, androidx.compose.ui.graphics.RectangleShape.INSTANCE);
            // Children start at the top-start corner, but the text below aligns itself to center
            // inside the box.
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot locals = composerImpl.l();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, backgroundModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            // The measure policy, composition locals and key hash are set before applyUpdates, and
            // the materialized modifier after it. The same order recurs in drawServiceNameText,
            // drawServiceNameWithBitmaps and drawServiceNameContent, and each time the children
            // are emitted between this sequence and the closing p(true).
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setCompositionLocals, locals);
            Integer integer = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.setCompositeKeyHash, integer);
            TransitComposables.applyUpdates(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            TextStyle textStyle = z5b.a(dimensions.labelStyle, contentColor, 0L, null, null, null, 0L, null, null,
                    0, 0L, null, null, 16777214);
            Modifier3 textModifier = ObjectUtils.padding(ModifierCompanion.instance, dimensions.labelPadding, 0.0F,
                    2);
            BiasAlignment center = ComposeKeys.center;
            // dirty >> 3 & 0xe moves the text slot from bits 4 to 6 down to bits 1 to 3, so a text
            // slot of 32 arrives as 4. 0x6000 is ORed in as a fixed value for the callee.
            ActionButton.text(0, 1, 0, dirty >> 3 & 0xe | 0x6000, 108, composerImpl, null,
                    ImageLayoutModifiers.scope.align(textModifier, center), textStyle, text, false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // The restart object receives the caller's original changed value, not dirty, together
        // with every argument.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ComposableLambdaWrapper(dimensions, text, contentColor, bgColor, modifier, changed);
        }
    }

    /**
     * Draws the display short name in one of two ways. With a background it becomes a filled label
     * through drawLabel. Otherwise it is plain text in a box whose height follows the font size,
     * indented by spacing when a leading icon precedes it. colorConstants.value is the text color
     * in the plain case and the label fill in the other.
     */
    public static final void drawServiceNameText(ServiceName serviceName, ServiceNameDimensions dimensions,
            ColorConstants colorConstants, boolean hasLeadingIcon, Modifier3 modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1863815512);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(serviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(dimensions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(colorConstants) ? 256 : 128;
        }
        // hasLeadingIcon takes bits 10 to 12. The modifier slot (bits 13 to 15) is forced to
        // 0x6000, whose masked part 0x2000 equals the expected lower value, so the modifier never
        // counts toward the change test below.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.g(hasLeadingIcon) ? 2048 : 1024) : dirty)
                | 0x6000;
        Modifier3 modifierValue;
        if (composerImpl.T(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            String text = serviceName.getDisplayShortName();
            String displayText = serviceName.getDisplayShortName();
            // An empty short name ends the call here, skipping the restart registration at the end
            // of the method. The RenderLambda set here carries no modifier. drawServiceNameContent
            // only calls this method once the name is non-empty.
            if (text.length() == 0) {
                ComposeScopeUpdate scope = composerImpl.t();
                if (scope != null) {
                    scope.block = new RenderLambda(serviceName, dimensions, colorConstants, hasLeadingIcon, changed);
                    return;
                }
                return;
            }
            // darkTheme is used only in the background branch, where the label's text color is
            // resolved from the service colors.
            boolean darkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            long contentColor = colorConstants.value;
            DensityScope density = (DensityScope) composerImpl.j(ContentColorLocal.localDensity);
            // hasLeadingIcon true gives dimensions.spacing and false gives 0.0F. Only the
            // plain-text branch uses this value, as the start padding of its box.
            float startPadding = hasLeadingIcon ? dimensions.spacing : 0.0F;
            boolean hasBackground = serviceName.hasBackground();
            Object empty = ComposeDefaults.empty;
            ModifierCompanion companion = ModifierCompanion.instance;
            // Each branch opens its own group key (-408665624 or -408040571) and ends with
            // p(false). The plain branch first closes its box node with p(true).
            if (hasBackground) {
                composerImpl.d0(-408665624);
                // The label's text color is getBoxedTextColor() when it is non-null and
                // getSecondaryColor() otherwise, both resolved for darkTheme. The fill is
                // colorConstants.value. For example, a null boxed color gives secondary-colored
                // text on the colorConstants fill.
                Colors labelBackground = serviceName.getBoxedTextColor();
                long labelColor = (labelBackground == null ? serviceName.getSecondaryColor() : labelBackground)
                        .asColor_vNxB06k(darkTheme);
                ColorConstants background = new ColorConstants(contentColor);
                // displayText is serviceName.getDisplayShortName(), which is non-empty past the check above, so
                // applyModifier is always true in this branch.
                boolean applyModifier = hasLeadingIcon || displayText.length() > 0
                        || serviceName.getImageRight() != null;
                // (dirty2 & 0x70) == 32 holds only when the dimensions slot holds its higher
                // value. In that case a new DimensionModifierLambda is built; otherwise the object
                // returned by Q() is kept as long as it is not ComposeDefaults.empty.
                int invalidate = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object remembered = composerImpl.Q();
                if (invalidate != 0 || remembered == empty) {
                    remembered = new DimensionModifierLambda(dimensions, (byte) 5);
                    composerImpl.n0(remembered);
                }
                // dirty2 >> 3 & 0xe moves this method's dimensions slot (bits 4 to 6) into
                // drawLabel's dimensions slot (bits 1 to 3). The other drawLabel slots stay zero,
                // so drawLabel checks those arguments itself.
                drawLabel(dimensions, displayText, labelColor, background,
                        ComposeExtensionsKt.applyIf(companion, applyModifier, (Action1) remembered), composerImpl,
                        dirty2 >> 3 & 0xe);
                composerImpl.p(false);
                modifierValue = companion;
            } else {
                composerImpl.d0(-408040571);
                // isSmallText() picks compactNameStyle over nameStyle. The box height below is
                // that style's font size converted through textUnitToDp with the current density.
                TextStyle style = serviceName.isSmallText() ? dimensions.compactNameStyle : dimensions.nameStyle;
                BiasAlignment center = ComposeKeys.center;
                Modifier3 paddedModifier = SizeModifiers.height(
                        ObjectUtils.paddingEdges(companion, startPadding, 0.0F, 0.0F, 0.0F, 14),
                        ColorSpecHelper.textUnitToDp(style.getFontSize(), density));
                // Only the empty check guards this remember, so the StaticModifierLambda is
                // created on the first pass that finds ComposeDefaults.empty and is kept after
                // that.
                Object remembered = composerImpl.Q();
                if (remembered == empty) {
                    remembered = new StaticModifierLambda((byte) 25);
                    composerImpl.n0(remembered);
                }
                Modifier3 boxModifier = AppUtils.withOnClick(paddedModifier, (Action1) remembered);
                MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composerImpl.T);
                ComposerSlot locals = composerImpl.l();
                Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, boxModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.q0();
                }
                TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
                TransitComposables.set(composerImpl, ComposeKeys.setCompositionLocals, locals);
                Integer integer = hashCode;
                TransitComposables.set(composerImpl, ComposeKeys.setCompositeKeyHash, integer);
                TransitComposables.applyUpdates(composerImpl);
                TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
                TextStyle textStyle = z5b.a(style, contentColor, 0L, null, null, null, 0L, null, null, 0, 0L,
                        null, null, 16777214);
                // The text is centered horizontally and shifted by the negated
                // dimensions.textOffset. textOffset is 0 for X_SMALL in getDimensionsForSize and
                // positive for the larger sizes.
                Modifier3 textModifier = AppUiUtils.offsetModifier$default(
                        SizeModifiers.alignHorizontal(companion, ComposeKeys.centerHorizontally, true),
                        -dimensions.textOffset, 0.0F, 2);
                modifierValue = companion;
                ActionButton.text(3, 1, 0, 28032, 96, composerImpl, null, textModifier, textStyle, displayText, false);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            // In the else branch the body is bypassed and the caller's modifier goes to the
            // restart object unchanged. When the body runs, ModifierCompanion.instance is stored
            // instead.
            composerImpl.W();
            modifierValue = modifier;
        }
        // ComponentRenderer receives every argument plus the original changed value.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ComponentRenderer(serviceName, dimensions, colorConstants, hasLeadingIcon, modifierValue,
                    changed, (byte) 15);
        }
    }

    /**
     * Draws one ImageViewModel as a small badge, placed by the same alignment rules as the alert
     * icon in drawServiceNameContent. Here the hasPrimaryImage and hasSecondaryImage flags decide
     * the placement instead of the bitmaps themselves. Nothing is drawn for a null or non-positive
     * alpha or for an X_SMALL service.
     */
    public static final void drawImageViewModelBadge(ServiceName serviceName, ImageViewModel imageViewModel,
            Float alpha, ServiceNameDimensions dimensions, boolean textOnly, Modifier3 modifier,
            boolean hasPrimaryImage, boolean hasSecondaryImage, boolean showAlternateText, Composer composer,
            int changed, int changed1) {
        Alignment.Vertical topAlign = ComposeKeys.top;
        Alignment.Vertical centerAlign = ComposeKeys.centerVertically;
        Alignment.Vertical bottomAlign = ComposeKeys.bottom;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(164717158);
        // RowScopeInstance.INSTANCE occupies slot 0 (bits 1 to 3) as an implicit first argument.
        // This shifts serviceName to bits 4 to 6, imageViewModel to 7 to 9, alpha to 10 to 12 and
        // dimensions to 13 to 15.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(serviceName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(imageViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(alpha) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(dimensions) ? 16384 : 8192;
        }
        // textOnly takes bits 16 to 18, and the modifier slot (bits 19 to 21) is forced to
        // 0x180000, so the modifier never counts toward the change test. The three booleans follow
        // at bits 22 to 24, 25 to 27 and 28 to 30.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composerImpl.g(textOnly) ? 131072 : 65536) : dirty)
                | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composerImpl.g(hasPrimaryImage) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composerImpl.g(hasSecondaryImage) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composerImpl.g(showAlternateText) ? 536870912 : 268435456;
        }
        // changed1 carries one more slot, checked against the constant true.
        // drawServiceNameContent fills it from its own constant-true slot.
        int dirty3 = (changed1 & 6) == 0 ? changed1 | (composerImpl.g(true) ? 4 : 2) : changed1;
        Modifier3 modifierValue;
        // 0x12492493 is 306783379, and 306783378 is that mask without bit 0. The comparison fails
        // only when bit 0 is clear and all ten slots hold their lower value. (dirty3 & 3) != 2
        // adds the changed1 slot to the same test.
        if (composerImpl.T(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            // A null alpha draws nothing but still opens and closes its own group key, so both
            // arms of the branch are bracketed the same way.
            if (alpha == null) {
                composerImpl.d0(-2058280819);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-2058280818);
                // The test is written as !(alpha <= 0.0F), so positive values and NaN pass while
                // zero and negative values skip the badge. Unboxing alpha here relies on the null
                // check above.
                if (!(alpha <= 0.0F)) {
                    ServiceName.SizeType sizeType = serviceName.sizeType;
                    boolean compact = serviceName.isSmallText();
                    if (sizeType != ServiceName.SizeType.X_SMALL) {
                        AlertPlacement placement;
                        // The placement rules are tried in order. A service without a background
                        // and with small text sits at the bottom, with a size-specific number: 6
                        // for SMALL, 3 for MEDIUM, 4 for LARGE. Otherwise, alternate text or a
                        // non-empty boxed label centers the badge. Otherwise, the badge goes to
                        // the top with a number chosen from the image flags.
                        if (!serviceName.hasBackground() && compact) {
                            switch (sizeType) {
                                case X_SMALL:
                                    placement = new AlertPlacement(bottomAlign, 0.0F, 0.0F, 6);
                                    break;
                                case SMALL:
                                    placement = new AlertPlacement(bottomAlign, 0.0F, 6.0F, 2);
                                    break;
                                case MEDIUM:
                                    placement = new AlertPlacement(bottomAlign, 0.0F, 3.0F, 2);
                                    break;
                                case LARGE:
                                    placement = new AlertPlacement(bottomAlign, 0.0F, 4.0F, 2);
                                    break;
                                default:
                                    ErrorUtil.noWhenBranchMatched();
                                    return;
                            }
                        } else if (showAlternateText) {
                            placement = new AlertPlacement(centerAlign, 0.0F, 0.0F, 6);
                        } else {
                            String label = serviceName.getBoxedText();
                            if (label != null && label.length() != 0) {
                                if (serviceName.hasBackground() && !compact) {
                                    placement = new AlertPlacement(centerAlign, 0.0F, 0.0F, 6);
                                } else {
                                    placement = new AlertPlacement(centerAlign, 0.0F, 0.0F, 6);
                                }
                            } else {
                                // With no label, LARGE uses 2 when only the secondary image
                                // exists, 0 when neither exists and 4 otherwise. SMALL and MEDIUM
                                // use 6 for secondary-only and 4 otherwise. For example, a LARGE
                                // service with hasSecondaryImage true and hasPrimaryImage false
                                // gets AlertPlacement(topAlign, 2.0F, 0.0F, 4).
                                switch (sizeType) {
                                    case LARGE:
                                        placement = new AlertPlacement(topAlign,
                                                hasSecondaryImage && !hasPrimaryImage ? 2.0F
                                                        : !hasSecondaryImage && !hasPrimaryImage ? 0.0F : 4.0F,
                                                0.0F, 4);
                                        break;
                                    default:
                                        placement = new AlertPlacement(topAlign,
                                                hasSecondaryImage && !hasPrimaryImage ? 6.0F : 4.0F, 0.0F, 4);
                                        break;
                                }
                            }
                        }
                        // The badge is aligned in the row by placement.alignment. It is padded
                        // with iconPadding, placement.topPadding, 0 and placement.bottomPadding,
                        // then sized to alertSize, which matches the alert icon's modifier in
                        // drawServiceNameContent.
                        Modifier3 alignedModifier = rowScope.align(companion, placement.alignment);
                        float iconPadding = dimensions.iconPadding;
                        float bottomPadding = placement.bottomPadding;
                        Modifier3 badgeModifier = SizeModifiers.size(ObjectUtils.paddingEdges(alignedModifier, iconPadding,
                                placement.topPadding, 0.0F, bottomPadding, 4), dimensions.alertSize);
                        // (0xe000 & dirty2) == 16384 means the dimensions slot holds its higher
                        // value. The DimensionModifierLambda is rebuilt only then, or when nothing
                        // has been stored yet.
                        int invalidate = (0xe000 & dirty2) == 16384 ? 1 : 0;
                        Object remembered = composerImpl.Q();
                        if (invalidate != 0 || remembered == ComposeDefaults.empty) {
                            remembered = new DimensionModifierLambda(dimensions, (byte) 4);
                            composerImpl.n0(remembered);
                        }
                        // The DimensionModifierLambda applies only when textOnly is true, and
                        // alpha is applied last in the chain. dirty2 >> 6 & 0xe passes the
                        // imageViewModel slot (bits 7 to 9) as the callee's first slot; a slot
                        // value of 256 arrives as 4.
                        ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel,
                                DrawingUtils.withAlpha(
                                        ComposeExtensionsKt.applyIf(badgeModifier, textOnly, (Action1) remembered),
                                        alpha),
                                null, null, false, null, composerImpl, dirty2 >> 6 & 0xe, 124);
                    }
                }
                // Closes the group opened with -2058280818, whether or not the checks above let a
                // badge be drawn.
                composerImpl.p(false);
            }
            modifierValue = companion;
        } else {
            composerImpl.W();
            modifierValue = modifier;
        }
        // ImageBadgeRestart gets all arguments with both original flag words, changed and
        // changed1.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ImageBadgeRestart(serviceName, imageViewModel, alpha, dimensions, textOnly, modifierValue,
                    hasPrimaryImage, hasSecondaryImage, showAlternateText, changed, changed1);
        }
    }

    /**
     * Wraps drawServiceNameContent in a top-start box when both bitmaps are already available. The
     * two alpha owners are unwrapped here, so their values must be Floats; a null owner becomes a
     * null alpha, which draws no alert or badges.
     */
    public static final void drawServiceNameWithBitmaps(ServiceName serviceName, boolean darkTheme,
            ServiceNameDimensions dimensions, Modifier3 modifier, Bitmap primaryBitmap, Bitmap secondaryBitmap,
            ImageType type, boolean showAlternateText, DerivedStateOwner alertAlpha, DerivedStateOwner imagesAlpha,
            List images, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-411072628);
        // Every slot here ORs a fresh call result onto whatever the caller put in changed, and the
        // modifier slot (bits 10 to 12) is forced to 0xc00. type is compared by its ordinal, with
        // -1 for null. The slots run serviceName, darkTheme, dimensions, modifier, primaryBitmap,
        // secondaryBitmap, type, showAlternateText and alertAlpha, from bit 1 to bit 27.
        int dirty = changed | (composerImpl.f(serviceName) ? 4 : 2);
        int dirty2 = dirty | (composerImpl.g(darkTheme) ? 32 : 16) | (composerImpl.f(dimensions) ? 256 : 128) | 0xc00
                | (composerImpl.h(primaryBitmap) ? 16384 : 8192) | (composerImpl.h(secondaryBitmap) ? 131072 : 65536)
                | (composerImpl.d(type == null ? -1 : type.ordinal()) ? 1048576 : 524288)
                | (composerImpl.g(showAlternateText) ? 8388608 : 4194304)
                | (composerImpl.f(alertAlpha) ? 536870912 : 268435456);
        // imagesAlpha and images get their values in dirty3, at bits 1 to 3 and 4 to 6. (dirty3 &
        // 0x13) != 18 in the test below is true unless both hold their lower value.
        int dirty3 = (composerImpl.f(imagesAlpha) ? 4 : 2) | (composerImpl.f(images) ? 32 : 16);
        Modifier3 modifierValue;
        if (composerImpl.T(dirty2 & 1, (0x12492493 & dirty2) != 306783378 || (dirty3 & 0x13) != 18)) {
            // The box is built on ModifierCompanion.instance. That same instance, not the caller's
            // modifier, goes to the restart object when the body runs.
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot locals = composerImpl.l();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, companion);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setCompositionLocals, locals);
            Integer integer = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.setCompositeKeyHash, integer);
            TransitComposables.applyUpdates(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            // The flags are remapped onto drawServiceNameContent's layout. dirty2 & 0x3fe3fe keeps
            // serviceName, darkTheme, dimensions, both bitmaps and type, but clears the modifier
            // slot to match the null modifier. dirty2 << 3 & 0xe000000 moves showAlternateText
            // from bits 22 to 24 up to 25 to 27, and 0x30000000 fills the callee's constant slot.
            // dirty3 << 3 & 0x380 moves images to bits 7 to 9 of changed1, leaving both alpha
            // slots zero for the callee to check.
            drawServiceNameContent(serviceName, darkTheme, dimensions, null, primaryBitmap, secondaryBitmap, type,
                    showAlternateText, alertAlpha != null ? (Float) alertAlpha.getValue() : null,
                    imagesAlpha != null ? (Float) imagesAlpha.getValue() : null, images, composerImpl,
                    dirty2 & 0x3fe3fe | 0xe000000 & dirty2 << 3 | 0x30000000, dirty3 << 3 & 0x380);
            composerImpl.p(true);
            modifierValue = companion;
        } else {
            composerImpl.W();
            modifierValue = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ServiceNameBoxRestart(serviceName, darkTheme, dimensions, modifierValue, primaryBitmap,
                    secondaryBitmap, type, showAlternateText, alertAlpha, imagesAlpha, images, changed);
        }
    }

    /**
     * Loads the icons for a ServiceName and draws it. The defaults bitmask marks omitted
     * parameters: 2 modifier, 4 monochrome, 8 monochromeOnLight, 0x20 alertAlpha, 0x40
     * imagesAlpha, 0x80 images. These resolve to ModifierCompanion.instance, false, false, 0.0F,
     * 0.0F and an empty persistent list.
     */
    public static final void drawServiceName(ServiceName serviceName, Modifier3 modifier, boolean monochrome,
            boolean monochromeOnLight, float alertAlpha, float imagesAlpha, PersistentList images, Composer composer,
            int changed, int defaults) {
        // Both image names are read before any group opens. They decide whether any loading
        // happens, the initial loading flag, and the names handed to the downloader and the
        // preview cache.
        String secondaryImageName = serviceName.getImageRight();
        String imageName = serviceName.getImageLeft();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1713587463);
        int dirty = (composerImpl.f(serviceName) ? 4 : 2) | changed;
        // A defaulted modifier fills its slot with 0x30, so it never counts as changed. The two
        // monochrome flags follow the same pattern below with 0x180 and 0xc00.
        int modifierDefault = defaults & 2;
        Modifier3 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int monochromeDefault = defaults & 4;
        if (monochromeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(monochrome) ? 256 : 128;
        }
        int monochromeOnLightDefault = defaults & 8;
        if (monochromeOnLightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(monochromeOnLight) ? 2048 : 1024;
        }
        // Bits 13 to 15 have no parameter of their own and are fixed at 0x6000. alertAlpha sits at
        // bits 16 to 18, imagesAlpha at 19 to 21 and images at 22 to 24.
        int withStatic = dirty | 0x6000;
        int alertAlphaDefault = defaults & 0x20;
        int dirty2;
        if (alertAlphaDefault != 0) {
            // 0x36000 contains the 0x6000 of withStatic, so starting from dirty here gives the
            // same result as starting from withStatic.
            dirty2 = dirty | 0x36000;
        } else {
            dirty2 = withStatic | (composerImpl.c(alertAlpha) ? 131072 : 65536);
        }
        int imagesAlphaDefault = defaults & 0x40;
        int dirty3;
        if (imagesAlphaDefault != 0) {
            dirty3 = dirty2 | 0x180000;
        } else {
            dirty3 = dirty2 | (composerImpl.c(imagesAlpha) ? 1048576 : 524288);
        }
        int imagesDefault = defaults & 0x80;
        int dirty4;
        if (imagesDefault != 0) {
            dirty4 = dirty3 | 0xc00000;
        } else {
            dirty4 = dirty3 | (composerImpl.f(images) ? 8388608 : 4194304);
        }
        boolean checkImages = true;
        PersistentList imagesValue;
        // 0x492493 is 4793491 and 4793490 is that mask without bit 0, so the test covers eight
        // slots. The body runs unless bit 0 is clear and each slot holds its lower value.
        if (composerImpl.T(dirty4 & 1, (dirty4 & 0x492493) != 4793490)) {
            // Defaults are applied only when the body runs. In the else branch the passed
            // modifier, flags and alphas go to the restart object as they were received.
            if (modifierDefault != 0) {
                modifierValue = ModifierCompanion.instance;
            }
            if (monochromeDefault != 0) {
                monochrome = false;
            }
            if (monochromeOnLightDefault != 0) {
                monochromeOnLight = false;
            }
            alertAlpha = alertAlphaDefault != 0 ? 0.0F : alertAlpha;
            if (imagesAlphaDefault != 0) {
                imagesAlpha = 0.0F;
            }
            imagesValue = imagesDefault != 0 ? ExtensionsKt.persistentListOf() : images;
            // dimensions is rebuilt on every run of the body from the size type and the current
            // density. The result is then included in the content lambda's change check.
            DensityScope density = (DensityScope) composerImpl.j(ContentColorLocal.localDensity);
            ServiceNameDimensions dimensions = getDimensionsForSize(serviceName.sizeType, density);
            float iconSize;
            // iconSize follows the left image: a non-empty left name uses dimensions.iconSize, and
            // a null or empty one uses secondaryIconSize. The same size sets the preview drawable
            // height and the download height.
            if (imageName != null && imageName.length() != 0) {
                iconSize = dimensions.iconSize;
            } else {
                iconSize = dimensions.secondaryIconSize;
            }
            Context context = composerImpl.j(CompositionLocals.localContext);
            boolean darkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            // tintColor (from the primary color) tints preview drawables and downloads.
            // backgroundColor (from the secondary color) becomes downloader.surface.
            int tintColor = serviceName.getPrimaryColor().asColorInt(darkTheme);
            int backgroundColor = serviceName.getSecondaryColor().asColorInt(darkTheme);
            // nameChanged == 4 means the serviceName slot holds its higher value. All three
            // remembered states below are then recreated, which drops the bitmaps and loading
            // status left over from the previous service.
            int nameChanged = dirty4 & 0xe;
            int invalidatePrimary = nameChanged == 4 ? 1 : 0;
            Object remembered = composerImpl.Q();
            Object empty = ComposeDefaults.empty;
            if (invalidatePrimary != 0 || remembered == empty) {
                remembered = androidx.compose.runtime.k.g(null);
                composerImpl.n0(remembered);
            }
            MutableValue primaryBitmapState = (MutableValue) remembered;
            int invalidateSecondary = nameChanged == 4 ? 1 : 0;
            Object remembered1 = composerImpl.Q();
            if (invalidateSecondary != 0 || remembered1 == empty) {
                remembered1 = androidx.compose.runtime.k.g(null);
                composerImpl.n0(remembered1);
            }
            MutableValue secondaryBitmapState = (MutableValue) remembered1;
            int invalidateLoading = nameChanged == 4 ? 1 : 0;
            Object remembered2 = composerImpl.Q();
            if (invalidateLoading != 0 || remembered2 == empty) {
                // The loading flag starts true when either image name is non-null. A service with
                // only a right image starts loading as true; a service with neither starts as
                // false and keeps that value.
                remembered2 = androidx.compose.runtime.k.g(imageName != null || secondaryImageName != null);
                composerImpl.n0(remembered2);
            }
            MutableValue loadingState = (MutableValue) remembered2;
            MutableValue alertAlphaState = androidx.compose.runtime.k.j(alertAlpha, composerImpl);
            MutableValue imagesAlphaState = androidx.compose.runtime.k.j(imagesAlpha, composerImpl);
            // The ImageType comes from the service's color scheme when there is one. When the
            // scheme is null, or toImageType yields null, the monochrome flags and the theme
            // decide.
            ImageColorScheme imageColorScheme = serviceName.getImageColorScheme();
            ImageType type;
            if (imageColorScheme != null) {
                type = CommonHelpers.toImageType(imageColorScheme, darkTheme);
            } else {
                type = null;
            }
            // MONO is chosen when monochrome is set, or when monochromeOnLight is set on a light
            // theme. Otherwise the theme picks COLOR_DARK or COLOR_LIGHT. For example,
            // monochromeOnLight true with darkTheme true gives COLOR_DARK.
            if (type == null) {
                if (!monochrome && (!monochromeOnLight || darkTheme)) {
                    if (darkTheme) {
                        type = ImageType.COLOR_DARK;
                    } else {
                        type = ImageType.COLOR_LIGHT;
                    }
                } else {
                    type = ImageType.MONO;
                }
            }
            // With no image names nothing loads, and both bitmap states keep their initial null.
            if (imageName == null && secondaryImageName == null) {
                composerImpl.d0(500912841);
                composerImpl.p(false);
            } else {
                composerImpl.d0(498754435);
                // Previews render bundled drawables instead of downloading images
                if (composerImpl.j(InspectionLocals.inspectionMode)) {
                    // A name missing from RegistryCache.CACHE leaves its bitmap null. This
                    // branch does not return, so the downloader below still runs afterwards.
                    HashMap drawables = RegistryCache.CACHE;
                    Integer primaryRes = (Integer) drawables.get(imageName);
                    if (primaryRes != null) {
                        primaryBitmapState.setValue(
                                renderDrawableToBitmap(context, primaryRes.intValue(), iconSize, tintColor, density));
                    }
                    Integer secondaryRes = (Integer) drawables.get(secondaryImageName);
                    if (secondaryRes != null) {
                        secondaryBitmapState.setValue(
                                renderDrawableToBitmap(context, secondaryRes.intValue(), iconSize, tintColor, density));
                    }
                    loadingState.setValue(false);
                }
                HashMap cache = ImageDownloader.cache;
                String primaryKey = imageName == null ? "" : imageName;
                String secondaryKey = secondaryImageName == null ? "" : secondaryImageName;
                // A new downloader is built on every run of the body and set up with the resolved
                // type, tintColor, backgroundColor, and iconSize in pixels rounded to an int.
                ImageDownloader downloader = new ImageDownloader(primaryKey, secondaryKey);
                downloader.mode = type;
                downloader.setTint(tintColor);
                downloader.surface = backgroundColor;
                downloader.setHeight(FloatRounding.roundToInt(density.toPx(iconSize)));
                // cached is read before the listener is built, so the ServiceNameImageCallback is
                // told whether the images were cached; a change in this value rebuilds the
                // listener.
                boolean cached = downloader.isCached();
                // The listener is rebuilt when any of the three states, the serviceName slot or
                // cached changes. The ORs use | rather than ||, so every one of these calls runs
                // on each pass.
                boolean listenerChanged = composerImpl.f(primaryBitmapState) | composerImpl.f(secondaryBitmapState)
                        | nameChanged == 4 | composerImpl.g(cached) | composerImpl.f(loadingState);
                Object rememberedListener = composerImpl.Q();
                if (listenerChanged || rememberedListener == empty) {
                    // The callback holds both bitmap states and the loading state, so it updates
                    // them in place.
                    rememberedListener = new ServiceNameImageCallback(primaryBitmapState, secondaryBitmapState, serviceName,
                            cached, loadingState);
                    composerImpl.n0(rememberedListener);
                }
                ServiceNameImageCallback listener = (ServiceNameImageCallback) rememberedListener;
                // A cached image clears the loading flag and loads right away during composition.
                // Otherwise loading runs in a launched effect keyed on the service name.
                if (downloader.isCached()) {
                    composerImpl.d0(500397745);
                    composerImpl.p(false);
                    loadingState.setValue(Boolean.FALSE);
                    downloader.load(context, listener);
                } else {
                    composerImpl.d0(500650302);
                    // The effect object captures the downloader, context and listener, and is
                    // rebuilt when any of the three checks reports a change.
                    boolean effectChanged = composerImpl.h(downloader) | composerImpl.h(context)
                            | composerImpl.h(listener);
                    Object effect = composerImpl.Q();
                    if (effectChanged || effect == empty) {
                        effect = new ServiceNameComposeKt$ServiceNameCompose$3$1(downloader, context, listener, null);
                        composerImpl.n0(effect);
                    }
                    // The launched effect is keyed on serviceName.
                    LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) effect, serviceName);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            // contentChanged combines every input of the content lambda. The images term is true
            // only when the images slot (bits 22 to 24) equals 8388608, its higher value, because
            // checkImages is always true.
            boolean contentChanged = nameChanged == 4 | composerImpl.g(darkTheme) | composerImpl.f(dimensions)
                    | composerImpl.f(primaryBitmapState) | composerImpl.f(secondaryBitmapState)
                    | composerImpl.d(type.ordinal()) | composerImpl.f(loadingState) | composerImpl.f(alertAlphaState)
                    | composerImpl.f(imagesAlphaState) | ((dirty4 & 0x1c00000) != 8388608 ? false : checkImages);
            Object content = composerImpl.Q();
            if (contentChanged || content == empty) {
                // The lambda receives the state holders themselves, not their current values,
                // along with the resolved type and images list.
                ServiceNameContentLambda contentLambda = new ServiceNameContentLambda(serviceName, darkTheme,
                        dimensions, primaryBitmapState, secondaryBitmapState, type, loadingState, alertAlphaState,
                        imagesAlphaState, imagesValue, (byte) 0);
                composerImpl.n0(contentLambda);
                content = contentLambda;
            }
            // dirty4 >> 3 & 0xe passes the modifier slot (bits 4 to 6) as the first slot of
            // boxWithConstraints, so a value of 32 arrives as 4.
            ResultDispatcher.boxWithConstraints(modifierValue, (BinaryInvoker) content, composerImpl,
                    dirty4 >> 3 & 0xe, 0);
        } else {
            composerImpl.W();
            imagesValue = images;
        }
        // ServiceNameRestart gets the resolved defaults when the body ran and the passed values
        // otherwise, together with the original changed and defaults.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ServiceNameRestart(serviceName, modifierValue, monochrome, monochromeOnLight, alertAlpha,
                    imagesAlpha, imagesValue, changed, defaults);
        }
    }

    /**
     * Lays out one service row in this order: primary icon, name or alternate text, secondary
     * icon, label, secondary text, alert icon, then one badge per ImageViewModel. The whole row
     * takes serviceName.getOpacity() as its alpha.
     */
    public static final void drawServiceNameContent(ServiceName serviceName, boolean darkTheme,
            ServiceNameDimensions dimensions, Modifier3 modifier, Bitmap primaryBitmap, Bitmap secondaryBitmap,
            ImageType type, boolean showAlternateText, Float alertAlpha, Float imagesAlpha, List images,
            Composer composer, int changed, int changed1) {
        // The alignments and both icon sizes are read up front, so dimensions must be non-null
        // before any composer call is made.
        Alignment.Vertical topAlign = ComposeKeys.top;
        float secondaryIconSize = dimensions.secondaryIconSize;
        float iconSize = dimensions.iconSize;
        Alignment.Vertical bottomAlign = ComposeKeys.bottom;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1617435986);
        int dirty;
        // The slots are serviceName at bits 1 to 3, darkTheme 4 to 6, dimensions 7 to 9 and
        // modifier 10 to 12 (forced 0xc00). Then come primaryBitmap 13 to 15, secondaryBitmap 16
        // to 18, type 19 to 21, a fixed 0xc00000 at 22 to 24, showAlternateText 25 to 27 and a
        // constant true at 28 to 30.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(serviceName) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 16 and 128 are simply the lower values of the imagesAlpha and images slots in changed1.
        int notSameAlpha = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(darkTheme) ? 32 : 16;
        }
        int notSameImages = 128;
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.f(dimensions) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.h(primaryBitmap) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty2 |= composerImpl.h(secondaryBitmap) ? 131072 : 65536;
        }
        // type is compared by its ordinal, with -1 standing for null.
        int dirty3 = ((changed & 0x180000) == 0
                ? dirty2 | (composerImpl.d(type == null ? -1 : type.ordinal()) ? 1048576 : 524288)
                : dirty2) | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirty3 |= composerImpl.g(showAlternateText) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty3 |= composerImpl.g(true) ? 536870912 : 268435456;
        }
        int extraDirty;
        if ((changed1 & 6) == 0) {
            extraDirty = changed1 | (composerImpl.f(alertAlpha) ? 4 : 2);
        } else {
            extraDirty = changed1;
        }
        // changed1 holds alertAlpha at bits 1 to 3, imagesAlpha at 4 to 6 and images at 7 to 9.
        if ((changed1 & 0x30) == 0) {
            extraDirty |= composerImpl.f(imagesAlpha) ? 32 : notSameAlpha;
        }
        // Bit 0x200 of changed1 selects whether f(images) or h(images) fills the images slot.
        int extraDirty2 = (changed1 & 0x180) == 0
                ? extraDirty | (((changed1 & 0x200) == 0 ? composerImpl.f(images) : composerImpl.h(images)) ? 256
                        : notSameImages)
                : extraDirty;
        Modifier3 modifierValue;
        // The body is bypassed only when all ten slots of dirty3 and the three slots of
        // extraDirty2 hold their lower values. 0x93 is 147, and 146 is that mask without bit 0.
        if (composerImpl.T(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (extraDirty2 & 0x93) != 146)) {
            // color and textColor both come from getPrimaryColor(). contentColor resolves that
            // color for darkTheme and becomes the tint and text color below.
            Colors color = serviceName.getPrimaryColor();
            boolean compact = serviceName.isSmallText();
            String label = serviceName.getBoxedText();
            Colors textColor = serviceName.getPrimaryColor();
            String alternateText = serviceName.getShortName();
            String secondaryText = serviceName.getColorNameText();
            String text = serviceName.getDisplayShortName();
            String imageName = serviceName.getImageLeft();
            ServiceName.SizeType sizeType = serviceName.sizeType;
            long contentColor = color.asColor_vNxB06k(darkTheme);
            // Only non-LARGE sizes get the DimensionModifierLambda on the row. dimensionsChanged
            // == 256 (the dimensions slot at its higher value) rebuilds this lambda and every
            // other DimensionModifierLambda remembered further down.
            boolean notLarge = sizeType != ServiceName.SizeType.LARGE;
            int dimensionsChanged = dirty3 & 0x380;
            int invalidateRow = dimensionsChanged == 256 ? 1 : 0;
            Object remembered = composerImpl.Q();
            Object empty = ComposeDefaults.empty;
            if (invalidateRow != 0 || remembered == empty) {
                remembered = new DimensionModifierLambda(dimensions, (byte) 6);
                composerImpl.n0(remembered);
            }
            Action1 rowBlock = (Action1) remembered;
            ModifierCompanion companion = ModifierCompanion.instance;
            // The row's alpha is serviceName.getOpacity() narrowed to float, applied after the
            // size-dependent modifier, so it covers every child.
            Modifier3 rowModifier = DrawingUtils.withAlpha(ComposeExtensionsKt.applyIf(companion, notLarge, rowBlock),
                    (float) serviceName.getOpacity());
            Alignment.Vertical centerAlign = ComposeKeys.centerVertically;
            // Children are placed from the start edge and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.start, centerAlign,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot locals = composerImpl.l();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, rowModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setCompositionLocals, locals);
            Integer integer = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.setCompositeKeyHash, integer);
            TransitComposables.applyUpdates(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            float spacing = dimensions.spacing;
            Modifier3 primaryIconModifier = SizeModifiers.height(companion, iconSize);
            // The secondary icon matches the primary icon's height when a left image name exists,
            // and uses secondaryIconSize when it does not.
            Modifier3 secondaryIconModifier = SizeModifiers.height(companion,
                    imageName != null && imageName.length() != 0 ? iconSize : secondaryIconSize);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier3 centeredModifier = rowScope.align(companion, centerAlign);
            TintFilter tint;
            long tintColor;
            // Only MONO images are tinted, with contentColor; color images draw untinted.
            // tintColor equals contentColor in both branches and is reused as the label fill and
            // the alert tint.
            if (type == ImageType.MONO) {
                tintColor = contentColor;
                tint = new TintFilter(tintColor, 5);
            } else {
                tintColor = contentColor;
                tint = null;
            }
            // A null primary bitmap draws nothing here. The name then gets no leading padding,
            // because hasLeadingIcon is passed as false.
            if (primaryBitmap == null) {
                composerImpl.d0(2039961737);
                composerImpl.p(false);
            } else {
                composerImpl.d0(2039961738);
                DrawInfo.drawImage(new BitmapHandle(primaryBitmap), "", primaryIconModifier, tint, composerImpl, 48,
                        184);
                composerImpl.p(false);
            }
            // The display short name wins over the alternate text. getShortName() is shown only
            // when the display name is empty and showAlternateText is set, in compactNameStyle
            // with a start padding of spacing.
            if (text.length() > 0) {
                composerImpl.d0(2040278775);
                // dirty3 & 0xe keeps the serviceName slot, and dirty3 >> 3 & 0x70 moves dimensions
                // from bits 7 to 9 into drawServiceNameText's slot at bits 4 to 6.
                drawServiceNameText(serviceName, dimensions, new ColorConstants(tintColor), primaryBitmap != null, null,
                        composerImpl, dirty3 >> 3 & 0x70 | dirty3 & 0xe);
                composerImpl.p(false);
            } else if (showAlternateText) {
                composerImpl.d0(2040609266);
                TextStyle textStyle = z5b.a(dimensions.compactNameStyle, textColor.asColor_vNxB06k(darkTheme), 0L,
                        null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                ActionButton.text(3, 1, 0, 24960, 104, composerImpl, null,
                        ObjectUtils.paddingEdges(companion, dimensions.spacing, 0.0F, 0.0F, 0.0F, 14), textStyle,
                        alternateText, false);
                composerImpl.p(false);
            } else {
                composerImpl.d0(2041024728);
                composerImpl.p(false);
            }
            boolean textOnly;
            // textOnly is true only when hasBackground() is false and the display name is
            // non-empty. It gates the DimensionModifierLambda on the secondary icon, the label,
            // the alert and every badge.
            if (!serviceName.hasBackground() && text.length() > 0) {
                textOnly = true;
            } else {
                textOnly = false;
            }
            if (secondaryBitmap == null) {
                composerImpl.d0(2041227870);
                composerImpl.p(false);
            } else {
                composerImpl.d0(2041227871);
                // With a left image name, the secondary icon uses iconSize and a start padding of
                // iconPadding. Without one it uses secondaryIconSize and spacing; a service with
                // only a right image therefore gets secondaryIconSize and spacing.
                float secondarySize = imageName != null && imageName.length() != 0 ? iconSize : secondaryIconSize;
                Modifier3 secondaryModifier = SizeModifiers.height(ObjectUtils.paddingEdges(secondaryIconModifier,
                        imageName != null && imageName.length() != 0 ? dimensions.iconPadding : spacing, 0.0F, 0.0F,
                        0.0F, 14), secondarySize);
                BitmapHandle secondaryHandle = new BitmapHandle(secondaryBitmap);
                int invalidateSecondary = dimensionsChanged == 256 ? 1 : 0;
                Object rememberedSecondary = composerImpl.Q();
                if (invalidateSecondary != 0 || rememberedSecondary == empty) {
                    rememberedSecondary = new DimensionModifierLambda(dimensions, (byte) 7);
                    composerImpl.n0(rememberedSecondary);
                }
                DrawInfo.drawImage(secondaryHandle, "",
                        ComposeExtensionsKt.applyIf(secondaryModifier, textOnly, (Action1) rememberedSecondary), tint,
                        composerImpl, 48, 184);
                composerImpl.p(false);
            }
            // The label color follows the same rule as in drawServiceNameText: the boxed text
            // color when it is non-null, otherwise the secondary color.
            Colors labelBackground = serviceName.getBoxedTextColor();
            long labelColor = (labelBackground == null ? serviceName.getSecondaryColor() : labelBackground)
                    .asColor_vNxB06k(darkTheme);
            if (label != null && label.length() != 0) {
                composerImpl.d0(2042352117);
                // A spacer of spacing width precedes the label only when a primary bitmap, a
                // display name or a secondary bitmap was drawn before it; alternate text alone
                // does not add one.
                if (primaryBitmap == null && text.length() <= 0 && secondaryBitmap == null) {
                    composerImpl.d0(2042506776);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(2042419325);
                    Spacers.spacer(composerImpl, SizeModifiers.width(companion, spacing));
                    composerImpl.p(false);
                }
                // X_SMALL shows the boxed text as plain compact text in the primary color. Larger
                // sizes draw it through drawLabel, with labelColor text on a tintColor fill.
                if (sizeType == ServiceName.SizeType.X_SMALL) {
                    composerImpl.d0(2042613292);
                    TextStyle textStyle = z5b.a(dimensions.compactNameStyle,
                            textColor.asColor_vNxB06k(darkTheme), 0L, null, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777214);
                    int invalidateLabel = dimensionsChanged == 256 ? 1 : 0;
                    Object rememberedLabel = composerImpl.Q();
                    if (invalidateLabel != 0 || rememberedLabel == empty) {
                        rememberedLabel = new DimensionModifierLambda(dimensions, (byte) 8);
                        composerImpl.n0(rememberedLabel);
                    }
                    ActionButton.text(3, 1, 0, 24960, 104, composerImpl, null,
                            ComposeExtensionsKt.applyIf(companion, textOnly, (Action1) rememberedLabel), textStyle,
                            label, false);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(2043181150);
                    ColorConstants background = new ColorConstants(tintColor);
                    int invalidateLabel = dimensionsChanged == 256 ? 1 : 0;
                    Object rememberedLabel = composerImpl.Q();
                    if (invalidateLabel != 0 || rememberedLabel == empty) {
                        rememberedLabel = new DimensionModifierLambda(dimensions, (byte) 0);
                        composerImpl.n0(rememberedLabel);
                    }
                    // dirty3 >> 6 & 0xe passes the dimensions slot (bits 7 to 9) as drawLabel's
                    // first slot.
                    drawLabel(dimensions, label, labelColor, background,
                            ComposeExtensionsKt.applyIf(centeredModifier, textOnly, (Action1) rememberedLabel),
                            composerImpl, dirty3 >> 6 & 0xe);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.d0(2043615832);
                composerImpl.p(false);
            }
            // The spacer before the secondary text is added only when the color name text is
            // non-empty, even though the text's own visibility is decided separately below.
            if (secondaryText != null && secondaryText.length() != 0) {
                composerImpl.d0(2043708677);
                Spacers.spacer(composerImpl, SizeModifiers.width(companion, spacing));
                composerImpl.p(false);
            } else {
                composerImpl.d0(2043788440);
                composerImpl.p(false);
            }
            // The state holding the secondary text starts from getColorNameText() and is recreated
            // whenever getShortName() reports a change.
            boolean alternateTextChanged = composerImpl.f(alternateText);
            Object rememberedText = composerImpl.Q();
            if (alternateTextChanged || rememberedText == empty) {
                rememberedText = androidx.compose.runtime.k.g(secondaryText);
                composerImpl.n0(rememberedText);
            }
            MutableValue secondaryTextState = (MutableValue) rememberedText;
            // A non-null, non-empty color name text makes showSecondaryText true.
            // SecondaryTextContent receives the state, dimensions, theme, textOnly, labelColor and
            // tintColor.
            boolean showSecondaryText = !(secondaryText == null || secondaryText.length() == 0);
            androidx.compose.animation.a.g(rowScope, showSecondaryText, centeredModifier,
                    androidx.compose.animation.n.h(EasingProvider.defaultSpec(), 0.0F, 2),
                    androidx.compose.animation.n.i(EasingProvider.defaultSpec(), 2), null,
                    ComposableLambdas.rememberLambda(-819682318, composerImpl, new SecondaryTextContent(serviceName,
                            secondaryTextState, dimensions, darkTheme, textOnly, labelColor, tintColor)),
                    composerImpl, 1600518, 16);
            if (alertAlpha == null) {
                composerImpl.d0(2045734650);
                composerImpl.p(false);
            } else {
                composerImpl.d0(2045734651);
                // The alert needs a positive or NaN alertAlpha and a size other than X_SMALL. Its
                // placement follows the same rules as in drawImageViewModelBadge, except that the
                // actual bitmaps decide the top value instead of flags.
                if (!(alertAlpha <= 0.0F) && sizeType != ServiceName.SizeType.X_SMALL) {
                    boolean hasBackground = serviceName.hasBackground();
                    float sideImagePadding = 6.0F;
                    float largePadding = 4.0F;
                    AlertPlacement placement;
                    if (!hasBackground && compact) {
                        switch (sizeType) {
                            case X_SMALL:
                                placement = new AlertPlacement(bottomAlign, 0.0F, 0.0F, 6);
                                break;
                            case SMALL:
                                placement = new AlertPlacement(bottomAlign, 0.0F, 6.0F, 2);
                                break;
                            case MEDIUM:
                                placement = new AlertPlacement(bottomAlign, 0.0F, 3.0F, 2);
                                break;
                            case LARGE:
                                placement = new AlertPlacement(bottomAlign, 0.0F, 4.0F, 2);
                                break;
                            default:
                                ErrorUtil.noWhenBranchMatched();
                                return;
                        }
                    } else if (showAlternateText) {
                        placement = new AlertPlacement(centerAlign, 0.0F, 0.0F, 6);
                    } else if (label != null && label.length() != 0) {
                        if (serviceName.hasBackground() && !compact) {
                            placement = new AlertPlacement(centerAlign, 0.0F, 0.0F, 6);
                        } else {
                            placement = new AlertPlacement(centerAlign, 0.0F, 0.0F, 6);
                        }
                    } else {
                        // For LARGE, a secondary bitmap without a primary one gives 2, no bitmaps
                        // gives 0, and anything else keeps 4. Other sizes give 6 only for
                        // secondary-without-primary and 4 otherwise; for example, a MEDIUM service
                        // with both bitmaps gets 4.
                        switch (sizeType) {
                            case LARGE:
                                if (secondaryBitmap != null && primaryBitmap == null) {
                                    largePadding = 2.0F;
                                } else if (secondaryBitmap == null && primaryBitmap == null) {
                                    largePadding = 0.0F;
                                }
                                placement = new AlertPlacement(topAlign, largePadding, 0.0F, 4);
                                break;
                            default:
                                placement = new AlertPlacement(topAlign,
                                        secondaryBitmap == null || primaryBitmap != null ? 4.0F : sideImagePadding,
                                        0.0F, 4);
                                break;
                        }
                    }
                    // The warning vector is always tinted with tintColor, whatever the ImageType,
                    // unlike the icons above.
                    VectorImage alertPainter = ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.alert_warning);
                    TintFilter alertTint = new TintFilter(tintColor, 5);
                    Modifier3 alignedModifier = rowScope.align(companion, placement.alignment);
                    float iconPadding = dimensions.iconPadding;
                    float bottomPadding = placement.bottomPadding;
                    // The alert's padding and size use the same placement fields, iconPadding and
                    // alertSize as the badges, so the alert and the badges line up the same way.
                    Modifier3 alertModifier = SizeModifiers.size(ObjectUtils.paddingEdges(alignedModifier, iconPadding,
                            placement.topPadding, 0.0F, bottomPadding, 4), dimensions.alertSize);
                    int invalidateAlert = dimensionsChanged == 256 ? 1 : 0;
                    Object rememberedAlert = composerImpl.Q();
                    if (invalidateAlert != 0 || rememberedAlert == empty) {
                        rememberedAlert = new DimensionModifierLambda(dimensions, (byte) 1);
                        composerImpl.n0(rememberedAlert);
                    }
                    // extraDirty2 << 15 & 0x70000 moves the alertAlpha slot from bits 1 to 3 to
                    // bits 16 to 18 of the callee's flags, and 0x30 is a fixed slot value.
                    DrawInfo.drawImage(alertPainter, "",
                            ComposeExtensionsKt.applyIf(alertModifier, textOnly, (Action1) rememberedAlert), null,
                            alertAlpha, alertTint, composerImpl, extraDirty2 << 15 & 0x70000 | 0x30, 24);
                }
                composerImpl.p(false);
            }
            // One group surrounds the whole loop, and badges are drawn in list order. images must
            // be non-null and hold only ImageViewModel items, or the loop throws.
            composerImpl.d0(-1319377690);
            for (ImageViewModel imageViewModel : (List<ImageViewModel>) images) {
                // The flags are rebuilt for the badge's layout. The rowScope slot is fixed at 6,
                // serviceName moves from bits 1 to 3 to 4 to 6, imagesAlpha moves from changed1
                // bits 4 to 6 to 10 to 12, dimensions moves from 7 to 9 to 13 to 15, and
                // showAlternateText moves from 25 to 27 to 28 to 30. dirty3 >> 27 & 0xe carries
                // the constant-true slot into the badge's changed1.
                int shiftedDirty = dirty3 << 3;
                drawImageViewModelBadge(serviceName, imageViewModel, imagesAlpha, dimensions, textOnly, null,
                        primaryBitmap != null, secondaryBitmap != null, showAlternateText, composerImpl,
                        shiftedDirty & 0x70 | 6 | extraDirty2 << 6 & 0x1c00 | dirty3 << 6 & 0xe000
                                | shiftedDirty & 0x70000000,
                        dirty3 >> 27 & 0xe);
            }
            composerImpl.p(false);
            // Closes the row node that was opened with the measure policy above.
            composerImpl.p(true);
            modifierValue = companion;
        } else {
            composerImpl.W();
            modifierValue = modifier;
        }
        // ServiceBadgeLambda receives every argument with both original flag words.
        ComposeScopeUpdate scope = composerImpl.t();
        if (scope != null) {
            scope.block = new ServiceBadgeLambda(serviceName, darkTheme, dimensions, modifierValue, primaryBitmap,
                    secondaryBitmap, type, showAlternateText, alertAlpha, imagesAlpha, images, changed, changed1);
        }
    }

    // Draws the tinted drawable scaled to the given height into a new bitmap.
    public static final Bitmap renderDrawableToBitmap(Context context, int drawableRes, float sizeDp, int color,
            DensityScope density) {
        // A null drawable makes the method return null, and the preview branch stores that null in
        // its bitmap state as it is.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // The height is sizeDp converted to pixels and rounded, and the width keeps the aspect
        // ratio in integer math. For example, a 48 px height and a 24 by 16 intrinsic size give 48
        // * 24 / 16 = 72, while a 10-wide drawable gives 48 * 10 / 16 = 30 after truncation. The
        // intrinsic height must be non-zero, because this is integer division.
        drawable.setBounds(0, 0,
                FloatRounding.roundToInt(density.toPx(sizeDp)) * intrinsicWidth / drawable.getIntrinsicHeight(),
                FloatRounding.roundToInt(density.toPx(sizeDp)));
        // The tint is set before drawing, so the pixels in the bitmap already carry the color.
        DrawablesKt.setTintColor(drawable, color);
        HashMap bitmapCache = PinBitmapFactory.bitmapCache;
        Rect bounds = drawable.getBounds();
        // The ARGB_8888 bitmap matches the bounds exactly and starts fully transparent, so only
        // the drawable's own pixels show.
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0.0F, 0.0F);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Maps a size type to a fixed table of text styles and sizes. Values wrapped in density.spToDp
     * depend on the density argument, while the bare float literals are the same for every
     * density.
     */
    public static final ServiceNameDimensions getDimensionsForSize(ServiceName.SizeType sizeType,
            DensityScope density) {
        // Switching on a null sizeType throws NullPointerException, so callers must pass a
        // non-null size.
        switch (sizeType) {
            case X_SMALL:
                // Each case passes three text styles, then four packed numbers through spToDp,
                // three float literals, one more spToDp value and two final literals. These grow
                // from X_SMALL to LARGE, except that the last two are 0 for X_SMALL.
                return new ServiceNameDimensions(TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_18_22_Bold),
                        TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_16_20_Bold), TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_16_20_Bold),
                        density.spToDp(UiHelpers.packInt(20)), density.spToDp(UiHelpers.packInt(14)),
                        density.spToDp(UiHelpers.packInt(18)), density.spToDp(UiHelpers.packInt(1)), 2.0F, 4.0F, 2.0F,
                        density.spToDp(UiHelpers.packInt(10)), 0.0F, 0.0F);
            case SMALL:
                return new ServiceNameDimensions(TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_34_32_XtraBold),
                        TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_10_12_Bold), TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_24_28_XtraBold),
                        density.spToDp(UiHelpers.packInt(32)), density.spToDp(UiHelpers.packInt(24)),
                        density.spToDp(UiHelpers.packInt(18)), density.spToDp(UiHelpers.packInt(4)), 6.0F, 4.0F, 4.0F,
                        density.spToDp(UiHelpers.packInt(14)), 1.0F, 1.0F);
            case MEDIUM:
                return new ServiceNameDimensions(TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_44_40_XtraBold),
                        TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_14_16_Bold), TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_32_28_XtraBold),
                        density.spToDp(UiHelpers.packInt(40)), density.spToDp(UiHelpers.packInt(32)),
                        density.spToDp(UiHelpers.packInt(24)), density.spToDp(UiHelpers.packInt(6)), 8.0F, 6.0F, 4.0F,
                        density.spToDp(UiHelpers.packInt(20)), 1.0F, 2.0F);
            case LARGE:
                return new ServiceNameDimensions(TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_74_56_XtraBold),
                        TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_14_16_Bold), TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_40_36_XtraBold),
                        density.spToDp(UiHelpers.packInt(64)), density.spToDp(UiHelpers.packInt(56)),
                        density.spToDp(UiHelpers.packInt(24)), density.spToDp(UiHelpers.packInt(6)), 8.0F, 8.0F, 6.0F,
                        density.spToDp(UiHelpers.packInt(24)), 2.0F, 2.0F);
            // noWhenBranchMatched runs for any other value, and the null after it is returned only
            // if that call returns normally.
            default:
                ErrorUtil.noWhenBranchMatched();
                return null;
        }
    }
}
