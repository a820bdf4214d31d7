/*
 * Serves two roles chosen by kind, which each constructor fixes. Kind 0, built from a Surface, is
 * a layout measure block: it measures the child, fits a size from the surface, and calls the
 * callback when that size changes. Kind 1, built from a trip summary card, is column content. It
 * lays out the title, the subtitles, an elevation graph or a spacer, an optional timebar and the
 * statistics. The kinds share fields with different meanings, so target and callback are cast per
 * kind.
 */
package unnamed;

import android.util.Size;

import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Padding;
import sydeto.java.src.PathElevationGraph;
import sydeto.java.src.Surface;
import sydeto.java.src.Timebar;
import sydeto.java.src.TripDetailsElevation;
import sydeto.java.src.TripDetailsSummaryCard;

import kotlin.Unit;

public final class TripDetailsContentLambda implements Action3 {
    public final byte kind;
    public final Object target;
    /**
     * Passed to the sizing and padding helpers as the density scope in both kinds.
     */
    public final DensityScope colors;
    public final boolean isDark;
    public final ActionBase callback;
    /**
     * Kind 0 rounds this into the layout height, while kind 1 passes it as one of the title's
     * padding values.
     */
    public final float horizontalPadding;

    public TripDetailsContentLambda(Surface surface, DensityScope density, boolean isDark, Action0 onImageLoaded, float padding) {
        this.kind = 0;
        this.target = surface;
        this.colors = density;
        this.isDark = isDark;
        this.callback = onImageLoaded;
        this.horizontalPadding = padding;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object result;
        switch (this.kind) {
            case 0: {
                final LayoutMeasureScope measureScope = (LayoutMeasureScope) arg1;
                final SampleSource sampleSource = (SampleSource) arg2;
                final LayoutConstraints constraints = (LayoutConstraints) arg3;
                measureScope.getClass();
                sampleSource.getClass();
                // The child is measured with the incoming constraints unchanged, and its measured
                // width and height feed the fitting.
                final PlaceableLayer placeable = sampleSource.measure(constraints.value);
                final SizeResult sizeResult = ComposeUtils3.computeFittedSize((Surface) this.target, placeable.measuredWidth, placeable.measuredHeight, this.colors, this.isDark);
                // The callback fires only when the fitting reports a change, so measure passes
                // that report no change stay silent.
                if (sizeResult.changed) {
                    ((Action0) this.callback).invoke();
                }
                // The width comes from the fitted size and the height from the rounded float
                // field; for example, 31.6 gives a height of 32. Placement is deferred to the
                // DispatchingFunction1.
                return LayoutMeasureScope.layout(measureScope, ((Size) sizeResult.value).getWidth(), FloatRounding.roundToInt(this.horizontalPadding), new DispatchingFunction1(this.horizontalPadding, sizeResult, placeable, (byte) 6));
            }

            default: {
                final TripDetailsSummaryCard card = (TripDetailsSummaryCard) this.target;
                final Action1 onAction = (Action1) this.callback;
                final ColumnContentScope columnScope = (ColumnContentScope) arg1;
                final UiComposerImpl composer = (UiComposerImpl) arg2;
                // arg3 carries the change flags for this content call.
                final int flags = (int) arg3;
                columnScope.getClass();
                result = Unit.INSTANCE;
                // Within the 0x11 mask, a value of 16 means the scope is unchanged and the low bit
                // is clear. So flags = 16 allows skipping, and any other combination renders.
                final boolean shouldRender = (flags & 0x11) != 16;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    final ModifierCompanion companion = ModifierCompanion.instance;
                    // The column is padded by the card's own padding, resolved with the density
                    // scope.
                    final Modifier3 collapsedVerticalModifier = ModifierWrap.withPadding(companion, card.getPadding(), this.colors, false);
                    final ColumnLayoutPolicy measurePolicy = ComposableFactory.columnPolicy(AnimationSpecs.top, ComposeKeys.startAlignment, composer, 0b0);

                    final int standaloneContext = Long.hashCode(composer.compoundKeyHash);
                    final ComposerSlot standaloneSlot = composer.currentLocalMap();

                    final Modifier3 contentModifier = ObjectUtils.materialize(composer, collapsedVerticalModifier);
                    ComposeInitial.instance.getClass();

                    composer.startReusableNode();
                    // Creates the column node on first composition and reuses it afterwards. Its
                    // policy, locals, key hash and modifier are then updated.
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.d.b1);
                    }
                    else {
                        composer.useNode();
                    }
                    TransitComposables.updateRemembered(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
                    TransitComposables.updateRemembered(composer, ComposeKeys.setLocalMap, standaloneSlot);

                    Integer value = standaloneContext;

                    TransitComposables.updateRemembered(composer, ComposeKeys.setKeyHash, value);

                    TransitComposables.recordUnit(composer);
                    TransitComposables.updateRemembered(composer, ComposeKeys.setModifier, contentModifier);

                    final Modifier3 titleModifier = ObjectUtils.padding(companion, 4.0f, 0.0f, this.horizontalPadding, 0.0f, 10);
                    PillTextUtils.showLinkText(card.getTitle(), titleModifier, TextStyleDefaults.current.title, this.isDark, null, 0, false, 0, 0, composer, 0, 0, 2032);
                    final TripDetailsElevation elevation = card.getElevation();
                    final PathElevationGraph graph;
                    // A null elevation and an elevation without a graph both leave graph null.
                    if (elevation != null) {
                        graph = elevation.getGraph();
                    }
                    else {
                        graph = null;
                    }

                    // The subtitles' second padding value is 4 when a graph follows and 2
                    // otherwise.
                    SideSheetHelper.SubtitlesSection(card, onAction, this.isDark, this.colors, ObjectUtils.padding(companion, 4.0f, (graph != null) ? 4.0f : 2.0f, 0.0f, 0.0f, 12), composer, 0);

                    // The graph and its 12-unit spacer replacement sit under different group keys,
                    // so switching between them replaces the slots instead of reusing them.
                    if (graph != null) {
                        composer.startReplaceGroup(-1456626307);
                        ElevationGraphs.draw(graph, this.isDark, SizeModifiers.fractionalWidth(companion, 1.0f), composer, 384);
                        composer.endGroup(false);
                    }
                    else {
                        HashCombiner.spacerGroup(composer, -1456365907, companion, 12.0f, composer);
                        composer.endGroup(false);
                    }
                    final Timebar timebar = card.getTimebar();
                    if (timebar != null) {
                        composer.startReplaceGroup(-1456239489);
                        final Padding timebarPadding = card.getTimebarPadding();
                        // Starts from the bare modifier and takes the padded one only when the
                        // card supplies timebar padding and wrapping returns non-null. Either way
                        // it then fills the full width.
                        Modifier3 timebarModifier = companion;
                        if (timebarPadding != null) {
                            final Modifier3 timebarContainerModifier = ModifierWrap.withPadding(timebarModifier, timebarPadding, this.colors, false);
                            if (timebarContainerModifier != null) {
                                timebarModifier = timebarContainerModifier;
                            }
                        }
                        TransitUiUtils2.renderTimebar(timebar, this.isDark, SizeModifiers.fractionalWidth(timebarModifier, 1.0f), false, null, composer, 0, 24);
                        composer.endGroup(false);
                    }
                    else {
                        // This empty group with its own key keeps the group sequence consistent
                        // whether or not a timebar exists.
                        composer.startReplaceGroup(-1456239490);
                        composer.endGroup(false);
                    }
                    SideSheetHelper.TripDetailsStatisticsSection(card, this.isDark, composer, 0b0);
                    // Closes the column node opened above.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return result;
    }

    public TripDetailsContentLambda(TripDetailsSummaryCard card, DensityScope density, float f, boolean isDark, Action1 callback) {
        this.kind = 1;
        this.target = card;
        this.colors = density;
        this.horizontalPadding = f;
        this.isDark = isDark;
        this.callback = callback;
    }
}
