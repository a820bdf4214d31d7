// Stand-in for the Intercom SDK's survey result that closes its survey screen (its one instance).
package unnamed;

public final class SurveyResult {
    public static final SurveyResult INSTANCE = new SurveyResult();

    private SurveyResult() {
    }
}
