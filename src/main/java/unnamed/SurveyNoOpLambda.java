package unnamed;

/**
 * The survey screen's semantics blocks that take no input (kinds 13 to 15, one per heart image): they set nothing.
 */
public final class SurveyNoOpLambda implements pe4 {
    public final byte kind;

    public SurveyNoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
