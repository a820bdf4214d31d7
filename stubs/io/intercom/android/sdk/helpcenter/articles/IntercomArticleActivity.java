// Stand-in for the Intercom SDK: io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity, the help
// center's article screen. There is no help center here: the activity is a plain one.
package io.intercom.android.sdk.helpcenter.articles;

import android.app.Activity;

public class IntercomArticleActivity extends Activity {
    /** An int state its content sets (minified name c); nothing reads it here. */
    public final androidx.compose.runtime.MutableIntState c = androidx.compose.runtime.EffectsKt.mutableIntStateOf(0);

    /** The companion's minified static, which the lowered article content reads and drops. */
    public static final int e = 0;

    private final ArticleViewModel viewModel = new ArticleViewModel();

    /** Its view model (minified x): the article state stays loading, as nothing is fetched here. */
    public ArticleViewModel x() {
        return viewModel;
    }
}
