/*
 * Stores the arguments of one composable call in shared fields and replays them when invoke is
 * called with a composer and a changed mask. Each of the four constructors fixes kind and fills
 * the fields, and invoke switches on kind to cast them back. Kinds 0, 1 and 3 forward straight to
 * another composable. Kind 2 does its own work: it remembers a click handler and a per-answer
 * graphics layer in the composer, and emits one button per answer.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import android.view.View;

import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.shared.compose.component.AvatarHeaderComponentComposeKt;
import com.calvalio.droid.shared.compose.component.PagerTabsKt;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.survey.SurveyComponents;

import sydeto.java.src.AvatarHeaderComponent;
import sydeto.java.src.Button;
import sydeto.java.src.ImageButton;
import sydeto.java.src.PagerTabs;
import sydeto.java.src.Question;
import sydeto.java.src.RateMyRideHorizontalImageTextButton;
import sydeto.java.src.RateMyRideHorizontalTextButton;
import sydeto.java.src.RateMyRideImageTextButton;
import sydeto.java.src.RateMyRideTextButton;
import sydeto.java.src.SurveyLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * One Compose lambda class for four call sites, chosen by kind: 0 draws the avatar header, 1 the
 * pager tab strip, 2 the survey answer buttons, and 3 the avatar header again (both restart
 * AvatarHeaderComponentComposeKt.AvatarHeaderContent, 0 with its callback, 3 with its action). The generic fields hold different objects for
 * each kind, and the casts in invoke must match the constructor that set them.
 */
public final class SurveyContentLambda implements ComposeFunction2 {
    /**
     * Set once by a constructor. Values 0, 1 and 3 have their own branch, and 2 reaches the
     * default branch.
     */
    public final byte kind;
    /**
     * Holds the question, the first pager-strip state or the header component, depending on kind.
     */
    public final Object target;
    /**
     * Holds the answers list, the second pager-strip state or the animation step.
     */
    public final Object data;
    /**
     * Holds the layout scopes, the PagerTabs or the modifier.
     */
    public final Object state;
    /**
     * Null for kind 3, which passes action instead.
     */
    public final ComposableFunction callback;
    /** Kind 3's action, which the newer header content takes in place of the callback. */
    public final Action1 action;
    public final boolean enabled;
    /**
     * Holds the SurveyLayout, the PaddingValues or the header padding.
     */
    public final Object extra;
    public final float size;
    /**
     * Kinds 0, 1 and 3 pass it with bit 0 set through updateChangedFlags. Kind 2 uses it as a key
     * of the remembered layer and hands it to AnswerLayerLambda.
     */
    public final int flags;

    /**
     * Sets up kind 2. The question decides which buttons appear, while answers, size and flags
     * only feed each button's graphics layer.
     */
    public SurveyContentLambda(ComposableFunction callback, Question question, List answers, float size, int flags,
            boolean enabled, LayoutScopes scopes, SurveyLayout layout) {
        kind = 2;
        this.callback = callback;
        this.action = null;
        this.target = question;
        this.data = answers;
        this.size = size;
        this.flags = flags;
        this.enabled = enabled;
        this.state = scopes;
        this.extra = layout;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        int flags = this.flags;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AvatarHeaderComponent component = (AvatarHeaderComponent) target;
                    ProfileAnimationStep step = (ProfileAnimationStep) data;
                    Modifier3 modifier = (Modifier3) state;
                    ContentPadding2 config = (ContentPadding2) extra;
                    Composer composer = (Composer) composerObject;
                    // Kinds 0, 1 and 3 ignore changedObject and build the callee's changed mask
                    // from flags instead.
                    int changed = androidx.compose.runtime.ObfuscatedKt.updateChangedFlags(flags | 1);
                    AvatarHeaderComponentComposeKt.AvatarHeaderContent(component, callback, step, this.enabled, modifier, size, config,
                            composer, changed);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = androidx.compose.runtime.ObfuscatedKt.updateChangedFlags(flags | 1);
                    // Same call shape as kind 0, but with action in place of callback.
                    AvatarHeaderComponentComposeKt.AvatarHeaderContent((AvatarHeaderComponent) target, action,
                            (ProfileAnimationStep) data, this.enabled, (Modifier3) state, size, (ContentPadding2) extra,
                            composer, changed);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) target;
                    androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) data;
                    PagerTabs tabs = (PagerTabs) state;
                    PaddingValues paddingValues = (PaddingValues) extra;
                    Composer composer = (Composer) composerObject;
                    int changed = androidx.compose.runtime.ObfuscatedKt.updateChangedFlags(flags | 1);
                    PagerTabsKt.PagerTabStrip(pagerState, listState, tabs, callback, this.enabled, paddingValues, size,
                            composer, changed);
                    return unit;
                }
            default:
                {
                    Question question = (Question) target;
                    List answers = (List) data;
                    LayoutScopes scopes = (LayoutScopes) state;
                    SurveyLayout layout = (SurveyLayout) extra;
                    Composer composer = (Composer) composerObject;
                    // shouldRun is false only when the low two bits equal 2; for example, 6 & 3 =
                    // 2. shouldExecute gets both values, and when it returns false the body is
                    // skipped.
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int dirty = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, shouldRun)) {
                        // The View comes from a composition local. The click handler is rebuilt
                        // only when that View or the callback instance changed, or when nothing
                        // was remembered yet; otherwise recompositions reuse the stored
                        // ViewActionLambda.
                        View view = (View) composerImpl.consume(CompositionLocals.quinaryLocal);
                        boolean viewChanged = composerImpl.changed(view);
                        ComposableFunction onClick = callback;
                        boolean clickInvalid = viewChanged | composerImpl.changedInstance(onClick);
                        Object rememberedClick = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.EMPTY;
                        if (clickInvalid || rememberedClick == empty) {
                            rememberedClick = new ViewActionLambda(view, onClick, (byte) 28);
                            composerImpl.updateRememberedValue(rememberedClick);
                        }
                        ComposableFunction clickHandler = (ComposableFunction) rememberedClick;
                        // Buttons come from question.getAnswerButtons(), not from answers; answers
                        // only keys and feeds the layer below.
                        Iterator<Button> iterator = question.getAnswerButtons().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index counts up from 0 and goes negative only on int overflow, which
                            // is reported through throwIndexOverflow.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Button button = (Button) next;
                            // Tags run Answer 0, Answer 1 and so on, in iteration order.
                            String tag = "Answer " + index;
                            Modifier3 baseModifier = ModifierCompanion.INSTANCE;
                            Modifier3 taggedModifier = ModifierExtensions.testTag(baseModifier, tag);
                            boolean answersChanged = composerImpl.changed(answers);
                            float itemSize = size;
                            // The non-short-circuit | makes every changed call run each time, so
                            // the composer records all four keys even when an earlier one already
                            // reports a change.
                            boolean layerInvalid = answersChanged | composerImpl.changed(itemSize)
                                    | composerImpl.changed(flags) | composerImpl.changed(index);
                            Object rememberedLayer = composerImpl.rememberedValue();
                            if (layerInvalid || rememberedLayer == empty) {
                                rememberedLayer = new AnswerLayerLambda(answers, itemSize, flags, index);
                                composerImpl.updateRememberedValue(rememberedLayer);
                            }
                            Modifier3 modifier = ModifierExtensions.graphicsLayer(taggedModifier,
                                    (ComposableFunction) rememberedLayer);
                            boolean isImageButton = button instanceof ImageButton;
                            boolean enabled = this.enabled;
                            if (isImageButton) {
                                // Each branch opens a replace group with its own key, so a button
                                // changing type between compositions gets fresh group content.
                                composerImpl.startReplaceGroup(354690613);
                                // Image buttons use ButtonComposeKt.Button with corners from
                                // CornerRadiusFactory.rounded(4.0F), and no weight is applied.
                                ButtonComposeKt.Button((ImageButton) button, enabled, clickHandler, modifier, null,
                                        null, null, CornerRadiusFactory.rounded(4.0F), null, null, false, null, false, null, 0,
                                        composerImpl, 0, 0, 32624);
                                composerImpl.end(false);
                            } else if (!(button instanceof RateMyRideHorizontalTextButton)
                                    && !(button instanceof RateMyRideHorizontalImageTextButton)
                                    && !(button instanceof RateMyRideTextButton)
                                    && !(button instanceof RateMyRideImageTextButton)) {
                                // Any other button type emits an empty group and draws nothing,
                                // but index still advances, so later tags keep their positions.
                                composerImpl.startReplaceGroup(356026930);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(355286278);
                                // Rate-my-ride buttons share the available space of the surrounding row or column
                                RowScope rowScope = scopes.rowScope;
                                // A row scope takes precedence over a column scope; with neither,
                                // the button keeps its unweighted modifier.
                                if (rowScope != null) {
                                    modifier = rowScope.weight(modifier, 1.0F, true);
                                } else {
                                    ColumnScope columnScope = scopes.columnScope;
                                    if (columnScope != null) {
                                        modifier = columnScope.weight(modifier, 1.0F, true);
                                    }
                                }
                                // Onboarding makes the appended modifier full width, and Standard
                                // leaves it as the plain companion. Any other value throws.
                                switch (layout) {
                                    case Standard:
                                        break;
                                    case Onboarding:
                                        baseModifier = SizeModifiers.fractionalWidth(baseModifier, 1.0F);
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                SurveyComponents.SurveyButton(button, enabled, clickHandler, modifier.then(baseModifier),
                                        composerImpl, 0);
                                composerImpl.end(false);
                            }
                            index = nextIndex;
                        }
                    } else {
                        // When execution is skipped, the whole group, buttons included, stays as
                        // it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public SurveyContentLambda(androidx.compose.foundation.pager.d pagerState,
            androidx.compose.foundation.lazy.b listState, PagerTabs tabs, ComposableFunction callback, boolean enabled,
            PaddingValues paddingValues, float size, int flags) {
        // Sets up kind 1, where target and data hold the two state objects handed on to
        // PagerTabStrip.
        kind = 1;
        this.action = null;
        this.target = pagerState;
        this.data = listState;
        this.state = tabs;
        this.callback = callback;
        this.enabled = enabled;
        this.extra = paddingValues;
        this.size = size;
        this.flags = flags;
    }

    public SurveyContentLambda(AvatarHeaderComponent component, ComposableFunction callback, ProfileAnimationStep step,
            boolean enabled, Modifier3 modifier, float size, ContentPadding2 config, int flags) {
        // Sets up kind 0, which mirrors kind 3 but keeps callback and leaves action null.
        kind = 0;
        this.action = null;
        this.target = component;
        this.callback = callback;
        this.data = step;
        this.enabled = enabled;
        this.state = modifier;
        this.size = size;
        this.extra = config;
        this.flags = flags;
    }

    /**
     * This constructor sets up kind 3, the newer avatar header content: target is the component,
     * data the animation step, state the modifier and extra the padding.
     */
    public SurveyContentLambda(AvatarHeaderComponent component, Action1 action, ProfileAnimationStep step,
            boolean enabled, Modifier3 modifier, float size, ContentPadding2 padding, int flags) {
        // callback is null here, so this object only works with the case 3 branch, which reads
        // action.
        kind = 3;
        this.callback = null;
        this.action = action;
        this.target = component;
        this.data = step;
        this.enabled = enabled;
        this.state = modifier;
        this.size = size;
        this.extra = padding;
        this.flags = flags;
    }
}
