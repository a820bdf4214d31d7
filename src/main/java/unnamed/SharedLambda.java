package unnamed;

/**
 * Capture-free one-argument lambdas by kind. 12 is the QR camera's last step of getting the
 * process camera provider: whatever the initialisation yielded, the result is the provider.
 * Kinds 11, 21 and 28 are constructed elsewhere but their bodies are not written yet.
 */
public final class SharedLambda implements Action1 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 12:
                return CameraProvider.INSTANCE;
            default:
                ErrorUtil.unexpectedBranch();
                return null;
        }
    }
}
