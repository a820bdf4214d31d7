// Stand-in for the Intercom SDK's help-center article view model (what IntercomArticleActivity.x() gives): its
// article state flow x. There is no help center here: the article never leaves the loading state.
package io.intercom.android.sdk.helpcenter.articles;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ArticleViewModel {
    public final MutableStateFlow x = StateFlowKt.MutableStateFlow(unnamed.ArticleLoading.INSTANCE);
}
