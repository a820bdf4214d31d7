/*
 * Implements a one-argument function whose behaviour is chosen by a byte selector fixed at
 * construction, with twenty-two numbered bodies and a default. Each body casts the two captured
 * objects and the call argument to the types it expects, then either registers lazy-list items,
 * draws on a drawing scope, sets semantics or layer properties, or builds a modifier. The captured
 * boolean is forwarded into most bodies, often as the argument of asColor_vNxB06k. All state is in
 * final fields set once by one of three constructors, so an instance can be invoked repeatedly
 * with the same captures. Bodies that end in break yield Unit.INSTANCE, while the rest return
 * their own value.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.auto_go.AutoGOScreen;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.AutoGO;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.Component;
import sydeto.java.src.DebugGOBottomSheet;
import sydeto.java.src.DurationPickerSheet;
import sydeto.java.src.EmojiInkCentroid;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.GODebugSheet;
import sydeto.java.src.GOOnboarding;
import sydeto.java.src.ItineraryItemServiceAlertLevel;
import sydeto.java.src.ItineraryListItem;
import sydeto.java.src.RoutePathType;
import sydeto.java.src.SetDestination;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.StopListItem;
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct;
import sydeto.java.src.Surface;
import sydeto.java.src.TicketRowItemComponent;
import sydeto.java.src.TimebarLegSectionService;
import sydeto.java.src.TripDetailsLine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * One-argument function whose body is picked by {@code caseId}; each body works on the two
 * captured values and the captured flag.
 */
public final class MultiCaseLambda2 implements Action1 {
    /**
     * Captured object whose concrete type depends on caseId; each case casts it, so a mismatched
     * pairing fails with ClassCastException at call time, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Flag handed to most bodies; its meaning differs per case, for example the ordering switch
     * between vertical and horizontal page actions in case 11.
     */
    public final boolean third;
    /**
     * Picks the body in invoke: values 0 to 21 select a numbered case, and every other value,
     * including negative bytes, falls to the default branch.
     */
    public final byte caseId;

    /**
     * Overload taking the flag between the two objects; p2 becomes second and p1 becomes the flag,
     * so the field layout matches the other constructors.
     */
    public MultiCaseLambda2(Object first, boolean p1, Object p2, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = p1;
        this.second = p2;
    }

    /**
     * Overload with the two objects first and the flag last; it stores each argument in the field
     * of the same position.
     */
    public MultiCaseLambda2(Object p1, Object p2, boolean p3, byte caseId) {
        this.caseId = caseId;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    /**
     * Overload with the flag first; p2 and p3 become first and second in that order.
     */
    public MultiCaseLambda2(boolean p1, Object p2, Object p3, byte caseId) {
        this.caseId = caseId;
        this.third = p1;
        this.first = p2;
        this.second = p3;
    }

    /**
     * Copies the fields into locals, runs the body selected by caseId on raw, and returns either
     * that body's own object or Unit.INSTANCE after a break.
     */
    @Override
    public final Object invoke(Object raw) {
        byte b = this.caseId;
        // Null result handed back by case 0 when the ViewModel key cannot be built.
        Unit unit = null;
        // Loop index used only by case 16 to walk the stop positions.
        int i = 0;
        Unit unit2 = Unit.INSTANCE;
        boolean b2 = this.third;
        Object p2 = this.second;
        Object p1 = this.first;
        switch (b) {
            // Stores the laid-out sheet height in the activity-scoped AutoGOViewModel, but only
            // while the flag is false and an AutoGO value is present.
            case 0: {
                AutoGO autoGO = (AutoGO) p1;
                androidx.fragment.app.Fragment autoGOScreen = (AutoGOScreen) p2;
                LayoutSize coordinates = (LayoutSize) raw;
                // The getClass() call dereferences raw, so a null argument throws
                // NullPointerException before any work is done; later cases use the same pattern.
                coordinates.getClass();
                if (!b2 && autoGO != null) {
                    androidx.fragment.app.FragmentActivity activity = autoGOScreen.getActivity();
                    activity.getClass();
                    // The fragment must be hosted by a TransitActivity, otherwise this cast
                    // throws.
                    TransitActivity transitActivity = (TransitActivity) activity;
                    androidx.lifecycle.ViewModelStore viewModelStore = transitActivity.getViewModelStore();
                    androidx.lifecycle.ViewModelProvider.Factory factory = transitActivity.getDefaultViewModelProviderFactory();
                    androidx.lifecycle.viewmodel.CreationExtras extras = transitActivity.getDefaultViewModelCreationExtras();
                    // Uses the activity's own store, factory and creation extras, so the lookup
                    // returns the same AutoGOViewModel instance other code obtains from this
                    // activity rather than a fragment-scoped copy.
                    ViewModelLookup lookup = new ViewModelLookup(viewModelStore, factory, extras);
                    kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoGOViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    // The default key is the prefix plus the class's qualified name; local and
                    // anonymous classes have none, so no key can be formed and the body stops
                    // here.
                    if (qualifiedName == null) {
                        ArgumentErrors.raise("Local and anonymous classes can not be ViewModels");
                        return unit;
                    }
                    // Store the measured height (low 32 bits of the packed size).
                    ((AutoGOViewModel) lookup.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).sheetHeight
                            .update((int) (coordinates.getSize() & 0xffffffffL));
                }
                // Leaving by break makes the call return Unit.INSTANCE, which also happens when
                // the flag is true or autoGO is null.
                break;
            }
            // Draws the trip details line when one is present, passing the flag and density
            // through; with a null line nothing is drawn.
            case 1: {
                TripDetailsLine tripDetailsLine = (TripDetailsLine) p1;
                ScreenDensity density = (ScreenDensity) p2;
                DrawingScope drawingScope = (DrawingScope) raw;
                drawingScope.getClass();
                if (tripDetailsLine != null) {
                    ScheduleDrawHelper.drawTripDetailsLine(drawingScope, tripDetailsLine, b2, density, 0.0f, null, false, 56);
                }
                break;
            }
            // Registers one lazy-list entry per element of items, with no keys so items are
            // identified by position, and content types taken from the list.
            case 2: {
                List items = (List) p1;
                Action1 itemContent = (Action1) p2;
                LazyListBuilder builder = (LazyListBuilder) raw;
                builder.getClass();
                int size = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 0);
                // The item content gets the same list, the flag and the caller's itemContent, so
                // each row is rendered by itemContent for its element.
                ItemContentLambda content = new ItemContentLambda(items, b2, itemContent);
                // Wraps the row content in a composable lambda holder before handing it to
                // builder.items; the same wrapping appears in the other list cases.
                builder.items(size, null, contentType, new androidx.compose.runtime.internal.a(802480018, content, true));
                break;
            }
            // Registers one entry per debug component, with both a key and a content type derived
            // per component.
            case 3: {
                DebugGOBottomSheet debugGOBottomSheet = (DebugGOBottomSheet) p1;
                Action1 itemContent = (Action1) p2;
                LazyListBuilder builder = (LazyListBuilder) raw;
                builder.getClass();
                ArrayList<Component> components = debugGOBottomSheet.getComponents();
                KeySwitchLambda keyLambda = new KeySwitchLambda((byte) 12);
                KeySwitchLambda contentTypeLambda = new KeySwitchLambda((byte) 13);
                int size = components.size();
                // KeyLambda pairs a per-component selector with the component list, so given an
                // index it reads that component; supplying keys lets the lazy list keep each row's
                // state tied to its component when the list changes order.
                KeyLambda key = new KeyLambda(keyLambda, components, (byte) 11);
                KeyLambda contentType = new KeyLambda(contentTypeLambda, components, (byte) 12);
                ComponentItemContent content = new ComponentItemContent(components, itemContent, b2, (byte) 0);
                builder.items(size, key, contentType, new androidx.compose.runtime.internal.a(802480018, content, true));
                break;
            }
            // Adds a HostCallback to the host dispatcher's callback list as soon as the effect
            // runs.
            case 4: {
                BackCallbackHost host = (BackCallbackHost) p1;
                List list2 = (List) p2;
                DisposableScope disposableScope = (DisposableScope) raw;
                HostCallback callback = new HostCallback(b2, list2, host);
                host.dispatcher.callbacks.add(callback);
                // The returned disposable is built from the same host and callback, and is the
                // object the disposable scope keeps for the end of the effect.
                return new CallbackDisposable(host, callback, (byte) 2);
            }
            // Registers one entry per component of the duration picker sheet, keyed and typed per
            // component, with each row wired to the screen handler and the flag.
            case 5: {
                DurationPickerSheet durationPickerSheet = (DurationPickerSheet) p1;
                DurationPickerSheetScreen handler = (DurationPickerSheetScreen) p2;
                LazyListBuilder builder = (LazyListBuilder) raw;
                builder.getClass();
                List components2 = durationPickerSheet.getComponents();
                KeySwitchLambda keyLambda = new KeySwitchLambda((byte) 29);
                KeySwitchLambda contentTypeLambda = new KeySwitchLambda((byte) 0);
                int size2 = components2.size();
                KeyLambda key = new KeyLambda(keyLambda, components2, (byte) 14);
                KeyLambda contentType = new KeyLambda(contentTypeLambda, components2, (byte) 15);
                ListItemContent content = new ListItemContent(components2, handler, b2, (byte) 1);
                builder.items(size2, key, contentType, new androidx.compose.runtime.internal.a(802480018, content, true));
                break;
            }
            // Computes a packed offset for an emoji centroid from the current text layout; every
            // condition that fails leaves m at 0, so the result is a zero offset.
            case 6: {
                EmojiInkCentroid emojiInkCentroid = (EmojiInkCentroid) p1;
                DerivedStateOwner layoutState = (MutableValue) p2;
                ((ScreenDensity) raw).getClass();
                long m = 0L;
                if (emojiInkCentroid != null) {
                    // The layout comes from observable state and is null until text has been laid
                    // out, in which case no offset is computed.
                    TextLayout value = (TextLayout) layoutState.getValue();
                    if (value != null) {
                        TextParagraphs lines = value.paragraphs;
                        LayoutInput input = value.input;
                        long fontSize = input.style.spanStyle.fontSize;
                        // The mask keeps bits 32 to 39 of the packed font size, which hold its
                        // unit type; the value 1L << 32 equals 4294967296L, the constant the next
                        // test compares against.
                        long unitType = 0xff00000000L & fontSize;
                        // Only for font sizes given in sp, with at least one line laid out.
                        if (unitType != 0L && unitType == 4294967296L && lines.lineCount != 0
                                && (b2 || androidx.emoji2.text.EmojiCompat.isConfigured() && androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1)) {
                            float fontSizePx = input.density.spToPx(fontSize);
                            float x = emojiInkCentroid.getX();
                            float y = emojiInkCentroid.getY();
                            float lineTop = value.getLineTop(0);
                            float lineBottom = value.getLineBottom(0);
                            lines.checkLineIndex(0);
                            ArrayList paragraphInfos = lines.paragraphInfos;
                            ParagraphEntry entry = (ParagraphEntry) paragraphInfos.get(ParagraphLookup.findParagraphForLine(0, paragraphInfos));
                            androidx.compose.ui.text.a paragraph = entry.paragraph;
                            int localLine = 0 - entry.startLine;
                            // The baseline is the paragraph's own baseline for the local line
                            // shifted down by the paragraph's top, giving a position in
                            // whole-layout coordinates.
                            float baseline = paragraph.d.d(localLine) + 0.0F + entry.top;
                            long layoutSize = value.size;
                            // The layout size is packed with width in the high 32 bits and height
                            // in the low 32 bits; both are passed as ints.
                            m = EmojiCentroidMath.centroidOffset(x, y, fontSizePx, lineTop, lineBottom, baseline, (int) (layoutSize >> 32),
                                    (int) (layoutSize & 0xffffffffL));
                        }
                    }
                }
                // The float offset is rounded to whole pixels and packed before being wrapped as
                // the result.
                long rounded = ArrayUtil.roundToPacked(m);
                return new PackedOffset(rounded);
            }
            // Draws the node's content and then one or two images on top of it inside a separate
            // layer.
            case 7: {
                ImageDrawSpec background = (ImageDrawSpec) p1;
                ImageDrawSpec foreground = (ImageDrawSpec) p2;
                DrawReceiver contentScope = (DrawReceiver) raw;
                contentScope.getClass();
                Canvas canvas = CanvasUtils.unwrapCanvas(((DrawScopeDelegate) contentScope).drawScope.drawContext.canvas());
                // saveLayer sends the following drawing to an offscreen buffer, so the blending
                // used by the image draws combines only with this content; restoreToCount then
                // merges the buffer back in one step.
                int saveLayer = canvas.saveLayer(null, null);
                ((DrawScopeDelegate) contentScope).drawContent();
                // The background image is drawn only when the flag is set; the foreground image is
                // always drawn.
                if (b2) {
                    BitmapHandle image = background.image;
                    DrawingScope.drawImage(contentScope, image, background.offset, background.size, 0.0f, null, 8, 56);
                }
                BitmapHandle image2 = foreground.image;
                DrawingScope.drawImage(contentScope, image2, foreground.offset, foreground.size, 0.0f, null, 8, 56);
                canvas.restoreToCount(saveLayer);
                break;
            }
            // Returns the incoming modifier extended with a draw step for the floating service
            // name surface.
            case 8: {
                FloatingServiceName floatingServiceName = (FloatingServiceName) p1;
                ScreenDensity density = (ScreenDensity) p2;
                Modifier3 modifier = (Modifier3) raw;
                modifier.getClass();
                Surface surface = floatingServiceName.getSurface();
                // Surface and density are null-checked here so a missing value fails now, not
                // later inside the draw lambda.
                surface.getClass();
                ModifierLambdas fillColor = new ModifierLambdas((byte) 12);
                density.getClass();
                SurfaceDrawLambda modifier5 = new SurfaceDrawLambda(b2, surface, density, fillColor);
                return DrawModifiers.drawWith(modifier, modifier5);
            }
            // Like case 3 but framed by a fixed top item and bottom item; because builder.items is
            // called between the two item calls, the components always appear between them.
            case 9: {
                GODebugSheet gODebugSheet = (GODebugSheet) p1;
                Action1 itemContent = (Action1) p2;
                LazyListBuilder builder = (LazyListBuilder) raw;
                builder.getClass();
                LazyListBuilder.item(builder, null, UiHelpers.topItem, 3);
                ArrayList<Component> components3 = gODebugSheet.getComponents();
                KeySwitchLambda keyLambda = new KeySwitchLambda((byte) 15);
                KeySwitchLambda contentTypeLambda = new KeySwitchLambda((byte) 16);
                int size3 = components3.size();
                KeyLambda key = new KeyLambda(keyLambda, components3, (byte) 19);
                KeyLambda contentType = new KeyLambda(contentTypeLambda, components3, (byte) 20);
                ComponentItemContent content = new ComponentItemContent(components3, itemContent, b2, (byte) 1);
                builder.items(size3, key, contentType, new androidx.compose.runtime.internal.a(802480018, content, true));
                LazyListBuilder.item(builder, null, UiHelpers.bottomItem, 3);
                break;
            }
            // Draws an onboarding illustration along the bottom edge: three walking dots, a
            // rounded line with four dots on it, and three more walking dots.
            case 10: {
                GOOnboarding gOOnboarding = (GOOnboarding) p1;
                ScreenDensity density2 = (ScreenDensity) p2;
                DrawingScope drawingScope = (DrawingScope) raw;
                drawingScope.getClass();
                Colors walkColor = gOOnboarding.getWalkColor();
                Colors lineColor = gOOnboarding.getLineColor();
                float lineHeight = DimensionUtils.intDpToPx(20, density2);
                float walkDotSize = density2.toPx(4.0F);
                long walkColorValue = walkColor.asColor_vNxB06k(b2);
                float lineDotSize = density2.toPx(5.0F);
                Colors.Companion.getClass();
                long lineDotColorValue = Colors.DOT.asColor_vNxB06k(b2);
                // At density 1 this gives walk dots of 4 px, line dots of 5 px, a 6 px gap and a
                // 20 px line height.
                float gap = density2.toPx(6.0F);
                // Walking dots before the line.
                float x = walkDotSize / 2.0F;
                int dot = 0;
                while (dot < 3) {
                    // Every circle is centred on half the line height above the bottom, which is
                    // the line's vertical middle.
                    float centerY = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) - lineHeight / 2.0F;
                    DrawingScope.drawCircleDefault(drawingScope, walkColorValue, walkDotSize,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, 0,
                            120);
                    dot++;
                    x = walkDotSize * 2.0F + gap + x;
                }
                // The line itself.
                float lineStart = x - density2.toPx(4.0F);
                float lineWidth = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) - lineStart * 2.0F;
                long lineColorValue = lineColor.asColor_vNxB06k(b2);
                float lineTop = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) - lineHeight;
                // Passing the line height as both corner radii makes the ends fully rounded.
                DrawingScope.drawRoundRectDefault(drawingScope, lineColorValue,
                        (long) Float.floatToRawIntBits(lineStart) << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(lineWidth) << 32 | Float.floatToRawIntBits(lineHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(lineHeight) << 32 | Float.floatToRawIntBits(lineHeight) & 0xffffffffL, null,
                        240);
                // Dots on the line.
                float spacing = (float) Math.rint((lineWidth - lineDotSize * 2.0F * 5.0F) / 3.0F);
                float dotX = lineStart + lineDotSize;
                for (int stop = 0; stop < 4; stop++) {
                    float centerX = dotX + lineDotSize;
                    float centerY = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) - lineHeight / 2.0F;
                    DrawingScope.drawCircleDefault(drawingScope, lineDotColorValue, lineDotSize,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            0, 120);
                    // With those numbers the line dots are centred at 50, 137, 224 and 311, and
                    // dotX ends at 393.
                    dotX = centerX + (lineDotSize + spacing);
                }
                // Walking dots after the line.
                float walkX = lineDotSize - spacing + gap + dotX;
                for (int stop = 0; stop < 3; stop++) {
                    float centerX = walkX + walkDotSize;
                    float centerY = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) - lineHeight / 2.0F;
                    DrawingScope.drawCircleDefault(drawingScope, walkColorValue, walkDotSize,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            0, 120);
                    walkX = centerX + (walkDotSize + gap);
                }
                break;
            }
            // Adds page-scroll accessibility actions for a pager; when the flag is true the
            // actions are page up and down, otherwise page left and right.
            case 11: {
                androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) p1;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p2;
                SemanticsReceiver receiver = (SemanticsReceiver) raw;
                if (b2) {
                    // Each action gets its own callback built from the same pager state and
                    // coroutine scope, told apart by its selector byte.
                    androidx.compose.foundation.pager.c pageUp = new androidx.compose.foundation.pager.c(pagerState, scope,
                            (byte) 0);
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    receiver.set(SemanticsActionKeys.PAGE_UP, new LabeledAction(null, pageUp));
                    androidx.compose.foundation.pager.c pageDown = new androidx.compose.foundation.pager.c(pagerState, scope,
                            (byte) 1);
                    receiver.set(SemanticsActionKeys.PAGE_DOWN, new LabeledAction(null, pageDown));
                } else {
                    androidx.compose.foundation.pager.c pageLeft = new androidx.compose.foundation.pager.c(pagerState, scope,
                            (byte) 2);
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    receiver.set(SemanticsActionKeys.PAGE_LEFT, new LabeledAction(null, pageLeft));
                    androidx.compose.foundation.pager.c pageRight = new androidx.compose.foundation.pager.c(pagerState, scope,
                            (byte) 3);
                    receiver.set(SemanticsActionKeys.PAGE_RIGHT, new LabeledAction(null, pageRight));
                }
                break;
            }
            // Applies a pulsing scale and fade to a graphics layer while the flag is set; when it
            // is false the layer is left unchanged.
            case 12: {
                DerivedStateOwner timeState = (DerivedStateOwner) p1;
                PulseSpec pulse = (PulseSpec) p2;
                LayerScope layerScope = (LayerScope) raw;
                layerScope.getClass();
                if (b2) {
                    // Maps the sine of time minus phase from -1..1 into 0..1; at time equal to the
                    // phase this gives 0.5.
                    float sin = (float) Math.sin(((Number) timeState.getValue()).floatValue() - pulse.phase) * 0.5F + 0.5F;
                    // Interpolates between half the pulse scale and 1; with scale 1 and a sine
                    // value of 0.5 the result is 0.75, used for both axes and for alpha.
                    float lerp = AppUiUtils.lerpFloat(pulse.scale / 2.0F, 1.0F, sin);
                    LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                    layer.setScaleX(lerp);
                    layer.setScaleY(lerp);
                    layer.setAlpha(lerp);
                    layer.setCompositingStrategy(2);
                }
                break;
            }
            // Fills the product card as a rounded rectangle with 16 dp corners, then outlines it
            // with a 4 dp stroke when a border colour is set.
            case 13: {
                SubscriptionProduct subscriptionProduct = (SubscriptionProduct) p1;
                ScreenDensity density3 = (ScreenDensity) p2;
                DrawingScope drawingScope = (DrawingScope) raw;
                drawingScope.getClass();
                long backgroundColor = subscriptionProduct.getBackgroundColor().asColor_vNxB06k(b2);
                float cornerRadius = drawingScope.toPx(16.0F);
                DrawingScope.drawRoundRectDefault(drawingScope, backgroundColor, 0L, 0L,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null,
                        246);
                Colors borderColor = subscriptionProduct.getBorderColors();
                if (borderColor != null) {
                    long borderColorValue = borderColor.asColor_vNxB06k(b2);
                    float borderRadius = drawingScope.toPx(16.0F);
                    DrawingScope.drawRoundRectDefault(drawingScope, borderColorValue, 0L, 0L,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            new StrokeStyle(DimensionUtils.intDpToPx(4, density3), 0.0F, 0, 0, null, 30), 230);
                }
                break;
            }
            // Builds a decorated modifier from scratch; the incoming modifier is only null-checked
            // and is not part of the returned chain.
            case 14: {
                Colors colors = (Colors) p1;
                ScreenDensity density4 = (ScreenDensity) p2;
                ((UiModifier) raw).getClass();
                Modifier3 padded = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0F, 6.0F, 1);
                RoundedShape shadowShape = RoundedShapes.of(8.0F);
                // The shadow and the later background both use an 8 dp rounded shape, so the
                // shadow follows the background's outline.
                Modifier3 shadowed = ShadowModifiers.shadow(padded, ShadowElevation.Elevation_4, shadowShape, 4);
                // Reads the same flag as b2; it controls both the colour resolution and the
                // background effect.
                boolean flag = this.third;
                return BackgroundEffects.styledBackground(shadowed, colors.asColor_vNxB06k(flag), RoundedShapes.of(8.0F), flag, density4,
                        BackgroundEffect.GlowGloss_GlowGloss);
            }
            // Registers one entry per itinerary item without keys, with content types from the
            // list and each row wired to the host and the flag.
            case 15: {
                SetDestination setDestination = (SetDestination) p1;
                com.calvalio.droid.set_destination.SetDestinationHost host = (com.calvalio.droid.set_destination.SetDestinationHost) p2;
                LazyListBuilder builder = (LazyListBuilder) raw;
                builder.getClass();
                ArrayList<ItineraryListItem> items = setDestination.getItems();
                int size5 = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 2);
                ListItemContent content = new ListItemContent(items, host, b2, (byte) 3);
                builder.items(size5, null, contentType, new androidx.compose.runtime.internal.a(2039820996, content, true));
                break;
            }
            // Draws one circle per gradient stop at that fraction of the width, vertically
            // centred.
            case 16: {
                GradientStops gradientStops = (GradientStops) p1;
                List gradientColors = (List) p2;
                DrawingScope drawingScope = (DrawingScope) raw;
                drawingScope.getClass();
                float[] positions = gradientStops.getStops();
                int length = positions.length;
                int index = 0;
                while (i < length) {
                    float position = positions[i];
                    int next = index + 1;
                    // Radii are 8, 12 and 18 for the first three stops and index*8 after that, so
                    // the fourth stop has radius 24.
                    int radius = index != 0 ? index != 1 ? index != 2 ? index * 8 : 18 : 12 : 8;
                    // Colours are read at the same index as the stops, so gradientColors needs at
                    // least as many entries as there are stops or get throws
                    // IndexOutOfBoundsException.
                    long color = ((Colors) gradientColors.get(index)).asColor_vNxB06k(b2);
                    // For a 300 px wide area a stop at 0.5 is centred at x = 150.
                    float centerX = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) * position;
                    float centerY = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) / 2.0F;
                    DrawingScope.drawCircleDefault(drawingScope, color, radius,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, 0,
                            120);
                    i++;
                    index = next;
                }
                break;
            }
            // Sets click semantics: the role is set only when the flag is true, while the click
            // action and the content description are always set.
            case 17: {
                String s = (String) p1;
                ClickState clickState = (ClickState) p2;
                SemanticsReceiver receiver = (SemanticsReceiver) raw;
                if (b2) {
                    SemanticsHelpers.setRole(receiver, 0);
                }
                SemanticsClickAction clickAction = new SemanticsClickAction(clickState, (byte) 0);
                PropertyRef[] properties = SemanticsHelpers.properties;
                receiver.set(SemanticsActionKeys.ON_CLICK, new LabeledAction(null, clickAction));
                SemanticsHelpers.setDescription(receiver, s);
                break;
            }
            // Draws a 12 dp stop circle only for stops on the past, selected part of the route
            // that have no severe or warning alert.
            case 18: {
                StopListItem stopListItem = (StopListItem) p1;
                ScreenDensity density5 = (ScreenDensity) p2;
                DrawingScope drawingScope = (DrawingScope) raw;
                drawingScope.getClass();
                boolean pastSelected = kotlin.collections.CollectionsKt.listOf(new RoutePathType[]{RoutePathType.CenterPastSelected,
                        RoutePathType.EndPastSelected}).contains(stopListItem.getRoutePathType());
                boolean alerted = kotlin.collections.CollectionsKt.listOf(new ItineraryItemServiceAlertLevel[]{ItineraryItemServiceAlertLevel.Severe,
                        ItineraryItemServiceAlertLevel.Warning}).contains(stopListItem.getItineraryServiceLevel());
                if (pastSelected && !alerted) {
                    Colors unhighlightedPathColor = stopListItem.getUnhighlightedPathColor();
                    DrawingScope.drawCircleDefault(drawingScope,
                            (unhighlightedPathColor == null ? stopListItem.getRoutePathStartColor() : unhighlightedPathColor)
                            .asColor_vNxB06k(b2), DimensionUtils.intDpToPx(12, density5), 0L, 0, 124);
                }
                break;
            }
            // Scales a graphics layer so the surface fits its laid-out size.
            case 19: {
                Surface surface2 = (Surface) p1;
                DensityScope density6 = (DensityScope) p2;
                LayerScope layerScope = (LayerScope) raw;
                layerScope.getClass();
                LayerScopeImpl drawScope2 = (LayerScopeImpl) layerScope;
                // Turning clipping off lets scaled content extend beyond the layer bounds instead
                // of being cut.
                drawScope2.setClip(false);
                long layerSize = drawScope2.size;
                // 9205357640488583168L is the packed "unspecified" size.
                if (layerSize != 9205357640488583168L && Float.intBitsToFloat((int) (layerSize >> 32)) != 0.0F
                        && Float.intBitsToFloat((int) (drawScope2.size & 0xffffffffL)) != 0.0F) {
                    // Only reached with a specified, non-zero width and height, so the fitting
                    // step never receives an empty area.
                    ScaleFactors treatment = (ScaleFactors) ComposeUtils3.computeFittedSize(surface2, Float.intBitsToFloat((int) (drawScope2.size >> 32)),
                            Float.intBitsToFloat((int) (drawScope2.size & 0xffffffffL)), density6, b2).scale;
                    // Scaling about the top-left corner keeps that corner fixed while the content
                    // grows or shrinks.
                    drawScope2.setTransformOrigin(TransformOrigins.of(0.0F, 0.0F));
                    drawScope2.setScaleX(treatment.x);
                    drawScope2.setScaleY(treatment.y);
                }
                break;
            }
            // Ignores the string argument beyond the cast and forwards the input state's current
            // value together with the flag to the two-argument callback.
            case 20: {
                Action2 callback = (Action2) p1;
                InputState inputState = (InputState) p2;
                String s2 = (String) raw;
                callback.invoke(((InputStateImpl) inputState).currentValue, b2);
                break;
            }
            // Builds a cached drawing of a ticket with up to two tickets stacked behind it, each
            // behind one offset further down and to the right.
            case 21: {
                TicketRowItemComponent component = (TicketRowItemComponent) p1;
                ScreenDensity density7 = (ScreenDensity) p2;
                DrawCacheScope cacheScope = (DrawCacheScope) raw;
                cacheScope.getClass();
                // Caps the stack at two, and downTo from that count to 1 runs 2 then 1, so the
                // farthest layer is built first; with no extra tickets the range is empty and only
                // the front ticket remains.
                int extraCount = Math.min(component.getExtraTickets(), 2);
                RoundedShape leftShape = RoundedShapes.ofCorners(12.0F, 0.0F, 0.0F, 12.0F);
                RoundedShape rightShape = RoundedShapes.ofCorners(0.0F, 12.0F, 12.0F, 0.0F);
                kotlin.ranges.IntProgression steps = kotlin.ranges.RangesKt.downTo(extraCount, 1);
                ArrayList layers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(steps, 10));
                Iterator iterator = steps.iterator();
                // One stacked ticket layer per extra ticket, each shifted a little further.
                while (iterator.hasNext()) {
                    int nextInt = ((kotlin.collections.IntIterator) iterator).nextInt();
                    long size = cacheScope.params.getSize();
                    LayoutDirection layoutDirection = cacheScope.params.getLayoutDirection();
                    float shift = DimensionUtils.dpToPx(5.0F, density7);
                    float step = nextInt;
                    float top = density7.toPx(5.0F) * step;
                    // Each layer's left piece is shifted by 5 dp per step on both axes; at density
                    // 1 step 2 places it at (10, 10).
                    long leftOffset = (long) Float.floatToRawIntBits(shift * step) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL;
                    PathRef leftPath = TicketShapes.cutoutPath(size, leftOffset, density7.toPx(23.0F), 12.0F, 0.0F, density7);
                    float leftWidth = density7.toPx(23.0F);
                    float rightX = density7.toPx(5.0F) * step + leftWidth;
                    float rightY = density7.toPx(5.0F) * step;
                    long rightOffset = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 0xffffffffL;
                    // The right piece starts right after the 23 dp left piece and loses twice the
                    // step offset in width, so at density 1 a 300 px wide ticket at step 2 gets
                    // 300 - 23 - 20 = 257 px.
                    PathRef rightPath = TicketShapes.cutoutPath(size, rightOffset,
                            Float.intBitsToFloat((int) (size >> 32)) - density7.toPx(23.0F) - density7.toPx(5.0F) * step * 2.0F, 0.0F,
                            12.0F, density7);
                    layers.add(new TicketLayer(leftPath, rightPath, leftOffset, rightOffset,
                            BackgroundEffects.createSource(leftShape, leftPath.getBounds().getSize(), layoutDirection, density7),
                            BackgroundEffects.createSource(rightShape, rightPath.getBounds().getSize(), layoutDirection, density7)));
                }
                // The front ticket is split at 23 dp with no offset: a left piece of that width
                // and a right piece covering the rest of the width.
                PathRef frontLeftPath = TicketShapes.cutoutPath(cacheScope.params.getSize(), 0L, DimensionUtils.dpToPx(23.0F, density7), 12.0F, 0.0F, density7);
                PathRef frontRightPath = TicketShapes.cutoutPath(cacheScope.params.getSize(),
                        (long) Float.floatToRawIntBits(density7.toPx(23.0F)) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                        Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32)) - density7.toPx(23.0F), 0.0F, 12.0F, density7);
                GraphicsPaint shadowPaint = PaintFactory.create();
                // The blur radius is density times 10, so the shadow is blurred by about 10 dp
                // whatever the screen density.
                PaintFactory.toFrameworkPaint(shadowPaint).setMaskFilter(new BlurMaskFilter(cacheScope.getDensity() * 10.0F, BlurMaskFilter.Blur.NORMAL));
                Paint paint = PaintFactory.toFrameworkPaint(shadowPaint);
                Colors.Companion.getClass();
                paint.setColor(ColorConversions.toArgb(Colors.SHADOW.asColor_vNxB06k(b2)));
                Colors countBackgroundColor = component.getCountBackgroundColor();
                // Falls back to the shared count background colour when the component sets none.
                long countBackground = (countBackgroundColor == null ? Colors.COUNT_BACKGROUND : countBackgroundColor)
                        .asColor_vNxB06k(b2);
                long background = component.getBackground().getStyle().getBackgroundColor().asColor_vNxB06k(b2);
                // Everything above is computed once per cache build; only the TicketDrawing passed
                // to onDraw runs on each draw.
                return cacheScope.onDraw(new TicketDrawing(layers, shadowPaint, frontLeftPath, frontRightPath, countBackground, background));
            }
            // Reached for any caseId outside 0 to 21: adds a coloured 8 dp shadow in the given
            // shape when a shadow colour exists, otherwise returns the modifier unchanged.
            default: {
                TimebarLegSectionService timebarLegSectionService = (TimebarLegSectionService) p1;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) p2;
                Modifier3 modifier = (Modifier3) raw;
                modifier.getClass();
                Colors shadowColor = timebarLegSectionService.getShadowColor();
                if (shadowColor != null) {
                    long colorValue = shadowColor.asColor_vNxB06k(b2);
                    modifier = ShadowModifiers.coloredShadow(modifier, ShadowElevation.Elevation_8, shape, colorValue);
                }
                return modifier;
            }
        }
        // Shared result for every case that leaves by break.
        return unit2;
    }
}
