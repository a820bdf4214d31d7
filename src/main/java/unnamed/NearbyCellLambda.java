/*
 * Compose content for one nearby cell's pager, with two behaviours chosen by variant. Variant 0,
 * from the route-cell constructor, is the per-page content of a route pager. It draws either an
 * empty box or the page through `composePage`, wiring remembered click, page-turn and state
 * callbacks into the page modifier. Variant 1, from the rideshare constructor, is box content that
 * builds a padded, background-filled horizontal pager and hands each page to RidesharePageContent.
 * The loosely typed `cell`, `handler` and `binder` are cast back per variant, so each must hold
 * the type its constructor took.
 */
package unnamed;

import com.calvalio.droid.nearby.ui.NearbyRouteComposeKt;

import sydeto.java.src.NearbyPage;
import sydeto.java.src.NearbyRideshareCell;
import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NearbyServiceCell;

import kotlin.Unit;

public final class NearbyCellLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Set to 0 by the route constructor and 1 by the rideshare constructor; `invoke` treats every
     * non-zero value as rideshare.
     */
    public final byte variant;
    public final long uniqueId;
    public final androidx.compose.foundation.pager.d pagerState;
    public final NearbyServiceCell cell;
    public final long cellKey;
    /**
     * Holds the CellStateHolder for variant 0 and the page handler function for variant 1.
     */
    public final Object handler;
    /**
     * For variant 0, an IntState giving extra top content padding; for variant 1, passed on
     * unchanged to the page content.
     */
    public final MutableValue binder;
    /**
     * Goes into the page modifier for variant 0 and into RidesharePageContent for variant 1.
     */
    public final Action onClose;

    public NearbyCellLambda(long uniqueId, CellPagerState pagerState, NearbyRideshareCell cell, long cellKey, ComposableFunction handler, MutableValue binder, Action onClose) {
        this.variant = (byte) 1;
        this.uniqueId = uniqueId;
        this.pagerState = pagerState;
        this.cell = cell;
        this.cellKey = cellKey;
        this.handler = handler;
        this.binder = binder;
        this.onClose = onClose;
    }

    public NearbyCellLambda(androidx.compose.foundation.pager.d pagerState, NearbyRouteCell cell, long uniqueId, long cellKey, CellStateHolder handler, Action onClose, IntState binder) {
        this.variant = (byte) 0;
        this.pagerState = pagerState;
        this.cell = cell;
        this.uniqueId = uniqueId;
        this.cellKey = cellKey;
        this.handler = handler;
        this.onClose = onClose;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerValue, Object flags) {
        switch (this.variant) {
            case 0: {
                NearbyRouteCell routeCell = (NearbyRouteCell) cell;
                CellStateHolder stateHolder = (CellStateHolder) handler;
                IntState intState = (IntState) binder;
                PagerItemScope pagerScope = (PagerItemScope) receiver;
                int pageIndex = (Integer) argument;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) flags;
                // Fills the page-index bits only when the caller left them unset: 32 if the
                // composer saw a new index, 16 if not.
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changedInt(pageIndex) ? 32 : 16;
                }
                // Skipping is possible only when the masked flags read 144: bit 0 clear, the 16
                // unchanged mark for the index, and the caller's 128 bit. `shouldExecute` then
                // decides.
                boolean shouldRun = (changed & 0x91) != 144;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    PagerPosition position = pagerState.d;
                    // E.g. with the pager at rest on page 2 and the cell's current page also 2,
                    // pages 1 and 3 get the empty box. During a swipe `offsetFraction` is
                    // non-zero, so every page composes its content.
                    if (pageIndex != position.currentPage() && routeCell.getCurrentPage() == position.currentPage() && position.offsetFraction() == 0.0F) {
                        // Other pages stay an empty box while the pager rests on the cell's current page
                        composerImpl.startReplaceGroup(-136469503);
                        MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_ALIGNMENT, false);
                        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalState currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                        Modifier modifier = ObjectUtils.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                        // Reuses the node already in place when recomposing and creates one only
                        // while inserting. The updates below then set its policy, locals, key hash
                        // and modifier.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(androidx.compose.ui.node.d.b1);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_POLICY, policy);
                        ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_LOCALS, currentCompositionLocalScope);
                        Integer keyHashValue = keyHash;
                        ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_KEY_HASH, keyHashValue);
                        ComposeNodeUpdater.recordUnit(composerImpl);
                        ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_MODIFIER, modifier);
                        // Closes the node group first, then the replace group opened for this
                        // case.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-136303405);
                        // `pageIndex` must lie within the cell's pages, or `get` throws
                        // IndexOutOfBoundsException.
                        NearbyPage nearbyPage = (NearbyPage) routeCell.getPages().get(pageIndex);
                        int additionalTopContentPadding = ((IntHolder) intState).getIntValue();
                        Modifier modifierTransparent = DrawingUtils.withAlpha(ModifierDefaults.applyDefaults(ModifierCompanion.INSTANCE, null, 3), routeCell.getAlpha());
                        // Remembered once: the config callback is built only when the slot is
                        // empty and is kept for every later composition.
                        Object configValue = composerImpl.rememberedValue();
                        if (configValue == ComposerValues.EMPTY) {
                            configValue = new ConfigLambda((byte) 21);
                            composerImpl.updateRememberedValue(configValue);
                        }
                        Modifier composedAClickable = PipelineHelper.chainDefault(modifierTransparent, (ComposableFunction) configValue);
                        // The page-turn callback is rebuilt when `pagerState` changes, and the
                        // state callback below when `stateHolder` changes, so each captures the
                        // current object.
                        boolean pagerChanged = composerImpl.changed(pagerState);
                        Object pageTurnValue = composerImpl.rememberedValue();
                        if (pagerChanged || pageTurnValue == ComposerValues.EMPTY) {
                            pageTurnValue = new PagerLambda(pagerState, (byte) 6);
                            composerImpl.updateRememberedValue(pageTurnValue);
                        }
                        Action onPageTurned = (Action) pageTurnValue;
                        boolean stateChanged = composerImpl.changed(stateHolder);
                        Object updaterValue = composerImpl.rememberedValue();
                        if (stateChanged || updaterValue == ComposerValues.EMPTY) {
                            updaterValue = new CellStateLambda(stateHolder, (byte) 0);
                            composerImpl.updateRememberedValue(updaterValue);
                        }
                        Action surfaceInfoUpdater = (Action) updaterValue;
                        ImageColorFilter alignment = ColorKt.PAGE_ALIGNMENT;
                        Modifier colorWithAlphaRouteComposePage = ColorSpecHelper.pageModifier(composedAClickable, onPageTurned, pageIndex, surfaceInfoUpdater, onClose, alignment);
                        // Only the 0x70 bits are passed on. They describe the page index here and
                        // line up with `pageIndex` as `composePage`'s second parameter.
                        NearbyRouteComposeKt.composePage(nearbyPage, pageIndex, pagerState, uniqueId, cellKey, additionalTopContentPadding, colorWithAlphaRouteComposePage, composerImpl, changed & 0x70);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NearbyRideshareCell rideshareCell = (NearbyRideshareCell) cell;
                ComposableFunction pageHandler = (ComposableFunction) handler;
                BoxContentScope boxScope = (BoxContentScope) receiver;
                DpValue topPadding = (DpValue) argument;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) flags;
                int dirty;
                // Receiver bits are 4 when the box scope changed and 2 when not, filled only if
                // the caller left them unset. The top padding bits below follow the same rule with
                // 32 and 16.
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(boxScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    float topValue = topPadding.value;
                    dirty |= ((ComposerImpl) composer).changedFloat(topValue) ? 32 : 16;
                }
                // Skipping is possible only when the masked flags read 146: bit 0 clear, the 2 and
                // 16 unchanged marks, and the caller's 128 bit.
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
                    ImageColorFilter alignment = ColorKt.PAGE_ALIGNMENT;
                    // Aligns within the box and adds `topPadding` on the top edge only. The next
                    // line draws the background with `uniqueId` and the default shape, then wraps
                    // content and fills a fraction of 1.
                    Modifier padded = Checks.padding(boxScope.align(ModifierCompanion.INSTANCE, ComposeKeys.DEFAULT_ALIGNMENT), 0.0F, topPadding.value, 0.0F, 0.0F, 13);
                    CellShape shape = KColorsKt.DEFAULT_SHAPE;
                    Modifier sized = SizeModifiers.fillFraction(SizeModifiers.wrapContent(BackgroundModifiers.background(padded, uniqueId, shape), null, 3), 1.0F);
                    // The setup callback is remembered once, like the route branch's config
                    // callback.
                    Object setupValue = composerImpl.rememberedValue();
                    if (setupValue == ComposerValues.EMPTY) {
                        setupValue = new SetupLambda((byte) 5);
                        composerImpl.updateRememberedValue(setupValue);
                    }
                    Modifier pagerModifier = PipelineHelper.chainDefault(sized, (ComposableFunction) setupValue);
                    // Every pager page runs RidesharePageContent, wrapped under a fixed remembered
                    // key, with the pager state, cell, key, handler, binder and `onClose`.
                    Pagers.horizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, alignment, null, false, null, null, null,
                            ComposableLambdas.rememberLambda(701835834, composerImpl, new RidesharePageContent(pagerState, rideshareCell, cellKey, pageHandler, binder, onClose)), composerImpl, 1572864, 16316);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
