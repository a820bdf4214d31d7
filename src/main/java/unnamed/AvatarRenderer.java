/*
 * Draws a royale avatar and a shimmering emoji as Compose content through direct composer group
 * and node calls. renderAvatar opens an outer box. Inside it goes an inner box whose modifier
 * carries the frame for the display style, and that box holds either an emoji or a local image.
 * After the inner box closes, an optional crown and rank badge are added to the outer box. Every
 * drawn size is multiplied by avatarSize / 64, so the layout designed at 64 grows or shrinks as a
 * whole. Both methods hand their arguments to a restart block so they can be run again by
 * themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.EmojiInkCentroid;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TransitTextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;

public abstract class AvatarRenderer {
    /**
     * Renders a royale avatar with the appropriate border and background.
     *
     * @param avatar The avatar data containing display style, colors, and avatar ID.
     * @param modifier Optional modifier to be applied to the avatar.
     * @param containerColor The background color of the leaderboard-style avatar image.
     * @param avatarSize The size of the avatar.
     * @param showCrown Whether to show the crown decoration.
     * @param showRank Whether to show the rank badge.
     * @param alpha The alpha value for the avatar content.
     * @param relativeToDensity If true, the size is converted through the current density.
     * @param testTag Optional test tag for UI testing.
     */
    public static final void renderAvatar(
        Avatar avatar,
        Modifier3 modifier,
        long containerColor,
        int avatarSize,
        boolean showCrown,
        boolean showRank,
        float alpha,
        boolean relativeToDensity,
        String testTag,
        Composer composer,
        final int $changed,
        final int $default
    ) {
        androidx.compose.ui.Alignment crownAlignment = ComposeKeys.crownAlignment;
        // The null check runs before any group is started, so a null avatar leaves the composer
        // untouched.
        if (avatar == null) {
            throw new NullPointerException("avatar");
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        // Paired with endRestartGroup at the end of the method; starts and ends in between must
        // stay balanced.
        $composer.startRestartGroup(701066025);

        // Each parameter owns a three-bit slot in $dirty starting at bit 1 (avatar bits 1–3,
        // modifier bits 4–6, and so on). 4 shifted into a slot means the argument changed since
        // the last composition, and 2 means it is unchanged. An omitted parameter gets both bits,
        // e.g. 48 for modifier. A slot the caller already filled in $changed is kept and not
        // compared again.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(avatar) ? 4 : 2;
        }
        // Bit 1 << i of $default marks parameter i as omitted; avatar at index 0 has no default
        // and is always compared unless $changed already covers it.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(containerColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(avatarSize) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(showCrown) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(showRank) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(alpha) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(relativeToDensity) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(testTag) ? 67108864 : 33554432;
        }

        // 38347922 is the sum of the lower bit of all nine slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 + 4194304 + 33554432), and 38347923 adds bit 0. The body runs unless bit
        // 0 is clear and every slot reports unchanged or defaulted. A single changed argument,
        // e.g. avatar giving 4 instead of 2 in its slot, clears that lower bit and forces the run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 38347923) != 38347922)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            // Apply default values for omitted arguments
            if (($default & 2) != 0) {
                modifier = companion;
            }
            containerColor = ($default & 4) != 0 ? ColorConstants.defaultColor : containerColor;
            // Defaults in effect: avatarSize 64 (scale 1), showCrown, showRank and
            // relativeToDensity true, alpha 1, and no test tag.
            if (($default & 8) != 0) {
                avatarSize = 64;
            }
            showCrown = ($default & 16) != 0 ? true : showCrown;
            showRank = ($default & 32) != 0 ? true : showRank;
            if (($default & 64) != 0) {
                alpha = 1.0F;
            }
            relativeToDensity = ($default & 128) != 0 ? true : relativeToDensity;
            testTag = ($default & 256) != 0 ? null : testTag;

            // Outer box node: the measure policy, composition locals, key hash and materialized
            // modifier are written into the node in this order. createNode is called only while
            // the composer is inserting new content; otherwise the existing node is reused.
            androidx.compose.ui.Alignment contentAlignment = ComposeKeys.contentAlignment;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(contentAlignment, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposerSlot locals = $composer.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materialize($composer, modifier);
            ComposeInitial.instance.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.updateRemembered($composer, setMeasurePolicy, measurePolicy);
            df4 setLocals = ComposeKeys.setLocals;
            TransitComposables.updateRemembered($composer, setLocals, locals);
            Integer hashCodeBoxed = compositeKeyHash;
            df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            TransitComposables.updateRemembered($composer, setCompositeKeyHash, hashCodeBoxed);
            TransitComposables.recordUnit($composer);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.updateRemembered($composer, setModifier, materializedModifier);

            // Border and background colors are resolved once for the current theme and shared by
            // the modifier frame and the leaderboard drawable tints.
            boolean isDark = ComposeUtils5.isDarkTheme($composer);
            long borderColor = avatar.getBorderColor().asColor_vNxB06k(isDark);
            long bgColor = avatar.getBackgroundColor().asColor_vNxB06k(isDark);

            DensityScope density = (DensityScope) $composer.consume(ContentColorLocal.densityLocal);
            // scale comes from the raw avatarSize before any density conversion, so avatarSize 32
            // gives scale 0.5 whether or not relativeToDensity is set; only sizePx is converted
            // through the density.
            float sizePx = avatarSize;
            float scale = sizePx / 64.0F;

            if (relativeToDensity) {
                sizePx = ColorSpecHelper.toPixels(density.spToDp(UiHelpers.packInt(avatarSize)), density);
            }

            // Top padding reserves room for the crown and bottom padding for the rank badge, both
            // scaled. At avatarSize 32, showCrown adds 3 on top and showRank adds 4 below; when
            // switched off they add 0.
            Modifier3 borderModifier = ObjectUtils.padding(companion, 0.0F, showCrown ? 6.0F * scale : 0.0F, 0.0F,
                    showRank ? 8.0F * scale : 0.0F, 5);
            androidx.compose.ui.Alignment layoutAlignment = ComposeKeys.layoutAlignment;
            ImageLayoutModifiers imageKeys = ImageLayoutModifiers.instance;
            Modifier3 borderBoxModifier = imageKeys.align(borderModifier, layoutAlignment);

            // The switch map turns the enum ordinal into cases 1–7. Cases 1–4 paint the frame into
            // the inner box's modifier here. Cases 5–7 leave the modifier bare because their frame
            // comes from a drawable in the second switch.
            Avatar.DisplayStyle displayStyle = avatar.getDisplayStyle();
            int[] styleMap = AvatarStyleMaps.$SwitchMap$com$calvalio$droid$shared$model$cpp$royale$Avatar$DisplayStyle;
            switch (styleMap[displayStyle.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    {
                        Modifier3 sizedModifier = SizeModifiers.padding(borderBoxModifier, sizePx);
                        RoundedCornerShape cornerShape = CornerRadiusFactory.defaultShape;
                        borderBoxModifier = BackgroundModifiers.background(
                                ObjectUtils.padding(BackgroundModifiers.background(sizedModifier, borderColor, cornerShape), 4.0F * scale),
                                bgColor, cornerShape);
                        break;
                    }
                case 4:
                    {
                        // Double frame: border color, a 5 * scale inset, a ring in
                        // ColorConstants.shadowColor, another 5 * scale inset, then the
                        // background. At size 64 that is a 5-wide border ring followed by a 5-wide
                        // shadow ring.
                        Modifier3 sizedModifier = SizeModifiers.padding(borderBoxModifier, sizePx);
                        RoundedCornerShape roundedCornerShape = CornerRadiusFactory.defaultShape;
                        Modifier3 borderedModifier = BackgroundModifiers.background(sizedModifier, borderColor, roundedCornerShape);
                        float insetWidth = 5.0F * scale;
                        borderBoxModifier = BackgroundModifiers.background(
                                ObjectUtils.padding(BackgroundModifiers.background(ObjectUtils.padding(borderedModifier, insetWidth),
                                        ColorConstants.shadowColor, roundedCornerShape), insetWidth),
                                bgColor, roundedCornerShape);
                        break;
                    }
                // No modifier frame for these styles; the tinted leaderboard drawable drawn as
                // content supplies it.
                case 5:
                case 6:
                case 7:
                    break;
                default:
                    ErrorUtil.fail();
                    return;
            }

            // Inner box, built with the same node steps as the outer box but carrying the frame
            // modifier from the switch above. Its content is the image or emoji, and the end(true)
            // after the avatar-type switch closes it.
            MeasurePolicy innerMeasurePolicy = ProxyComposition.boxMeasurePolicy(contentAlignment, false);
            int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposerSlot innerLocals = $composer.currentCompositionLocalMap();
            Modifier3 innerModifier = ObjectUtils.materialize($composer, borderBoxModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            TransitComposables.updateRemembered($composer, setMeasurePolicy, innerMeasurePolicy);
            TransitComposables.updateRemembered($composer, setLocals, innerLocals);
            HashCombiner.updateCompositeKeyHash(innerKeyHash, $composer, setCompositeKeyHash, $composer);
            TransitComposables.updateRemembered($composer, setModifier, innerModifier);

            // The display style is read again to choose the content. Cases 1–4 still open and
            // close an empty replace group under their own key, so the composer sees a distinct
            // group for each kind of style.
            switch (styleMap[avatar.getDisplayStyle().ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                    $composer.startReplaceGroup(1882189360);
                    $composer.end(false);
                    break;
                case 5:
                case 6:
                case 7:
                    {
                        $composer.startReplaceGroup(1882451496);
                        int resId;
                        // The crowned drawable is used only if the avatar has a royale crown and
                        // the caller allows the crown; either flag false falls back to the
                        // non-royale drawable.
                        if (avatar.getHasRoyaleCrown() && showCrown) {
                            resId = R.drawable.avatar_leaderboard_with_crown;
                        } else {
                            resId = R.drawable.avatar_leaderboard_non_royale;
                        }

                        // The result is cast to LayerDrawable and layers 0 and 1 are read, so both
                        // resources must be layer drawables with at least two layers. Layer 0
                        // takes the background tint and layer 1 the border tint.
                        LayerDrawable drawable = (LayerDrawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                (Context) $composer.consume(CompositionLocals.secondaryLocal), resId);
                        if (drawable != null) {
                            Drawable firstLayer = drawable.getDrawable(0);
                            if (firstLayer != null) {
                                // mutate gives this drawable its own state, so the tint does not
                                // carry over to other drawables loaded from the same resource.
                                Drawable mutable = firstLayer.mutate();
                                if (mutable != null) {
                                    mutable.setTint(DrawingUtils.extractFirstComponent(bgColor));
                                }
                            }
                        }

                        if (drawable != null) {
                            Drawable secondLayer = drawable.getDrawable(1);
                            if (secondLayer != null) {
                                Drawable mutable = secondLayer.mutate();
                                if (mutable != null) {
                                    mutable.setTint(DrawingUtils.extractFirstComponent(borderColor));
                                }
                            }
                        }

                        // The leaderboard image is sized from sizePx, faded by alpha and laid over
                        // containerColor with a rounded shape.
                        ImageComposables.image(DrawablePainters.rememberDrawablePainter(drawable, $composer), null,
                                BackgroundModifiers.background(DrawingUtils.withAlpha(SizeModifiers.padding(SizeModifiers.padding(companion, sizePx), sizePx), alpha),
                                        containerColor, CornerRadiusFactory.roundedCorner(50)),
                                null, null, 0.0F, null, $composer, 56, 120);
                        $composer.end(false);
                        break;
                    }
                default:
                    throw GroupHelper.noWhenBranch(337805280, $composer, false);
            }

            // For a greyed-out avatar, a Paint with a zero-saturation color matrix is remembered,
            // so it is created on the first composition only. A non-null Paint then serves as the
            // grayscale flag for both content types. Non-greyed avatars get an empty replace group
            // under another key and a null Paint.
            boolean greyedOut = avatar.isGreyedOut();
            Object empty = ComposeDefaults.empty;
            Paint grayscaleColorFilter;
            if (greyedOut) {
                $composer.startReplaceGroup(1883735113);
                Object rememberedPaint = $composer.rememberedValue();
                if (rememberedPaint == empty) {
                    Paint paintInstance = new Paint();
                    rememberedPaint = paintInstance;
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0F);
                    paintInstance.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    $composer.updateRememberedValue(rememberedPaint);
                }
                grayscaleColorFilter = (Paint) rememberedPaint;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1883961289);
                $composer.end(false);
                grayscaleColorFilter = null;
            }

            Avatar.Type avatarType = avatar.getAvatarType();
            switch (avatarType) {
                case EMOJI:
                    {
                        $composer.startReplaceGroup(1884120412);
                        // The base emoji size is 30. With relativeToDensity it stays a packed 30;
                        // otherwise ColorSpecHelper.toTextUnit converts 30 through the density.
                        long emojiSize;
                        if (relativeToDensity) {
                            emojiSize = UiHelpers.packInt(30);
                        } else {
                            emojiSize = ColorSpecHelper.toTextUnit(30, density);
                        }
                        String avatarId = avatar.getAvatarId();
                        // A null avatar ID draws an empty string instead of failing.
                        String emojiUnicode = avatarId == null ? "" : avatarId;

                        EmojiInkCentroid centroid = avatar.getEmojiInkCentroid();
                        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeights.normal;
                        UiHelpers.checkSpecified(emojiSize);
                        // Only the value is scaled. The mask keeps bits 32–39 of the packed size
                        // for packUnit, and the unpacked float is multiplied by scale, so 30 at
                        // avatarSize 32 becomes 15.
                        long scaledSize = UiHelpers.packUnit(emojiSize & 0xff00000000L, PackedValues.unpackFloat(emojiSize) * scale);
                        TextStyle textStyle = new TextStyle(0L, scaledSize, fontWeight, FontFamilies.SANS_SERIF, 0L, 0L, 0, 0, 0L, null, null, 16777177);

                        // The emoji modifier chain applies alpha and alignment first, then the
                        // grayscale draw step if there is one, then the test tag if one was given.
                        Modifier3 alphaModifier = DrawingUtils.withAlpha(imageKeys.align(companion, layoutAlignment), alpha);
                        Modifier3 modifierWithInteraction;
                        if (grayscaleColorFilter != null) {
                            $composer.startReplaceGroup(1884899349);
                            // The draw action is rebuilt only when a different Paint instance
                            // arrives or nothing is remembered yet; otherwise the remembered
                            // action is reused.
                            boolean paintChanged = $composer.changedInstance(grayscaleColorFilter);
                            Object rememberedAction = $composer.rememberedValue();
                            if (paintChanged || rememberedAction == empty) {
                                rememberedAction = new DispatchingFunction(grayscaleColorFilter, (byte) 19);
                                $composer.updateRememberedValue(rememberedAction);
                            }
                            modifierWithInteraction = DrawModifiers.drawWithContent(companion, (Action1) rememberedAction);
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(1885269117);
                            $composer.end(false);
                            modifierWithInteraction = companion;
                        }

                        CommonUtils.EmojiInkText(emojiUnicode, centroid, textStyle,
                                alphaModifier.then(modifierWithInteraction).then(testTag != null ? AppUtils.testTag(companion, testTag) : companion),
                                null, $composer, 0, 16);
                        $composer.end(false);
                        break;
                    }
                case LOCAL_IMAGE:
                    {
                        $composer.startReplaceGroup(1885666103);
                        Context context = (Context) $composer.consume(CompositionLocals.secondaryLocal);
                        // In a preview (inspection mode) a fixed drawable stands for the avatar. Otherwise
                        // the drawable is looked up by the avatar ID as a resource name.
                        Drawable imageDrawable = $composer.consume(InspectionLocals.inspectionMode).booleanValue()
                                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.happy_rider)
                                : DrawableUtils2.getDrawableByName(context, avatar.getAvatarId(), Boolean.FALSE);

                        // When greyed out, the local image gets a fresh zero-saturation matrix
                        // filter built on each composition rather than the remembered Paint.
                        // Otherwise it gets a tint from Colors.defaultTint for the current theme.
                        ColorFilterSpec colorFilter;
                        if (grayscaleColorFilter != null) {
                            float[] saturationMatrix = ColorMatrices.identity();
                            ColorMatrices.setSaturation(0.0F, saturationMatrix);
                            MatrixColorFilter filterSpec = new MatrixColorFilter(new ColorMatrixColorFilter(saturationMatrix));
                            filterSpec.values = saturationMatrix;
                            colorFilter = filterSpec;
                        } else {
                            long tint = Colors.defaultTint.asColor_vNxB06k(isDark);
                            colorFilter = new TintFilter(tint, 5);
                        }

                        // The local image is 30 * scale in size, aligned and faded by alpha in the
                        // same way as the emoji.
                        ImageComposables.image(DrawablePainters.rememberDrawablePainter(imageDrawable, $composer), null,
                                DrawingUtils.withAlpha(imageKeys.align(SizeModifiers.padding(companion, 30.0F * scale), layoutAlignment), alpha),
                                null, null, 0.0F, colorFilter, $composer, 56, 56);
                        $composer.end(false);
                        break;
                    }
                default:
                    throw GroupHelper.noWhenBranch(337872087, $composer, false);
            }
            // Closes the inner box node; the crown and rank below become children of the outer box
            // and draw over the framed avatar.
            $composer.end(true);

            // The crown is drawn only when the caller allows it and the avatar has one; otherwise
            // an empty replace group keeps the group structure.
            if (showCrown && avatar.getHasRoyaleCrown()) {
                $composer.startReplaceGroup(1976396041);
                // BROADCASTER gets its own box of 30 × 22 (scaled), shifted up by 3 * scale. It
                // draws an untinted crown border, then a second crown image tinted with the border
                // color over it.
                if (avatar.getDisplayStyle() == Avatar.DisplayStyle.BROADCASTER) {
                    $composer.startReplaceGroup(1976449764);
                    Modifier3 crownBoxModifier = imageKeys.align(
                            AppUiUtils.offsetModifier$default(SizeModifiers.sizeExact(companion, 30.0F * scale, 22.0F * scale), 0.0F, -3.0F * scale, 1),
                            crownAlignment);

                    MeasurePolicy crownMeasurePolicy = ProxyComposition.boxMeasurePolicy(contentAlignment, false);
                    int crownKeyHash = Long.hashCode($composer.compoundKeyHash);
                    ComposerSlot crownLocals = $composer.currentCompositionLocalMap();
                    Modifier3 crownModifier = ObjectUtils.materialize($composer, crownBoxModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }

                    TransitComposables.updateRemembered($composer, setMeasurePolicy, crownMeasurePolicy);
                    TransitComposables.updateRemembered($composer, setLocals, crownLocals);
                    HashCombiner.updateCompositeKeyHash(crownKeyHash, $composer, setCompositeKeyHash, $composer);
                    TransitComposables.updateRemembered($composer, setModifier, crownModifier);

                    DrawInfo.drawImage(ComposeUtils2.rememberVectorImage($composer, R.drawable.royale_crown_border), null,
                            imageKeys.align(companion, layoutAlignment), null, 0.0F, null, $composer, 48, 120);

                    VectorImage maskedPainter = ComposeUtils2.rememberVectorImage($composer, R.drawable.royale_crown_color_offset);
                    long borderColor3 = avatar.getBorderColor().asColor_vNxB06k(isDark);
                    TintFilter borderColorSpec = new TintFilter(borderColor3, 5);
                    DrawInfo.drawImage(maskedPainter, null, imageKeys.align(companion, layoutAlignment), null, 0.0F, borderColorSpec, $composer, 48, 56);

                    // end(true) closes the crown box node, then end(false) closes its replace
                    // group.
                    $composer.end(true);
                    $composer.end(false);
                } else {
                    // Every other style draws a single 22 × 14 (scaled) leaderboard crown tinted
                    // with the border color at crownAlignment.
                    $composer.startReplaceGroup(1977518706);
                    VectorImage crownPainter = ComposeUtils2.rememberVectorImage($composer, R.drawable.avatar_leaderboard_crown);
                    long crownColor = avatar.getBorderColor().asColor_vNxB06k(isDark);
                    TintFilter crownColorFilter = new TintFilter(crownColor, 5);
                    DrawInfo.drawImage(crownPainter, null,
                            SizeModifiers.sizeExact(imageKeys.align(companion, crownAlignment), 22.0F * scale, 14.0F * scale),
                            null, 0.0F, crownColorFilter, $composer, 48, 56);
                    $composer.end(false);
                }
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1978035507);
                $composer.end(false);
            }

            // The rank badge needs both showRank and a non-null rank string. The text, shadow and
            // badge colors each fall back to ColorConstants.defaultColor when the avatar has none.
            String rankString = avatar.getRankString();
            if (showRank && rankString != null) {
                $composer.startReplaceGroup(1978183160);
                TextStyle baseStyle = TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_12_16_Bold);
                Colors rankTextColor = avatar.getRankTextColor();
                TextStyle textStyle2 = TextStyle.copy(baseStyle, rankTextColor != null ? rankTextColor.asColor_vNxB06k(isDark) : ColorConstants.defaultColor,
                        0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                Modifier3 rankModifier = imageKeys.align(companion, ComposeKeys.rankAlignment);
                ShadowElevation shadowElevation = ShadowElevation.Elevation_8;
                RoundedCornerShape rankShape = CornerRadiusFactory.roundedCorner(50);

                Colors rankShadowColor = avatar.getRankShadowColor();
                Modifier3 dropShadow = ShadowModifiers.coloredShadow(rankModifier, shadowElevation, rankShape,
                        rankShadowColor != null ? rankShadowColor.asColor_vNxB06k(isDark) : ColorConstants.defaultColor);

                Colors rankColor = avatar.getRankColor();
                // The badge sits at rankAlignment with a colored drop shadow and a styled
                // background. It is then offset by 6 * scale and 2 * scale, which is 6 and 2 at
                // size 64.
                ActionButton.render(0, 0, 0, 0, 124, $composer, null,
                        AppUiUtils.offsetModifier(BackgroundEffects.styledBackground(dropShadow,
                                rankColor != null ? rankColor.asColor_vNxB06k(isDark) : ColorConstants.defaultColor,
                                CornerRadiusFactory.roundedCorner(50), isDark, density, avatar.getRankBackgroundEffect()),
                                6.0F * scale, 2.0F * scale),
                        textStyle2, rankString, false);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1979326099);
                $composer.end(false);
            }

            // Closes the outer box node opened at the start of the executed branch.
            $composer.end(true);
        } else {
            // Nothing relevant changed, so the content already recorded for this group is kept as
            // is.
            $composer.skipToGroupEnd();
        }

        // When the restart group yields a scope, the recomposer object receives the arguments plus
        // the original $changed and $default masks so this avatar can be drawn again by itself.
        ComposeScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AvatarRecomposer(
                avatar,
                modifier,
                containerColor,
                avatarSize,
                showCrown,
                showRank,
                alpha,
                relativeToDensity,
                testTag,
                $changed,
                $default
            );
        }
    }

    /**
     * Draws emojiUnicode in a fixed sans-serif style inside a box. The box's modifier chain adds a
     * remembered semantics step, padding by fadeMultiplier, and a shimmer painted behind the
     * content. Defaults are an empty modifier, shimmerWidth 2, a packed textSize of 20 and
     * hasAlpha true; a null containerColor means Colors.fallbackTint for the theme.
     */
    public static final void renderEmojiInk(
        String emojiUnicode,
        long textColor,
        Modifier3 modifier,
        ColorConstants containerColor,
        float fadeMultiplier,
        float shimmerWidth,
        long textSize,
        boolean hasAlpha,
        EmojiInkCentroid inkCentroid,
        Composer composer,
        final int $changed,
        final int $default
    ) {
        // The null check runs before any group is started.
        if (emojiUnicode == null) {
            throw new NullPointerException("emojiUnicode");
        }
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2076394207);

        // emojiUnicode, textColor, containerColor and inkCentroid are compared on every call
        // whatever $changed says, while the remaining slots honour $changed or $default.
        int $dirty = $changed;
        $dirty |= $composer.changed(emojiUnicode) ? 4 : 2;
        $dirty |= $composer.changed(textColor) ? 32 : 16;
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        $dirty |= $composer.changed(containerColor) ? 2048 : 1024;
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(fadeMultiplier) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(shimmerWidth) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(textSize) ? 1048576 : 524288;
        }
        if (($default & 256) != 0) {
            $dirty |= 113246208;
        } else {
            $dirty |= 12582912 | ($composer.changed(hasAlpha) ? 67108864 : 33554432);
        }
        $dirty |= $composer.changed(inkCentroid) ? 536870912 : 268435456;

        // 306783378 is the sum of the lower bit of slots 0–9 (2 + 16 + … + 33554432 + 268435456).
        // As in renderAvatar, the body is skipped only when bit 0 is clear and every slot has that
        // lower bit set.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            // Defaults are applied only on a fresh call (bit 0 of $changed clear) or when the
            // composer reports the defaults invalid. Otherwise the defaults group is skipped and
            // the values passed in are kept.
            $composer.startDefaults();
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 4) != 0) {
                    modifier = ModifierCompanion.instance;
                }
                if (($default & 32) != 0) {
                    shimmerWidth = 2.0f;
                }
                if (($default & 64) != 0) {
                    textSize = UiHelpers.packInt(20);
                }
                if (($default & 256) != 0) {
                    hasAlpha = true;
                }
            } else {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();

            DensityScope density = (DensityScope) $composer.consume(ContentColorLocal.densityLocal);

            boolean isDark = ComposeUtils5.isDarkTheme($composer);
            long backgroundColor;
            // A non-null containerColor supplies its raw value; null falls back to the theme's
            // Colors.fallbackTint.
            if (containerColor != null) {
                backgroundColor = containerColor.value;
            } else {
                backgroundColor = Colors.fallbackTint.asColor_vNxB06k(isDark);
            }

            // Keep the text size fixed regardless of the user's font scale
            float fontScaleRatio = density.getFontScale();
            UiHelpers.checkSpecified(textSize);
            // The font scale is divided out. A textSize of 20 with fontScale 1.5 becomes about
            // 13.33, which comes back to 20 once multiplied by 1.5 again.
            long absoluteTextSize = UiHelpers.packUnit(textSize & 0xff00000000L, PackedValues.unpackFloat(textSize) / fontScaleRatio);

            androidx.compose.ui.Alignment alignment = ComposeKeys.layoutAlignment;

            Object chainAction = $composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // Created once and reused for the life of this composition position: a semantics block that
            // sets nothing (the recovered ChainHandler kind 23, whose body no file shows).
            if (chainAction == empty) {
                chainAction = new ActionDispatcher4((byte) 22);
                $composer.updateRememberedValue(chainAction);
            }

            Modifier3 paddedModifier = SizeModifiers.padding(PipelineHelper.chainDefault(modifier, (Action1) chainAction), fadeMultiplier);
            // The non-short-circuit | ensures $composer.changed(backgroundColor) runs on every
            // composition, keeping the composer's reads in the same order. The mask tests pick the
            // changed bits of textColor, hasAlpha's slot and shimmerWidth, the other inputs of
            // ShimmerDrawAction.
            boolean invalid = ($dirty & 112) == 32
                | (($dirty & 234881024) == 67108864
                | $composer.changed(backgroundColor))
                | ($dirty & 458752) == 131072;

            Object shimmerAction = $composer.rememberedValue();
            if (invalid || shimmerAction == empty) {
                ShimmerDrawAction androidShimmerPainter = new ShimmerDrawAction(hasAlpha, backgroundColor, textColor, shimmerWidth);
                $composer.updateRememberedValue(androidShimmerPainter);
                shimmerAction = androidShimmerPainter;
            }

            // The shimmer modifier comes after the padding in the chain, so it draws within the
            // area the padding leaves.
            Modifier3 shimmerModifier = DrawModifiers.drawBehind(paddedModifier, (Action1) shimmerAction);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(alignment, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposerSlot locals = $composer.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materialize($composer, shimmerModifier);
            ComposeInitial.instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                $composer.useNode();
            }
            TransitComposables.updateRemembered($composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered($composer, ComposeKeys.setLocals, locals);
            Integer hashCodeBoxed = compositeKeyHash;
            TransitComposables.updateRemembered($composer, ComposeKeys.setCompositeKeyHash, hashCodeBoxed);
            TransitComposables.recordUnit($composer);
            TransitComposables.updateRemembered($composer, ComposeKeys.setModifier, materializedModifier);

            androidx.compose.ui.text.font.FontWeight fontWeight = FontWeights.normal;
            // The flag argument passes emojiUnicode's slot (bits 1–3) through unchanged and shifts
            // inkCentroid's slot down by 24 into bits 4–6. For example, its changed bit 536870912
            // >> 24 gives 32, matching EmojiInkText's first two parameters.
            CommonUtils.EmojiInkText(emojiUnicode, inkCentroid,
                    new TextStyle(0L, absoluteTextSize, fontWeight, FontFamilies.SANS_SERIF, 0L, 0L, 0, 0, 0L, null, null, 16777177),
                    null, null, $composer, $dirty & 14 | $dirty >> 24 & 112, 24);

            // Closes the box node opened above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives the arguments and the original masks so the emoji can be
            // drawn again by itself.
            scopeUpdate.block = new EmojiInkRecomposer(
                emojiUnicode,
                textColor,
                modifier,
                containerColor,
                fadeMultiplier,
                shimmerWidth,
                textSize,
                hasAlpha,
                inkCentroid,
                $changed,
                $default
            );
        }
    }
}
