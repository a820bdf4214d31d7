/*
 * Composable lambda that draws a royale header. An outer top-start box holds an inner centered
 * box, with the optional back icon and the front icon inside it, followed by an optional rotated
 * crown image. Each box is emitted by hand: start a reusable node, create it when inserting or
 * reuse it otherwise, set measure policy, composition locals, key hash and modifier, add children,
 * then close it with end(true). The optional pieces sit in replace groups whose keys differ
 * between the present and absent branches.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.AppThemeIcon;
import sydeto.java.src.RoyaleIcons;

import kotlin.Unit;

public final class RoyaleHeaderContent implements BinaryInvoker {
    /**
     * Scales the crown's fixed offsets of 16 and -18. For example, 1.5 moves the crown 24 right
     * and 27 up.
     */
    public final float crownScale;
    public final float size;
    public final RoyaleIcons icons;
    public final AppThemeIcon frontIcon;
    public final float frontIconSize;
    public final boolean mirrored;
    public final float backIconSize;
    public final float backIconOffset;

    public RoyaleHeaderContent(float size, RoyaleIcons icons, AppThemeIcon frontIcon, float frontIconSize, boolean mirrored, float backIconSize, float backIconOffset, float crownScale) {
        this.size = size;
        this.icons = icons;
        this.frontIcon = frontIcon;
        this.frontIconSize = frontIconSize;
        this.mirrored = mirrored;
        this.backIconSize = backIconSize;
        this.backIconOffset = backIconOffset;
        this.crownScale = crownScale;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int $changed = (Integer) p1;
        // shouldRun is false only when the low two bits read 2. The force bit is then clear as
        // well, so the composer may skip the whole body.
        boolean shouldRun = ($changed & 3) != 2;
        int forceRun = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(forceRun, shouldRun)) {
            // Outer box
            MeasurePolicy outerPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int outerKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap outerLocalMap = $composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 outerMaterialized = ObjectUtils.materializeModifier($composer, modifier);
            ComposeInitial.INSTANCE.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            LayoutNodeFactory factory = androidx.compose.ui.node.d.b1;
            // A new node is created from the factory while inserting. On recomposition the
            // existing node is reused in place.
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            TransitComposables.updateRemembered($composer, setMeasurePolicy, outerPolicy);
            df4 setLocalMap = ComposeKeys.SET_COMPOSITION_LOCAL_MAP;
            TransitComposables.updateRemembered($composer, setLocalMap, outerLocalMap);
            Integer outerKeyHashValue = outerKeyHash;
            KeyHashSetter setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            TransitComposables.updateRemembered($composer, setKeyHash, outerKeyHashValue);
            TransitComposables.finishNodeSetup($composer);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            TransitComposables.updateRemembered($composer, setModifier, outerMaterialized);
            // Inner box holding the icons
            Modifier3 paddedModifier = ObjectUtils.padding(modifier, this.size, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy innerPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.CENTER, false);
            int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier3 innerMaterialized = ObjectUtils.materializeModifier($composer, paddedModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            TransitComposables.updateRemembered($composer, setMeasurePolicy, innerPolicy);
            TransitComposables.updateRemembered($composer, setLocalMap, innerLocalMap);
            HashCombiner.setCompositeKeyHash(innerKeyHash, $composer, setKeyHash, $composer);
            TransitComposables.updateRemembered($composer, setModifier, innerMaterialized);
            RoyaleIcons icons = this.icons;
            AppThemeIcon appThemeIcon = icons.getBackIcon();
            boolean mirrored = this.mirrored;
            if (appThemeIcon == null) {
                // Keys 122242248 and 122242249 differ so the empty branch and the icon branch keep
                // separate group slots when the back icon appears or disappears.
                $composer.startReplaceGroup(122242248);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(122242249);
                // The negative x offset shifts the back icon left by backIconOffset. It is emitted
                // before the front icon, so the front icon is drawn on top of it in the centered
                // box.
                Modifier3 offsetModifier = AppUiUtils.offsetDefault(modifier, -this.backIconOffset, 0.0F, 2);
                TransitComposables.AppThemeIconImage(appThemeIcon, this.backIconSize, mirrored, offsetModifier, $composer, 0, 0);
                $composer.end(false);
            }
            TransitComposables.AppThemeIconImage(this.frontIcon, this.frontIconSize, mirrored, null, $composer, 0, 8);
            // Closes the inner box. The crown that follows is a child of the outer top-start box,
            // so it is placed from that corner rather than centered.
            $composer.end(true);
            ImageViewModel crownImage = icons.getCrownImage();
            if (crownImage == null) {
                $composer.startReplaceGroup(-679568568);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-679568567);
                float crownScale = this.crownScale;
                // The crown is offset first and then rotated by the icons' crown rotation degrees.
                ImageViewModelComposeKt.ImageViewModelCompose(crownImage,
                        RotateModifiers.rotate(AppUiUtils.offset(modifier, 16.0F * crownScale, -18.0F * crownScale), icons.getCrownRotationDegrees()),
                        null, null, false, null, $composer, 196608, 92);
                $composer.end(false);
            }
            // Closes the outer box node opened at the start of the body.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
