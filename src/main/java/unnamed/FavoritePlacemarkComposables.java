/*
 * Compose UI pieces for favorite places: an editor that lists saved locations under a bottom bar
 * with a save control and a fade strip, a small numbered badge, and builders for the icon and row
 * models of favorite entries. The two composable functions share one pattern. Each packs
 * per-parameter change bits into a dirty mask and skips its body when nothing relevant changed.
 * Each keeps lambdas and holders in remembered slots and registers an update block that re-invokes
 * it with the same arguments. The two builders return plain models and touch the composer only to
 * read strings and theme colors.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.draw.ClipKt;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundShape;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ComponentRelativeWidth;
import sydeto.java.src.ComponentType;
import sydeto.java.src.FavoritePlacemarkRowItemComponent;
import sydeto.java.src.IconWithBackground;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.Padding;
import sydeto.java.src.TransitTextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;

public abstract class FavoritePlacemarkComposables {
    /**
     * Draws a full-size box on the background color holding a lazy list of saved locations and,
     * aligned to the bottom, a column with the save control and a fade strip; favorites seeds the
     * remembered selection, and content is captured together with that selection in the save
     * callback.
     */
    public static final void savedLocationsEditor(List savedLocations, List favorites, Action1 content, Modifier3 modifier,
            Composer composer, int changed, int defaults) {
        // getClass on each required argument throws NullPointerException for null before any
        // composition work starts.
        savedLocations.getClass();
        favorites.getClass();
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this function's group so the composer can find and restart it.
        composerImpl.startRestartGroup(-1639593141);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty: slot 0 uses 4 for different
        // and 2 for same, slot 1 uses 32 and 16, slot 2 uses 256 and 128, slot 3 uses 2048 and
        // 1024; when the caller set neither bit, the composer compares the value here, and the
        // slot's top bit (8 for slot 0) picks identity comparison over equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(savedLocations)
                    : composerImpl.changedInstance(savedLocations)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(favorites) : composerImpl.changedInstance(favorites))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // content is only ever compared by identity.
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Bit 8 of defaults means modifier was omitted; its slot is then given both bits (0xc00),
        // and the default modifier is swapped in only once the body runs.
        int modifierDefault = defaults & 8;
        Modifier3 modifier4;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier4 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier4 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier4 = modifier;
        }
        // 0x493 keeps bit 0 and the same bit of all four slots; the result is 1170, that is
        // 2|16|128|1024, only when every slot is known unchanged, and only then may shouldExecute
        // skip the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier3 defaultModifier = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier4 = defaultModifier;
            }
            Context context = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalContext());
            // The holder is rebuilt when favorites was reported different (32) or, with the top
            // bit 0x40 set, when equals now sees a change; otherwise the holder from earlier
            // compositions is kept.
            int favoritesChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changed(favorites)) ? 0
                    : 1;
            Object remembered = composerImpl.rememberedValue();
            // rememberedValue returns this EMPTY sentinel on first composition, so every remember
            // block below runs its factory at least once.
            tp0 empty = ComposerConstants.EMPTY;
            if (favoritesChanged != 0 || remembered == empty) {
                remembered = androidx.compose.runtime.k.g(favorites);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableValue mutableValue = (MutableValue) remembered;
            // The maximum message is formatted with 4 as its only argument and captured by the
            // callback built below.
            Object[] args = {4};
            String string = composerImpl.consume(CompositionLocals.localContext).getResources()
                    .getString(R.string.widget_saved_locations_maximum, Arrays.copyOf(args, 1));
            boolean selectionChanged = composerImpl.changed((List) mutableValue.getValue());
            Object rememberedToggle = composerImpl.rememberedValue();
            // The callback is rebuilt whenever the selection list read from the holder differs
            // from the previous composition, and on first composition.
            if (selectionChanged || rememberedToggle == empty) {
                rememberedToggle = new TextFieldLambda(context, string, mutableValue, (byte) 17);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Action1 action2 = (Action1) rememberedToggle;
            // The action handler depends only on the context instance.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedAction = composerImpl.rememberedValue();
            if (contextChanged || rememberedAction == empty) {
                rememberedAction = new AppActionHandler(context, (byte) 4);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Action1 action3 = (Action1) rememberedAction;
            // dark picks the background and fade colors and is also captured by the list content.
            boolean dark = ComposeHelpersKt.isDarkThemeSetting(composerImpl);
            DensityScope densityScope = (DensityScope) composerImpl.consume(UiLocals.DENSITY);
            // An int holder created once and never keyed; the bottom column's size callback wraps
            // it, and the list content receives the same holder.
            Object rememberedHeight = composerImpl.rememberedValue();
            if (rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(rememberedHeight);
            }
            IntState intState = (IntState) rememberedHeight;
            // True only when savedLocations and the current selection are both non-empty; an empty
            // selection makes it false even when locations exist.
            boolean canSave = !savedLocations.isEmpty() && !((List) mutableValue.getValue()).isEmpty();
            FillSizeElement fillBothSpec = SizeModifiers.FillBothSpec;
            // The caller's modifier comes first, so whatever it sets applies outside the fill and
            // background added here.
            Modifier3 filled = modifier4.then(fillBothSpec);
            Colors.Companion.getClass();
            Modifier3 withBackground = BackgroundModifiers.background(filled, Colors.BACKGROUND.asColor_vNxB06k(dark),
                    Shapes.RECTANGLE);
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            // Key hash, current locals and the materialized modifier are captured before the node
            // starts so the setters below can apply them.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, withBackground);
            ComposeInitial.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
            // On first insertion a new node is created; otherwise the existing node is reused, and
            // the setters then apply policy, locals, key hash and modifier to it.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeNodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            df4 setLocals = ComposeKeys.SET_COMPOSITION_LOCALS;
            ComposeNodeUpdater.updateRemembered(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            df4 setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeNodeUpdater.updateRemembered(composerImpl, setKeyHash, keyHashValue);
            ComposeNodeUpdater.recordUnit(composerImpl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            ComposeNodeUpdater.updateRemembered(composerImpl, setModifier, materialized);
            // The list content captures all six inputs, so any change replaces it; the
            // non-short-circuit | makes every changed call run each time, so each keeps its own
            // slot.
            boolean invalid = composerImpl.changedBoolean(dark)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(savedLocations))
                    | composerImpl.changed(action3) | composerImpl.changed(mutableValue) | composerImpl.changed(action2)
                    | composerImpl.changed(densityScope);
            Object rememberedContent = composerImpl.rememberedValue();
            Object listContent;
            boolean listDark;
            DensityScope listDensity;
            IntState listHeight;
            MutableValue listState;
            // Both branches bind the same current values to the list locals; they differ only in
            // whether the remembered content is replaced.
            if (!invalid && rememberedContent != empty) {
                listContent = rememberedContent;
                listDark = dark;
                listState = mutableValue;
                listDensity = densityScope;
                listHeight = intState;
            } else {
                listContent = new SavedLocationsListContent(savedLocations, listDark = dark, action3, action2,
                        listState = mutableValue, listDensity = densityScope, listHeight = intState);
                composerImpl.updateRememberedValue(listContent);
            }
            // The list fills the whole box; the bottom column is emitted later in the same box, so
            // it sits above the list.
            LazyColumns.lazyColumn(fillBothSpec, null, null, null, null, null, false, null, (Action1) listContent,
                    composerImpl, 6, 510);
            WeakHashMap viewCache = InsetsHolder.viewMap;
            // The navigation bar's bottom inset, converted to dp, lengthens the fade strip by the
            // same amount; for example, a 16 dp inset gives a 40 dp strip.
            float bottomInset = DensityUtils.intToDp(InsetsAccess.current(composerImpl).getNavigationBars().getInsets().bottom,
                    listDensity);
            androidx.compose.ui.BiasAlignment bottomCenter = ComposeKeys.BOTTOM_CENTER;
            // Bottom column: full width and bottom-centered in the box.
            Modifier3 aligned = SizeModifiers.fractionalWidth(ImageLayoutModifiers.INSTANCE.align(defaultModifier, bottomCenter),
                    1.0F);
            Object rememberedSizeCallback = composerImpl.rememberedValue();
            // The size callback is created once around the height holder and attached to the
            // bottom column with onSizeChanged.
            if (rememberedSizeCallback == empty) {
                rememberedSizeCallback = new IntStateLambda(listHeight, (byte) 9);
                composerImpl.updateRememberedValue(rememberedSizeCallback);
            }
            Modifier3 measured = LayoutModifiers.onSizeChanged(aligned, (Action1) rememberedSizeCallback);
            Object rememberedHandler = composerImpl.rememberedValue();
            // The pointer handler is stored once and keyed by Unit, so pointerInput keeps it
            // instead of restarting it on recomposition.
            if (rememberedHandler == empty) {
                rememberedHandler = PointerHandlers.CONSUME_ALL;
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier3 blocking = androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(measured, Unit.INSTANCE, handler);
            // Inner column node, top-arranged and start-aligned, built with the same
            // create-or-reuse steps as the box.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, ComposeKeys.START,
                    composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(composerImpl, blocking);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.updateRemembered(composerImpl, setLocals, columnLocals);
            ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, setModifier, columnModifier);
            // Save control area: 24 dp horizontal padding, full width, 56 dp tall, with 12 dp
            // corners.
            Modifier3 buttonModifier = SizeModifiers.height(
                    SizeModifiers.fractionalWidth(ObjectUtils.paddingSymmetric(defaultModifier, 24.0F, 0.0F, 2), 1.0F), 56.0F);
            androidx.compose.ui.graphics.Shape buttonShape = CornerRadiusFactory.rounded(12.0F);
            ButtonDefaultsHolder buttonDefaults = ButtonDefaultsHolder.INSTANCE;
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ThemeLocals.localColors;
            // Theme primary and onPrimary, then the same two colors at 40% and 60% alpha as the
            // last two color arguments.
            ColorSet buttonColors = ButtonDefaultsHolder.buttonColors(((ThemeColors) composerImpl.consume(colorsLocal)).primary,
                    ((ThemeColors) composerImpl.consume(colorsLocal)).onPrimary,
                    ColorConstants.copyWithAlpha(((ThemeColors) composerImpl.consume(colorsLocal)).primary, 0.4F),
                    ColorConstants.copyWithAlpha(((ThemeColors) composerImpl.consume(colorsLocal)).onPrimary, 0.6F),
                    composerImpl, 0);
            // Slot 2 reads 256 only when content was reported different.
            boolean contentChanged = (dirty & 0x380) == 256;
            boolean saveInvalid = composerImpl.changed(listState) | contentChanged;
            Object rememberedSave = composerImpl.rememberedValue();
            // The save callback captures content and the selection holder, so a change to either
            // replaces it.
            if (saveInvalid || rememberedSave == empty) {
                rememberedSave = new ContentCallbackLambda(content, listState, (byte) 2);
                composerImpl.updateRememberedValue(rememberedSave);
            }
            // The save callback, control modifier, canSave, shape and colors computed above all go
            // into this call, with ButtonContents.LABEL as its content.
            androidx.compose.material3.a.a((Function0) rememberedSave, buttonModifier, canSave, buttonShape, buttonColors,
                    null, null, null, ButtonContents.LABEL, composerImpl, 805306368, 480);
            // Fade from transparent to the screen background behind the button
            Modifier3 fadeModifier = SizeModifiers.height(SizeModifiers.fractionalWidth(defaultModifier, 1.0F),
                    24.0F + bottomInset);
            // Two stops, background at alpha 0 then alpha 1, so the strip runs from see-through at
            // the top to opaque at the bottom.
            ColorConstants[] gradientColors = new ColorConstants[2];
            long transparentBackground = ColorConstants.copyWithAlpha(Colors.BACKGROUND.asColor_vNxB06k(listDark), 0.0F);
            gradientColors[0] = new ColorConstants(transparentBackground);
            long opaqueBackground = ColorConstants.copyWithAlpha(Colors.BACKGROUND.asColor_vNxB06k(listDark), 1.0F);
            gradientColors[1] = new ColorConstants(opaqueBackground);
            Spacers.spacer(composerImpl, RangeBits.backgroundBrush(fadeModifier,
                    GradientBrushes.verticalGradient(kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6));
            // The first end closes the column node and the second the outer box, the reverse of
            // the order they were started.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its update block re-invokes this function with the same
        // arguments, the resolved modifier and the caller's bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambdaDispatcher(savedLocations, favorites, content, modifier4, changed,
                    defaults, (byte) 5);
        }
    }

    /**
     * Draws a square clickable badge: a filled primary box showing count, or an empty outlined box
     * when count is null.
     */
    public static final void createCountBadge(Integer count, Function0 onClick, boolean dark, Modifier3 modifier,
            Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-230150695);
        // Fresh comparisons for the first three arguments are OR-ed into the caller's bits, and
        // the modifier slot always gets both bits (0xc00), which the skip test counts as
        // unchanged.
        int dirty = changed | (composerImpl.changed(count) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedBoolean(dark) ? 256 : 128) | 0xc00;
        Modifier3 badgeModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ThemeLocals.localColors;
            long primary = ((ThemeColors) composerImpl.consume(colorsLocal)).primary;
            long onPrimary = ((ThemeColors) composerImpl.consume(colorsLocal)).onPrimary;
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(8.0F);
            // The side length is 24 scaled by the current density.
            float badgeSize = DpScaling.scaledDp(24, (DensityScope) composerImpl.consume(UiLocals.DENSITY));
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The background is computed before primary is overwritten below, so a null count gets
            // a transparent fill with a Colors.BORDER border, while a count gets primary for both.
            Modifier3 background = BackgroundModifiers.background(
                    ClipKt.clip(SizeModifiers.size(defaultModifier, badgeSize), shape),
                    count != null ? primary : ColorConstants.TRANSPARENT, Shapes.RECTANGLE);
            if (count == null) {
                Colors.Companion.getClass();
                primary = Colors.BORDER.asColor_vNxB06k(dark);
            }
            Modifier3 bordered = BorderModifiers.border(background, 1.0F, primary, shape);
            // Slot 1 reads 32 only when onClick was reported different; apart from first
            // composition, that is the only case that rebuilds the click wrapper.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (onClickChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new OnClickLambda(onClick, (byte) 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier3 clickable = ClickableModifiers.clickable(bordered, false, null, null, null, (Function0) remembered,
                    15);
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, clickable);
            ComposeInitial.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_COMPOSITION_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHashValue);
            ComposeNodeUpdater.recordUnit(composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
            // The two branches use replace groups with distinct keys, so switching count between
            // null and a value never mixes the text's slots with the empty branch.
            if (count != null) {
                composerImpl.startReplaceGroup(693776448);
                // For example, count 7 shows the text 7 in onPrimary with the badge text style.
                String value = String.valueOf(count.intValue());
                TextStyle style = TextStyleDefaults.badge;
                badgeModifier = defaultModifier;
                TextComposables.text(value, null, onPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else {
                badgeModifier = defaultModifier;
                composerImpl.startReplaceGroup(693954543);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the caller's own modifier is what the update block captures.
            badgeModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeContentLambda7(count, onClick, dark, badgeModifier, changed, (byte) 22);
        }
    }

    /**
     * Builds an icon model from a locally stored image named localId, given colorToken2, over a
     * rectangular glow background in colorToken with zero padding.
     */
    public static final IconWithBackground createIconWithBackground(String localId, Colors colorToken,
            Colors colorToken2) {
        return new IconWithBackground(null, 0,
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), localId, colorToken2, null, 28,
                        ImageColorScheme.COLOR.ordinal(), 1.0, 0, null),
                new Background(new BackgroundStyle(colorToken, BackgroundEffect.Glow_GlowGloss), new Padding(0, 0, 0, 0),
                        12, BackgroundShape.Rectangle, null),
                40);
    }

    /**
     * Builds the row model for one favorite type: case 1 gets the set_home label and case 2 the
     * set_work label, both with the type's own transit asset and theme primary colors; every other
     * type gets the add_location_ellipsis label, a plus icon and accent colors.
     */
    public static final FavoritePlacemarkRowItemComponent createFavoritePlacemarkRow(
            Placemark.FavoriteType favoriteType, ComposerImpl composer) {
        // The switch map turns the enum ordinal into a case number, and the same lookup is
        // repeated for each property below, so label, icon and colors always follow the same
        // split.
        int[] switchMap = FavoriteTypeSwitchMap.$SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType;
        String stringResource;
        switch (switchMap[favoriteType.ordinal()]) {
            case 1:
                // Each branch reads its string inside its own replace group with a distinct key,
                // so a type change between compositions never reuses another branch's slots.
                composer.startReplaceGroup(-549107348);
                stringResource = StringResources.stringResource(composer, R.string.set_home);
                composer.end(false);
                break;
            case 2:
                composer.startReplaceGroup(-549105012);
                stringResource = StringResources.stringResource(composer, R.string.set_work);
                composer.end(false);
                break;
            default:
                composer.startReplaceGroup(-549103399);
                stringResource = StringResources.stringResource(composer, R.string.add_location_ellipsis);
                composer.end(false);
                break;
        }
        String transitAsset;
        switch (switchMap[favoriteType.ordinal()]) {
            case 1:
            case 2:
                transitAsset = favoriteType.getTransitAsset();
                break;
            default:
                transitAsset = "plus";
                break;
        }
        // The theme's primary colors are read here for every type, but only cases 1 and 2 use them
        // for the icon.
        DerivedStateOwner primaryColors = androidx.compose.runtime.k.b(ThemeColors.primaryColors, composer, 0);
        // For example, ordinal 2 gives the id add_favorite_2, one distinct id per type.
        String componentId = "add_favorite_" + favoriteType.ordinal();
        ComponentType favoritePlacemarkRowItem = ComponentType.FavoritePlacemarkRowItem;
        ComponentRelativeWidth fullWidth = ComponentRelativeWidth.FullWidth;
        Colors colors;
        switch (switchMap[favoriteType.ordinal()]) {
            case 1:
            case 2: {
                Colors.Companion.getClass();
                colors = Colors.primaryText;
                break;
            }
            default: {
                Colors.Companion.getClass();
                colors = Colors.ACCENT;
                break;
            }
        }
        TransitTextStyle style_18_22_SemiBold = TransitTextStyle.Style_18_22_SemiBold;
        LetterCase default1 = LetterCase.Default;
        Label label = new Label(colors, style_18_22_SemiBold, default1, stringResource);
        // Throws NullPointerException when getTransitAsset returned null, before any icon is
        // built.
        transitAsset.getClass();
        Colors primary;
        switch (switchMap[favoriteType.ordinal()]) {
            case 1:
            case 2:
                primary = ((PrimaryColors) primaryColors.getValue()).primary;
                break;
            default:
                primary = Colors.ACCENT;
                break;
        }
        Colors onPrimary;
        switch (switchMap[favoriteType.ordinal()]) {
            case 1:
            case 2:
                onPrimary = ((PrimaryColors) primaryColors.getValue()).onPrimary;
                break;
            default:
                onPrimary = Colors.ON_ACCENT;
                break;
        }
        IconWithBackground iconWithBackground = createIconWithBackground(transitAsset, primary, onPrimary);
        ArrayList<ImageButton> list = new ArrayList<>();
        String typeName = favoriteType.name();
        // The action carries the enum name and an empty second value, and the row gets an empty
        // image-button list.
        UserAction userAction = new UserAction(typeName, "");
        // Full-width row of type FavoritePlacemarkRowItem; the remaining flags and nulls are the
        // same for every favorite type.
        return new FavoritePlacemarkRowItemComponent(componentId, favoritePlacemarkRowItem, fullWidth, null, false, true,
                0, null, label, null, iconWithBackground, list, userAction);
    }
}
