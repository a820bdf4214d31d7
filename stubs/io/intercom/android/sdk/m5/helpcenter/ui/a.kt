// Stand-in for the Intercom SDK: its help center screens under the minified holder a, as lowered
// callers compose them (a the screen of one collection id, b the screen of a list of collection
// ids, each with its two callbacks). There is no help center content here, so they show nothing.
package io.intercom.android.sdk.m5.helpcenter.ui

import io.intercom.android.sdk.m5.helpcenter.a as HelpCenterViewModel
import unnamed.Action1
import unnamed.Composer

object a {
    @JvmStatic
    fun a(viewModel: HelpCenterViewModel, collectionId: String, onBack: Action1<Any?>, onArticleClick: Action1<Any?>, composer: Composer, changed: Int) {}

    @JvmStatic
    fun b(viewModel: HelpCenterViewModel, collectionIds: List<*>, onBack: Action1<Any?>, onCollectionClick: Action1<Any?>, composer: Composer, changed: Int) {}
}
