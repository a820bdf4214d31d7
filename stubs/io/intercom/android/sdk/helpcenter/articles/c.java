// Stand-in for the Intercom SDK's article reaction callback under its minified name c (the first of the
// reactions row's three callbacks). There is no help center here: no reaction is sent.
package io.intercom.android.sdk.helpcenter.articles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    public final IntercomArticleActivity activity;

    public c(IntercomArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
