/*
 * Compose content for the preview activity, with the branch chosen by the type byte. Type 0 builds
 * three remembered PreviewActivityAction callbacks bound to the activity and passes them to c.d,
 * together with the args from x() and the a_3 value. Any other type first tests the item list of
 * the PreviewUiState obtained through k.b, calls w(0, EmptyList) when it is empty, then renders a
 * type-0 instance inside IntercomThemeWrapper. Both branches return early when the composer
 * reports it can skip.
 */
package unnamed;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class IntercomPreviewContent implements ComposeFunction2 {
    /**
     * Value 0 selects the inner screen content; any other value selects the outer wrapper, which
     * creates a type-0 instance.
     */
    public final byte type;
    public final IntercomPreviewActivity activity;

    public IntercomPreviewContent(IntercomPreviewActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Low two bits equal to 2 mean no input changed. If the composer is also skipping,
                // the whole group is skipped and nothing below is rebuilt.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                int activityFlags = IntercomPreviewActivity.b;
                IntercomPreviewArgs previewArgs = this.activity.x();
                io.intercom.android.sdk.m5.preview.viewmodel.a viewState =
                        (io.intercom.android.sdk.m5.preview.viewmodel.a) this.activity.a_3.getValue();
                IntercomPreviewActivity firstActivity = this.activity;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each action lives in its own replace group with a fixed key, so its remembered
                // slot is found again on recomposition. The three groups must keep this order and
                // these keys.
                composerImpl.startReplaceGroup(455876692);
                boolean firstChanged = composerImpl.changed(firstActivity);
                Object firstAction = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.VALUE;
                // A new action is built only on first composition, when the slot still holds the
                // empty marker, or when the activity instance has changed. Otherwise the stored
                // action is reused and keeps its identity.
                if (firstChanged || firstAction == empty) {
                    firstAction = new PreviewActivityAction(this.activity, (byte) 0);
                    composerImpl.updateRememberedValue(firstAction);
                }
                // Closes the group opened above; each startReplaceGroup needs this matching end
                // before the next group starts.
                composerImpl.end(false);
                IntercomPreviewActivity secondActivity = this.activity;
                composerImpl.startReplaceGroup(455880744);
                boolean secondChanged = composerImpl.changed(secondActivity);
                Object secondAction = composerImpl.rememberedValue();
                if (secondChanged || secondAction == empty) {
                    secondAction = new PreviewActivityAction(this.activity, (byte) 1);
                    composerImpl.updateRememberedValue(secondAction);
                }
                composerImpl.end(false);
                IntercomPreviewActivity thirdActivity = this.activity;
                composerImpl.startReplaceGroup(455884372);
                boolean thirdChanged = composerImpl.changed(thirdActivity);
                Object thirdAction = composerImpl.rememberedValue();
                if (thirdChanged || thirdAction == empty) {
                    thirdAction = new PreviewActivityAction(this.activity, (byte) 2);
                    composerImpl.updateRememberedValue(thirdAction);
                }
                composerImpl.end(false);
                // The actions go in the order they were created, bytes 0, 1 and 2.
                io.intercom.android.sdk.m5.preview.ui.c.d(null, previewArgs, viewState, (ComposableFunction) firstAction,
                        (ComposableFunction) secondAction, (ComposableFunction) thirdAction, composerImpl, 0, 1);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                int activityFlags = IntercomPreviewActivity.b;
                // Only an empty item list triggers the call below; a non-empty list leaves the
                // activity untouched.
                if (((PreviewUiState) androidx.compose.runtime.k.b(
                        ((io.intercom.android.sdk.m5.preview.viewmodel.a) this.activity.a_3.getValue()).d,
                        composer, 0).getValue()).items.isEmpty()) {
                    this.activity.w(0, EmptyList.INSTANCE);
                }
                // The inner content is this same class with type 0, wrapped under a fixed key, so
                // the theme wrapper ends up composing the type-0 branch.
                IntercomThemeWrapper.apply(null, null, null,
                        ComposableLambdas.rememberComposableLambda(1919074696, composer,
                                new IntercomPreviewContent(this.activity, (byte) 0)),
                        composer, 3072, 7);
                return unit;
            }
        }
    }
}
