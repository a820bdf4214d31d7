/*
 * Composes one member card: a padded, centred column. It holds a row with a rounded avatar, then
 * the name with a formatted time, a subtitle and a status indicator, separated by fixed spacers.
 * The restart group lets Compose skip the whole card when the state and the modifier are
 * unchanged. It also registers a RestartLambda so the card can be recomposed on its own.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.tickets.TicketStatus;

import java.util.List;
import java.util.Objects;

public abstract class TeamMemberRow {
    // The values built here are not stored.
    static {
        // Objects.requireNonNull throws if Avatar.create returns null, which would make
        // initialization of this class fail.
        CollectionsUtil.singletonList(new AvatarWrapper(Objects.requireNonNull(Avatar.create("https://avatars.example/square_128/headshot.jpeg",
                "")), false));
        TicketStatus.Submitted.getColor_0d7_KjU();
        List positions = CollectionsUtil.listOf(new RowFlags[]{new RowFlags(true, true), new RowFlags(false, false), new RowFlags(false, false)});
        System.currentTimeMillis();
        positions.getClass();
    }

    public static final void MemberRowContent(MemberRowState state, Modifier3 modifier, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(926572596);
        // In the flags, the state gives 4 if changed by identity or else 2, and the modifier gives
        // 32 if changed or else 16. Skipping needs the masked sum to be 18. For example, both
        // unchanged with changed 0 gives 2|16 = 18 and skips. A changed state gives 20, which
        // masks to 16, and the body runs.
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is read from the composition locals and used only to format the time.
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Modifier3 paddedModifier = ObjectUtils.withPaddingAll(modifier, 24.0F);
            androidx.compose.ui.Alignment.Horizontal alignment = ComposeKeys.centerHorizontally;
            // The column is padded 24 units on every side and centres its children horizontally.
            TextFieldTint columnPolicy = ComposableFactory.columnPolicy(AnimationSpecs.top, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState localMap = composer.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composer, paddedModifier);
            ComposeInitial.DEFAULT.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.set(composer, setPolicy, columnPolicy);
            ComposeNodeSetter setLocals = ComposeKeys.setLocalMap;
            TransitComposables.set(composer, setLocals, localMap);
            Integer integer = hashCode;
            KeyHashSetter setKeyHash = ComposeKeys.setKeyHash;
            TransitComposables.set(composer, setKeyHash, integer);
            TransitComposables.updateReuse(composer);
            ComposeNodeSetter setModifier = ComposeKeys.setModifier;
            TransitComposables.set(composer, setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A nested row, wrapping its content and centred vertically, holds only the 64-unit
            // avatar with 24-unit rounded corners. The end(true) after the avatar closes this row
            // node before the spacers.
            Modifier3 wrapModifier = SizeModifiers.wrapContent(companion, null, 3);
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowPolicy(AnimationSpecs.start, ComposeKeys.centerVertically, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState localMap1 = composer.currentLocalMap();
            Modifier3 materialized1 = ObjectUtils.materialize(composer, wrapModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            TransitComposables.set(composer, setPolicy, rowPolicy);
            TransitComposables.set(composer, setLocals, localMap1);
            StringHelper.applyKeyHash(hashCode1, composer, setKeyHash, composer);
            TransitComposables.set(composer, setModifier, materialized1);

            AnimationSpecs.avatar(state.avatar, null, 64.0F, UiHelpers.rounded(24), composer, 3456, 2);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(companion, 12.0F));

            String name = state.name;
            String s = TypefaceCreator.format(state.time, context);
            // A null formatted time is shown as an empty string.
            String s1 = s == null ? "" : s;
            // The active flag goes to the labeled text here and also to the status indicator
            // below.
            TransitComposables.labeledText(name, s1, null, null, ThemeAccessors.typography(composer).label, state.active, 0, 0, new TextAlignment(3), composer, 0, 204);
            Spacers.spacer(composer, SizeModifiers.height(companion, 8.0F));

            String subtitle = state.subtitle;
            TextStyle bodyStyle = ThemeAccessors.typography(composer).body;
            TextComposables.text(subtitle, null, ThemeAccessors.colors(composer).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);

            composer.startReplaceGroup(2095162851);
            composer.end(false);

            Spacers.spacer(composer, SizeModifiers.height(companion, 16.0F));

            ViewDragCallback.indicator(state.status, state.active, null, composer, 0);
            // Closes the outer column node opened at the start of the body.
            composer.end(true);
        }
        // When endRestartGroup returns a scope, its block is set to a RestartLambda holding the
        // same state, modifier and flags, so the card can be run again with these arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(state, modifier, changed, (byte) 16);
        }
    }
}
