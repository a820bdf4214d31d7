package unnamed;

/**
 * Capture-free one-argument lambdas by kind. 11 is the semantics of the privacy prompt's continue
 * button and of the dashboard cards: the test tag is exposed as the view's resource id. 12 is the
 * QR camera's last step of getting the process camera provider: whatever the initialisation
 * yielded, the result is the provider. 28 is the rank bar's action in the end-of-ride card. Kind
 * 21's body is not written yet.
 */
public final class SharedLambda implements Action1 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 11:
                androidx.compose.ui.semantics.SemanticsFlagsKt.setTestTagsAsResourceId(
                        (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input, true);
                return kotlin.Unit.INSTANCE;
            case 12:
                return CameraProvider.INSTANCE;
            case 28:
                // The card's rank bar is shown only: the action captures nothing to act on.
                return kotlin.Unit.INSTANCE;
            default:
                ErrorUtil.unexpectedBranch();
                return null;
        }
    }
}
