/*
 * Packs three small actions for the article search screen behind one NoArgInvoker, with the kind
 * byte set at construction choosing which one invoke runs. Kind 0 builds the search view model
 * through a ModelProvider over the activity's view model store. Kind 1 reads the search-browse
 * flag from the launching intent into ArticleSearchArgs. Any other kind calls the activity's
 * back-pressed dispatcher and returns Unit.
 */
package unnamed;

import android.content.Intent;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.Unit;

public final class ArticleSearchLambda implements NoArgInvoker {
    /**
     * Picks the branch in invoke(); it is final, so one instance always runs the same action.
     */
    public final byte kind;
    public final IntercomArticleSearchActivity activity;

    public ArticleSearchLambda(IntercomArticleSearchActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                IntercomArticleSearchActivity owner = this.activity;
                int i = IntercomArticleSearchActivity.e;
                HelpCenterApi api = io.intercom.android.sdk.c.a().f();
                // The flag from the activity's ArticleSearchArgs goes to the factory, so the view
                // model is built with it.
                boolean isSearchBrowse = ((ArticleSearchArgs) owner.d.getValue()).isFromSearchBrowse;
                SearchViewModelFactory factory = new SearchViewModelFactory(api, isSearchBrowse);
                ViewModelStorage viewModelStore = owner.getViewModelStore();
                ExtrasHolder extras = ViewModelExtras.forOwner(owner);
                ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
                ClassRef classRef = ClassRefs.FACTORY.classRef(io.intercom.android.sdk.helpcenter.search.d.class);
                String className = classRef.canonicalName();
                io.intercom.android.sdk.helpcenter.search.d viewModel;
                if (className != null) {
                    // The key joins the fixed default-key prefix with the canonical class name, so
                    // lookups for this class on the same store use one key.
                    viewModel = (io.intercom.android.sdk.helpcenter.search.d) provider.get(classRef,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                } else {
                    // A null canonical name, which the message ties to local and anonymous
                    // classes, is reported through Errors.illegalArgument, and the result stays
                    // null.
                    Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    viewModel = null;
                }
                return viewModel;
            }
            case 1: {
                IntercomArticleSearchActivity owner = this.activity;
                int i = IntercomArticleSearchActivity.e;
                Intent intent = owner.getIntent();
                // A missing IS_SEARCH_BROWSE extra counts as false.
                return new ArticleSearchArgs(intent.getBooleanExtra("IS_SEARCH_BROWSE", false));
            }
            default:
                this.activity.getOnBackPressedDispatcher().d();
                return Unit.INSTANCE;
        }
    }
}
