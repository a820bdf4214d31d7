/*
 * One lambda class stands for several modifier blocks, and its kind byte picks the body. As a
 * one-argument function every kind returns its argument unchanged. As a three-argument function it
 * writes a materialized modifier and the current compound key hash into the updater's composer
 * inside one group. Kind 0 materializes the held modifier as it is. Every other kind first
 * prefixes the modifier with the composer's current locals, unless it is
 * ModifierCompanion.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

final public class ModifierLambda implements Function3, Function1 {

    public final byte kind;
    /**
     * Null when built through the kind-only constructor; only the three-argument invoke reads it.
     */
    public final Modifier3 modifier;

    public ModifierLambda(Modifier3 modifier, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    /** A modifier block of the given kind: invoked with a modifier, it gives the modifier to use. */
    public ModifierLambda(byte kind) {
        this(null, kind);
    }

    @Override
    final public Object invoke(Object obj) {
        switch (this.kind) {
            // ScheduleHeaderContent's elevated (29) and lowered (1) header blocks: the caller shows
            // nothing of what they add, so each gives back the modifier it is given unchanged.
            case 1:
            case 29:
                return obj;
            default:
                return obj;
        }
    }

    @Override
    final public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:{
                ComposerUpdater updater = (ComposerUpdater) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Kind 0 hashes the composer's compoundKeyHash field as a long, while the other
                // kinds read the key through CompositionHashes.
                int hashCode = Long.hashCode(((ComposerImpl) composer).compoundKeyHash);

                Modifier3 modifier3 = modifier;
                Unit unit = Unit.INSTANCE;
                Modifier3 materialized = ObjectUtils.materialize(composer, modifier3);

                ComposerImpl composerImpl = (ComposerImpl) updater.composer;
                // Each startGroup here is matched by the endGroup below, with both remembered
                // updates between them.
                composerImpl.startGroup(509942095);

                ComposeInitial.Companion.getClass();
                TransitComposables.updateRemembered(composerImpl, ComposeKeys.MODIFIER_SETTER, materialized);
                TransitComposables.updateRemembered(composerImpl, ComposeKeys.KEY_HASH_SETTER, Integer.valueOf(hashCode));
                composerImpl.endGroup(false);

                return unit;
            }

            default: {
                ComposerUpdater updater = (ComposerUpdater) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                int hashCode = Integer.hashCode(CompositionHashes.currentCompoundKeyHash(composer));

                Modifier3 modifier3 = modifier;
                Unit unit = Unit.INSTANCE;
                // ModifierCompanion.INSTANCE is passed through unmaterialized. Any other modifier
                // is placed after a LocalsModifier built from the current locals, and the result
                // is then materialized.
                if (modifier3 != ModifierCompanion.INSTANCE) {
                    LocalsModifier element = new LocalsModifier(((ComposerImpl) composer).currentLocals());
                    modifier3 = ObjectUtils.materialize(composer, element.then(modifier3));
                }

                ComposerImpl composerImpl = (ComposerImpl) updater.composer;
                composerImpl.startGroup(509942095);

                ComposeInitial.Companion.getClass();
                TransitComposables.updateRemembered(composerImpl, ComposeKeys.MODIFIER_SETTER, modifier3);
                TransitComposables.updateRemembered(composerImpl, ComposeKeys.KEY_HASH_SETTER, Integer.valueOf(hashCode));
                composerImpl.endGroup(false);

                return unit;
            }
        }
    }
}
