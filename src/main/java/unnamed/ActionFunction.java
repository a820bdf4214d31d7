/*
 * Implements a one-argument function whose behaviour depends on the mode byte, with the enabled
 * flag as its only setting. Three modes set a graphics layer's clipping and shape. One mode
 * filters key/value pairs by a dollar-sign prefix, and two modes set semantics on an event
 * handler. Mode 4 rewrites an element node: it wraps a box's children in an aligned container, and
 * it turns other matching elements into a container that stacks a background image, the element
 * and a ripple image. Callers cast the returned Object according to the mode they built.
 */
package unnamed;

import android.os.Build;

import com.calvalio.droid.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Each mode expects one argument type, so passing the wrong type fails with ClassCastException
 * inside invoke.
 */
public final class ActionFunction implements Action1 {
    /**
     * Selects the branch in invoke: 0, 2 and 3 behave alike, 1, 4 and 5 each have their own
     * branch, and every other value takes the default branch.
     */
    public final byte mode;
    /**
     * Its meaning depends on mode: the clip flag for layers, the prefix-filter switch for mode 1,
     * the gate for the normalization step in mode 4, an inverted tag switch for mode 5, and the
     * enabled semantic in the default branch.
     */
    public final boolean enabled;

    public ActionFunction(byte mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0) {
        // Widening the byte keeps its sign, so a negative mode matches no case and runs the
        // default branch.
        int mode = this.mode;
        boolean keep = true;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (mode) {
            case 0: {
                LayerScope graphicsLayer = (LayerScope) p0;
                graphicsLayer.getClass();
                LayerScope layerState = graphicsLayer;
                // Clipping follows the flag while the shape is always the default shape, so
                // toggling enabled only changes whether content is clipped to that shape.
                layerState.setClip(enabled);
                layerState.setShape(CornerRadiusFactory.DEFAULT_SHAPE);
                return unit;
            }
            case 1:
                ((Pair) p0).getClass();
                // Returns false only when filtering is enabled and the key starts with a dollar
                // sign, compared case-sensitively. For example, ("$meta", v) is dropped when
                // enabled is true and kept when it is false, and ("meta", v) is always kept. The
                // cast requires the pair's first component to be a String.
                if (enabled && kotlin.text.StringsKt.startsWith((String) ((Pair) p0).getFirst(), "$", false)) {
                    keep = false;
                }
                return Boolean.valueOf(keep);
            case 2: {
                LayerScope graphicsLayer2 = (LayerScope) p0;
                graphicsLayer2.getClass();
                LayerScope layerState2 = graphicsLayer2;
                layerState2.setClip(enabled);
                layerState2.setShape(CornerRadiusFactory.DEFAULT_SHAPE);
                return unit;
            }
            case 3: {
                LayerScope graphicsLayer3 = (LayerScope) p0;
                graphicsLayer3.getClass();
                LayerScope layerState3 = graphicsLayer3;
                layerState3.setClip(enabled);
                layerState3.setShape(CornerRadiusFactory.DEFAULT_SHAPE);
                return unit;
            }
            case 4: {
                SnapshotHolder element = (SnapshotHolder) p0;
                Modifier2 baseModifier = DefaultStateValues.EMPTY;
                // When enabled, a non-size-box element whose snapshot contains a modifier matching
                // the mode-8 predicate has its snapshot refolded from the empty modifier with
                // NORMALIZE, before any later step reads the snapshot.
                if (enabled && !(element instanceof SizeBoxElement) && element.getSnapshot().any(new ModifierPredicate((byte) 8))) {
                    element.setSnapshot((Modifier2) element.getSnapshot().foldIn(baseModifier, StringCodec.NORMALIZE));
                }
                boolean isBox = element instanceof BoxElement;
                // A box keeps its identity, but its children move into one container that carries
                // the box's snapshot and BOX alignment, so the box ends with exactly one child.
                // The children are copied before the clear, because boxChildren is the box's own
                // list and the container would otherwise receive nothing.
                if (isBox) {
                    BoxElement box = (BoxElement) element;
                    ArrayList boxChildren = box.children;
                    ContainerElement boxContainer = new ContainerElement();
                    kotlin.collections.CollectionsKt.addAll(boxContainer.children, boxChildren);
                    boxContainer.alignment = ContentAlignment.BOX;
                    boxContainer.modifier = box.getSnapshot();
                    boxChildren.clear();
                    boxChildren.add(boxContainer);
                }
                // Boxes and size boxes are returned as they are. Only other elements enter the
                // convert block, and any break out of that block makes the result null.
                if (!isBox && !(element instanceof SizeBoxElement)) {
                    boolean isButton = element instanceof EmittableButton;
                    convert: {
                        // Above API level 30, a button is checked first for restricted and then
                        // for unsupported modifiers. Finding either calls Failures.unsupported,
                        // and if that call returns, the break leaves convert so that null is
                        // returned.
                        if (isButton && Build.VERSION.SDK_INT > 30) {
                            EmittableButton button = (EmittableButton) element;
                            Modifier2 buttonModifier = button.modifier;
                            Pair restrictedPair;
                            if (buttonModifier.any(ModifierFilters.RESTRICTED)) {
                                restrictedPair = (Pair) buttonModifier.foldIn(new Pair<>(null, baseModifier), StringCodec.EXTRACT_RESTRICTED);
                            } else {
                                restrictedPair = new Pair<>(null, buttonModifier);
                            }
                            if (restrictedPair.component1() != null) {
                                Failures.unsupported();
                                break convert;
                            }
                            Modifier2 restrictedRest = (Modifier2) restrictedPair.component2();
                            Modifier2 buttonModifier2 = button.modifier;
                            Pair unsupportedPair;
                            if (buttonModifier2.any(ModifierFilters.UNSUPPORTED)) {
                                unsupportedPair = (Pair) buttonModifier2.foldIn(new Pair<>(null, baseModifier), StringCodec.EXTRACT_UNSUPPORTED);
                            } else {
                                unsupportedPair = new Pair<>(null, buttonModifier2);
                            }
                            if (unsupportedPair.component1() != null) {
                                Failures.unsupported();
                                break convert;
                            }
                            Modifier2 unsupportedRest = (Modifier2) unsupportedPair.component2();
                        }
                        // Elements with no modifier matching the mode-7 predicate (which also
                        // receives isButton and the element) are returned without wrapping.
                        if (!element.getSnapshot().any(new ElementPredicate(isButton, element, (byte) 7))) {
                            return element;
                        }
                        // Outer modifiers end up on the wrapping container and inner ones on the
                        // element itself. Both lists may hold nulls, which the chaining loops
                        // skip.
                        ArrayList outerModifiers = new ArrayList<>();
                        ArrayList innerModifiers = new ArrayList<>();
                        Modifier2 snapshot = element.getSnapshot();
                        Pair backgroundPair;
                        // Every extraction follows one pattern. If the chain holds a matching
                        // modifier, it is folded from (null, empty) into a pair of the found
                        // modifier and the remaining chain; otherwise the pair is (null, whole
                        // chain). Each later step then works only on what the earlier steps left.
                        if (snapshot.any(ModifierFilters.BACKGROUND)) {
                            backgroundPair = (Pair) snapshot.foldIn(new Pair<>(null, baseModifier), StringCodec.EXTRACT_BACKGROUND);
                        } else {
                            backgroundPair = new Pair<>(null, snapshot);
                        }
                        BackgroundColorModifier background = (BackgroundColorModifier) backgroundPair.component1();
                        Modifier2 afterBackground = (Modifier2) backgroundPair.component2();
                        ImageElement backgroundImage;
                        if (background != null) {
                            // For a button, the background becomes a full-size outline image
                            // tinted with the background colour and drawn with content scale 2.
                            // Other elements keep the background as an inner modifier.
                            if (isButton) {
                                backgroundImage = new ImageElement();
                                backgroundImage.modifier = FillMaxSizeModifier.wrap(baseModifier);
                                backgroundImage.provider = new ResourceImageProvider(R.drawable.glance_button_outline);
                                if (!(background instanceof BackgroundColorModifier)) {
                                    background = null;
                                }
                                if (background != null) {
                                    ColorSource color = background.color;
                                    backgroundImage.colorFilter = new ColorTintParams(color);
                                }
                                backgroundImage.contentScale = 2;
                            } else {
                                if (!(background instanceof BackgroundColorModifier)) {
                                    ErrorUtil.fail();
                                    break convert;
                                }
                                innerModifiers.add(background);
                                backgroundImage = null;
                            }
                        } else {
                            backgroundImage = null;
                        }
                        ((Number) afterBackground.foldIn(0, new FoldOperation((byte) 8))).intValue();
                        Pair actionPair;
                        if (afterBackground.any(ModifierFilters.ACTION)) {
                            actionPair = (Pair) afterBackground.foldIn(new Pair<>(null, baseModifier), StringCodec.EXTRACT_ACTION);
                        } else {
                            actionPair = new Pair<>(null, afterBackground);
                        }
                        ClickActionModifier action = (ClickActionModifier) actionPair.component1();
                        Modifier2 afterAction = (Modifier2) actionPair.component2();
                        // The click action goes on the container rather than on the element. When
                        // no action was found it is null, and the outer chaining loop skips it.
                        outerModifiers.add(action);
                        ImageElement rippleImage;
                        // A ripple image is added for any element with a click action, except
                        // buttons on API 31 and above. Buttons get the button ripple drawable and
                        // other elements get the general one.
                        if (action != null && (!(element instanceof EmittableButton) || Build.VERSION.SDK_INT < 31)) {
                            ResourceImageProvider rippleResource = isButton
                                    ? new ResourceImageProvider(R.drawable.glance_button_ripple)
                                    : new ResourceImageProvider(R.drawable.glance_ripple);
                            rippleImage = new ImageElement();
                            rippleImage.modifier = FillMaxSizeModifier.wrap(baseModifier);
                            rippleImage.provider = rippleResource;
                        } else {
                            rippleImage = null;
                        }
                        ModifierSplit split;
                        // The remaining modifiers are divided between the container and the
                        // element by the mode-9 fold. When nothing matches, a ModifierSplit is
                        // built from the whole chain instead.
                        if (afterAction.any(new ModifierPredicate((byte) 9))) {
                            split = (ModifierSplit) afterAction.foldIn(new ModifierSplit(null, 3), new FoldOperation((byte) 9));
                        } else {
                            split = new ModifierSplit(afterAction, 1);
                        }
                        Modifier2 outer = split.outer;
                        Modifier2 inner = split.inner;
                        outerModifiers.add(outer);
                        // The inner part always gets a fill-max-size wrapper, so the element fills
                        // the container.
                        innerModifiers.add(FillMaxSizeModifier.wrap(inner));
                        // A button is replaced by a text element that takes its text, style, max
                        // lines and modifier, and the container gets a ButtonModifier. If the
                        // button's modifier has no padding, the element gets default padding of 16
                        // by 8.
                        if (element instanceof EmittableButton) {
                            EmittableButton button = (EmittableButton) element;
                            outerModifiers.add(new ButtonModifier());
                            EmittableText textElement = new EmittableText();
                            Modifier2 textModifier = textElement.modifier = button.modifier;
                            textElement.text = button.text;
                            textElement.style = button.style;
                            textElement.maxLines = button.maxLines;
                            if (textModifier.foldIn(null, StringCodec.FIND_PADDING) == null) {
                                innerModifiers.add(LayoutModifiers.padding(baseModifier, 16.0F, 8.0F));
                            }
                            element = textElement;
                        }
                        // The element is wrapped in a container, layered between its background and ripple images.
                        ContainerElement containerBox = new ContainerElement();
                        Iterator iterator = outerModifiers.iterator();
                        // Outer modifiers are chained onto the empty modifier in insertion order:
                        // action, outer split, then button marker. A null entry, or a null result
                        // from then, leaves the accumulated chain unchanged.
                        Modifier2 outerModifier = baseModifier;
                        while (iterator.hasNext()) {
                            Modifier2 mod = (Modifier2) iterator.next();
                            if (mod != null) {
                                Modifier2 combined = outerModifier.then(mod);
                                if (combined == null) {
                                    continue;
                                }
                                outerModifier = combined;
                            }
                        }
                        containerBox.modifier = outerModifier;
                        // Inner modifiers are chained the same way, in the order background,
                        // filled inner split, default padding. baseModifier serves as the
                        // accumulator, so after this loop it no longer holds the empty modifier.
                        for (Modifier2 mod : (ArrayList<Modifier2>) innerModifiers) {
                            if (mod != null) {
                                Modifier2 combined = baseModifier.then(mod);
                                if (combined == null) {
                                    continue;
                                }
                                baseModifier = combined;
                            }
                        }
                        element.setSnapshot(baseModifier);
                        if (isButton) {
                            containerBox.alignment = ContentAlignment.BUTTON;
                        }
                        ArrayList children = containerBox.children;
                        if (backgroundImage != null) {
                            children.add(backgroundImage);
                        }
                        children.add(element);
                        if (rippleImage != null) {
                            children.add(rippleImage);
                        }
                        return containerBox;
                    }
                    // This is reached only through a break out of convert, so the method returns
                    // null.
                    element = null;
                }
                return element;
            }
            case 5: {
                EventHandler replaceModifiers = (EventHandler) p0;
                replaceModifiers.getClass();
                // The tag is set only when enabled is false. When enabled is true the handler is
                // left untouched, and Unit is returned either way.
                if (!enabled) {
                    SemanticsModifiers.setTag(replaceModifiers, "ShareETAFollowerAvatar");
                }
                return unit;
            }
            default:
                EventHandler replaceModifiers2 = (EventHandler) p0;
                // Any mode not matched above, including negative values, sets the handler's
                // enabled semantic to the flag.
                SemanticsModifiers.setEnabled(replaceModifiers2, enabled);
                return unit;
        }
    }
}
