/*
 * Compose content lambda for IntercomPostActivity with two behaviours, chosen by the kind byte
 * that each constructor overload sets. Kind 0 builds the teammate header: it fills a localized
 * title from the participant's forename and the workspace name, reads an optional last-participant
 * admin from the activity's intent, remembers a click action keyed on the activity, and passes all
 * of it to Logger2.teammateHeader. Kind 1 emits a column layout node holding a divider and the
 * post content, but only when the activity's A() check passes. Both branches return early when the
 * composer can skip the group.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calvalio.droid.R;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.LastParticipatingAdmin;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.post.IntercomPostActivity;

import kotlin.Unit;

public final class IntercomPostLambda implements BinaryInvoker {
    /**
     * 0 selects the header branch and 1 the body branch; the two constructors differ only in
     * argument order, and that order is what picks the kind.
     */
    public final byte kind;
    public final Part participant;
    public final IntercomPostActivity activity;

    public IntercomPostLambda(Part participant, IntercomPostActivity activity) {
        this.kind = 0;
        this.participant = participant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String lastParticipatingAdminStringWithFallback;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                LazyValue workspaceConfig = this.activity.c;
                // When the low two bits of the second argument are 2 and the composer reports
                // skipping, the whole group is skipped and nothing is re-emitted.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The string resource's name and company placeholders are filled from the
                // participant's forename and the workspace config's name before format() is
                // called.
                TemplateText phrase = TemplateText.from((Context) ((ComposerImpl) composer).consume(PlatformLocals.localContext), R.string.intercom_teammate_from_company);
                phrase.put(this.participant.getParticipant().getForename(), "name");
                int i = IntercomPostActivity.e;
                phrase.put(((WorkspaceConfig) ((ConfigProvider) workspaceConfig.getValue()).get()).name, "company");
                CharSequence title = phrase.format();
                Avatar avatar = this.participant.getParticipant().getAvatar();
                // Throws NullPointerException here if the participant has no avatar, before any UI
                // is emitted.
                avatar.getClass();
                String charSequence = title.toString();
                Bundle extras = this.activity.getIntent().getExtras();
                // Missing extras, a missing key, a null parcel, or an admin that isNull reports as
                // null all give an empty subtitle; only a real admin is described through the
                // activity's formatter.
                if (extras == null || !extras.containsKey("last_participant")) {
                    lastParticipatingAdminStringWithFallback = "";
                } else {
                    LastParticipatingAdmin lastParticipatingAdmin = (LastParticipatingAdmin) AppUtils.getParcelableCompat(extras, "last_participant", LastParticipatingAdmin.class);
                    if (lastParticipatingAdmin == null || LastParticipatingAdmin.isNull(lastParticipatingAdmin)) {
                        lastParticipatingAdminStringWithFallback = "";
                    } else {
                        lastParticipatingAdminStringWithFallback = ((LastParticipantFormatter) this.activity.d.getValue()).describe(lastParticipatingAdmin, (ConfigProvider) workspaceConfig.getValue()).toString();
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(1506964192);
                // The action is rebuilt only when the activity instance changed or nothing was
                // remembered yet, so recompositions reuse the same action object.
                boolean changed = composerImpl2.changed(this.activity);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = new IntercomPostActionLambda(this.activity, (byte) 2);
                    composerImpl2.updateRememberedValue(remembered);
                }
                composerImpl2.end(false);
                Logger2.teammateHeader(avatar, charSequence, lastParticipatingAdminStringWithFallback, (Action0) remembered, composerImpl2, 6);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                int i2 = IntercomPostActivity.e;
                // When A() is false nothing is emitted, but the lambda still returns Unit
                // normally.
                if (this.activity.A()) {
                    ColumnPolicy columnPolicy = ComposableFactory.columnMeasurePolicy(AnimationSpecs.columnArrangement, ComposeKeys.columnAlignment, composer2, 0);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    // The key hash, current local map and materialized modifier are read before
                    // the node starts so that they can be written into it below.
                    int hashCodeOfCurrentComposer = Long.hashCode(composerImpl4.compositeKeyHashCode);
                    ComposerSlot localMap = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier3 modifier = ObjectUtils.materializeModifier(composer2, ModifierCompanion.INSTANCE);
                    ComposeInitial.companion.getClass();
                    ComposerImpl composerImpl5 = (ComposerImpl) composer2;
                    composerImpl5.startReusableNode();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(androidx.compose.ui.node.d.b1);
                    } else {
                        composerImpl5.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written into the node
                    // before its children; end(true) then closes the node group once both children
                    // are emitted.
                    TransitComposables.updateRemembered(composer2, ComposeKeys.setMeasurePolicy, columnPolicy);
                    TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositionLocalMap, localMap);
                    TransitComposables.updateRemembered(composer2, ComposeKeys.setCompositeKeyHash, Integer.valueOf(hashCodeOfCurrentComposer));
                    TransitComposables.recordUnit(composer2);
                    TransitComposables.updateRemembered(composer2, ComposeKeys.setModifier, modifier);
                    // The divider and then the remembered post content become the column's two
                    // children, in that order.
                    AppUtils2.divider(null, 0.65f, DrawingUtils.shiftLongToHighBits(2594086558L), composer2, 432, 1);
                    Logger2.wrapContent(ComposableLambdas.rememberComposableLambda(-1915412601, composer2, new IntercomPostContentLambda(this.participant, this.activity)), composer2, 54);
                    composerImpl5.end(true);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The activity-first overload selects kind 1, the body branch.
     */
    public IntercomPostLambda(IntercomPostActivity activity, Part participant) {
        this.kind = 1;
        this.activity = activity;
        this.participant = participant;
    }
}
