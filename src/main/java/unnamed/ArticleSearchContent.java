/*
 * Compose body for the article search screen, invoked with a composer and an int of changed flags.
 * Type 1 takes the conversation scope from the SDK holder's y field and shows it through
 * RangeBits.show. Its content is a new instance of this class with type 0. Type 0 reads field r of
 * the search view model into a ContentState and remembers three callbacks keyed on the activity.
 * It then hands the state and all three callbacks to the activity's x method.
 */
package unnamed;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.Unit;

public final class ArticleSearchContent implements BinaryInvoker {
    public final byte type;
    public final IntercomArticleSearchActivity activity;

    public ArticleSearchContent(IntercomArticleSearchActivity intercomArticleSearchActivity, byte type) {
        this.type = type;
        this.activity = intercomArticleSearchActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        IntercomArticleSearchActivity intercomArticleSearchActivity = this.activity;
        switch (type) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // whole group is skipped and Unit is returned. For example, flags 6 give 6 & 3 =
                // 2.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                int code = IntercomArticleSearchActivity.e;
                // The view model comes from the activity's c holder. k.b turns its r field into a
                // state tied to this composer, and getValue() reads the current ContentState.
                ContentState contentState = (ContentState) androidx.compose.runtime.k.b(((io.intercom.android.sdk.helpcenter.search.d) intercomArticleSearchActivity.c.getValue()).r, composer, 0).getValue();
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                // Each remembered callback sits in its own replaceable group with a fixed key, so
                // its slot keeps the same place across recompositions.
                composerImpl2.startReplaceableGroup(903375816);
                boolean changed = composerImpl2.changedInstance(intercomArticleSearchActivity);
                Object rememberedValue = composerImpl2.rememberedValue();
                Object empty = ComposeDefaults.EMPTY;
                // The callback is rebuilt only when the activity instance differs from the last
                // composition or the slot is still empty on first run. Otherwise the earlier
                // instance is reused, so its identity stays stable.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ArticleSearchLambda(intercomArticleSearchActivity, (byte) 2);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                NullaryInvoker invoker = (NullaryInvoker) rememberedValue;
                composerImpl2.endReplaceableGroup(false);
                composerImpl2.startReplaceableGroup(903378418);
                boolean changed2 = composerImpl2.changedInstance(intercomArticleSearchActivity);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Kinds 0 and 1 of f are two different callbacks on the same activity, each
                    // remembered in its own group.
                    rememberedValue2 = new io.intercom.android.sdk.helpcenter.search.f(intercomArticleSearchActivity, (byte) 0);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Action1 action1 = (Action1) rememberedValue2;
                composerImpl2.endReplaceableGroup(false);
                composerImpl2.startReplaceableGroup(903381940);
                boolean changed3 = composerImpl2.changedInstance(intercomArticleSearchActivity);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new io.intercom.android.sdk.helpcenter.search.f(intercomArticleSearchActivity, (byte) 1);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                composerImpl2.endReplaceableGroup(false);
                // The order is state, the nullary callback, then the f callbacks of kind 0 and
                // kind 1. The trailing 0 is the flags argument.
                intercomArticleSearchActivity.x(contentState, invoker, action1, (Action1) rememberedValue3, composerImpl2, 0);
                return unit;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    UiComposerImpl composerImpl3 = (UiComposerImpl) composer2;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The inner content lambda is registered under key -1191058574 through this
                // composer, and 48 is passed as the flags argument.
                RangeBits.show((ConversationScope) io.intercom.android.sdk.c.a().y.get(), ComposableLambdas.composableLambda(-1191058574, composer2, new ArticleSearchContent(intercomArticleSearchActivity, (byte) 0)), composer2, 48);
                return unit;
        }
    }
}
