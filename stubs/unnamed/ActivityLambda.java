// Stand-in for the Intercom SDK's article screen callbacks re-homed in unnamed (IntercomComposeLambda kind 1):
// kinds 3 and 4 the reactions row's other two reactions, kind 5 the retry of a failed load. There is no help
// center here: no reaction is sent and there is nothing to load again.
package unnamed;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0 {
    public final IntercomArticleActivity activity;
    public final byte kind;

    public ActivityLambda(IntercomArticleActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
