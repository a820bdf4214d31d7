package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.NearbyETAButton;

import kotlin.Unit;

/**
 * Two lambdas share this class. Kind 0 draws a capsule from a modifier and a timed source. Kind 1
 * draws an ETA button. content and source are untyped and cast per kind.
 */
public final class ComposeRenderer implements BinaryInvoker {
    public final byte kind;
    public final long packedSize;
    public final boolean selected;
    public final Object content;
    public final Object source;

    public ComposeRenderer(long packedSize, boolean selected, Modifier3 content, TimedSource source) {
        this.kind = 0;
        this.packedSize = packedSize;
        this.selected = selected;
        this.content = content;
        this.source = source;
    }

    /**
     * The trailing int is not stored.
     */
    public ComposeRenderer(NearbyETAButton content, Action1 source, long packedSize, boolean selected, int ignored) {
        this.kind = 1;
        this.content = content;
        this.source = source;
        this.packedSize = packedSize;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object instance, Object changed) {
        Composer composer = (Composer) instance;

        if (this.kind == 0) {
            Modifier3 modifier = (Modifier3) this.content;
            TimedSource timedSource = (TimedSource) this.source;
            int changedInt = (Integer) changed;

            // Low two bits equal to 2 let the composer skip; any other value forces execution.
            boolean shouldRecompose = (changedInt & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(changedInt & 1, shouldRecompose)) {
                long capsuleSize = this.packedSize;
                boolean isSelected = this.selected;
                Object emptyValue = ComposeDefaults.empty;
                // 9205357640488583168L is the packed pair of NaN floats, i.e. an unspecified size
                if (capsuleSize != 9205357640488583168L) {
                    // With a specified size, the capsule sits in a row padded by the size's width
                    // and height. The row aligns to the end when selected and to the start
                    // otherwise.
                    impl.startGroup(3458246);
                    androidx.compose.foundation.layout.Arrangement.Horizontal hAlignment = isSelected ? Arrangements.END : Arrangements.START;
                    Modifier3 paddedModifier = SizeModifiers.paddingEdges(modifier,
                            DpSizes.width(capsuleSize), DpSizes.height(capsuleSize), 0.0f, 0.0f, 12);

                    MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(hAlignment, ComposeKeys.top, impl, 0);
                    int hashCode = Long.hashCode(impl.compoundHash);
                    ComposerSlot locals = impl.currentLocals();
                    Modifier3 finalModifier = ObjectUtils.materializeModifier(impl, paddedModifier);

                    ComposeInitial.companion.getClass();
                    // Creates the node when inserting and reuses the existing one otherwise. The
                    // property sets that follow must come after this choice.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(androidx.compose.ui.node.d.b1);
                    } else {
                        impl.useNode();
                    }
                    TransitComposables.set(impl, ComposeKeys.setMeasurePolicy, measurePolicy);
                    TransitComposables.set(impl, ComposeKeys.setLocals, locals);
                    Integer hashBoxed = hashCode;
                    TransitComposables.set(impl, ComposeKeys.setKeyHash, hashBoxed);
                    TransitComposables.applyKeyHash(impl);
                    TransitComposables.set(impl, ComposeKeys.setModifier, finalModifier);

                    // The callback is rebuilt only when the timedSource instance changes or the
                    // slot is still empty.
                    boolean changedSource = impl.changedInstance(timedSource);
                    Object cachedValue = impl.rememberedValue();
                    if (changedSource || cachedValue == emptyValue) {
                        cachedValue = new SourceCallback(timedSource, (byte) 0);
                        impl.updateRememberedValue(cachedValue);
                    }
                    Function0 callback = (Function0) cachedValue;
                    CapsuleComposables.capsule(ModifierCompanion.instance, callback, isSelected, impl, 6);
                    // Closes the node, then the group, in reverse order of how they were opened.
                    impl.end(true);
                    impl.end(false);
                } else {
                    // With an unspecified size, the modifier goes straight to the capsule using
                    // the byte-1 callback.
                    impl.startGroup(4389176);
                    boolean changedSource = impl.changedInstance(timedSource);
                    Object cachedValue = impl.rememberedValue();
                    if (changedSource || cachedValue == emptyValue) {
                        cachedValue = new SourceCallback(timedSource, (byte) 1);
                        impl.updateRememberedValue(cachedValue);
                    }
                    Function0 callback = (Function0) cachedValue;
                    CapsuleComposables.capsule(modifier, callback, isSelected, impl, 0);
                    impl.end(false);
                }
            } else {
                // Nothing changed, so the whole group is skipped.
                impl.skipToGroupEnd();
            }
        } else {
            NearbyETAButton eta = (NearbyETAButton) this.content;
            pe4 clickCallback = (pe4) this.source;
            ((Integer) changed).getClass();
            // The changed value is ignored here; a fixed mask is spread on every call.
            int changedMaskSpread = ComposeUtils2.spreadBits(7);
            NearbyButtonsKt.EtaButton(eta, clickCallback, this.packedSize, this.selected, composer, changedMaskSpread);
        }
        return Unit.INSTANCE;
    }
}
