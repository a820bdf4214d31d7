/*
 * Holds many Compose content bodies in a single Function3 type. The kind byte picks a body and the
 * payload supplies the data that body reads. invoke receives a scope or value, the Composer, and
 * the packed changed-flags int. Most bodies first test those flags together with the composer's
 * skipping state, and call skipToGroupEnd to keep the previous output instead of emitting again.
 * Bodies that lay out children build a layout node by hand: startSource, then createNode while
 * inserting, then the measure policy, local map, key hash and modifier setters, then a closing
 * end(true). The default body differs from the rest because it returns an animated Modifier3
 * rather than Unit.
 */
package unnamed;


import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;
import io.intercom.android.sdk.models.InlineSource;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda bodies sharing one class; the kind byte selects which body runs.
 */
public final class IntercomComposeLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Kinds 0–16 have explicit cases. Any other value runs the default body, which animates scale
     * and alpha.
     */
    public final byte $kind;
    /**
     * Each body casts payload to its own expected type, so pairing a kind with the wrong payload
     * throws ClassCastException inside invoke.
     */
    public final Object payload;

    public IntercomComposeLambda(Object payload, byte kind) {
        this.$kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final byte kind = this.$kind;
        // This node factory is handed to createNode only on the first composition of a hand-built
        // layout node.
        final Function0 constructor = androidx.compose.ui.node.d.b1;
        final float fullScale = 1.0F;
        Unit result = null;
        // This value is ORed into the changed flags when a changed(...) check reports no change,
        // while 4 is used when it reports a change.
        final int width = 2;
        // Only case 5 reads this, as the default "should run" result when the flags do not mark
        // the value as unchanged.
        final boolean defaultTrue = true;
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        final Unit UNIT = Unit.INSTANCE;
        final Object payload = this.payload;
        switch (kind) {
            case 0:
            {
                final androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) arg0;
                final Composer localComposer = (Composer) arg1;
                ((Number) arg2).intValue();
                // getClass here serves only as a null check: a null scope throws
                // NullPointerException before anything is emitted.
                scope.getClass();
                final FillSizeElement fill = SizeModifiers.FillBothSpec;
                final androidx.compose.ui.Alignment alignment = UiConstants.boxAlignment;
                // Fills the box and aligns within it, then receives a rectangle background blended
                // from the style's baseColor and overlayColor. This body has no skip check, so it
                // emits on every call.
                final Modifier3 pad = BoxScopes.INSTANCE.align(fill, alignment);
                final CloseButtonStyle style = (CloseButtonStyle) payload;
                CloseButtonIcon.Content(BackgroundModifiers.background(pad,
                        DrawingUtils.blendColors(style.baseColor, style.overlayColor),
                        androidx.compose.ui.graphics.RectangleShape.INSTANCE), localComposer, 0);
                return UNIT;
            }
            case 1:
            {
                final ContentPadding2 y2 = (ContentPadding2) arg0;
                final Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // In case 1 the payload is the article activity. It is used both to read state and
                // as the remember key for every callback built below.
                final IntercomArticleActivity activity = (IntercomArticleActivity) payload;
                y2.getClass();
                // When bits under mask 6 are unset, the padding's own change status is ORed in (4
                // if changed, 2 if not). The result masked with 0x13 equals 18 only when bit 16 is
                // set, bit 2 is set and bit 1 is clear. For example, changed=16 with unchanged
                // padding gives 18, and skipping is then allowed if the composer is skipping.
                if ((((changed & 6) == 0
                        ? changed | (((ComposerImpl) composer).changed(y2) ? 4 : width)
                        : changed) & 0x13) == 18) {
                    final ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                final int activityConstant = IntercomArticleActivity.e;
                // The runtime type of the read state picks one of three branches: ArticleLoading,
                // ArticleContent or ArticleError.
                final ArticleState value = (ArticleState) androidx.compose.runtime.k.b(activity.x().x,
                        composer,
                        0).getValue();
                if (value instanceof ArticleLoading) {
                    final ComposerImpl impl = (ComposerImpl) composer;
                    // Each branch opens its own replace group with a distinct key, so switching
                    // state replaces the previous branch's slots instead of reusing them.
                    impl.startReplaceGroup(2087909018);
                    AppUtils.LoadingOverlay(ObjectUtils.padding(modifier,
                            y2),
                            R.drawable.intercom_article_webview_loading_state,
                            false,
                            impl,
                            0,
                            4);
                    impl.end(false);
                } else {
                    final boolean isContent = value instanceof ArticleContent;
                    // rememberedValue returns this sentinel when nothing is stored in the slot
                    // yet. Every remember block below compares against it to build its value on
                    // the first composition.
                    final EmptyMarker empty = ComposeDefaults.EMPTY;
                    if (isContent) {
                        final ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(2088452727);
                        // The scroll position is remembered from 0, so it survives recomposition
                        // but starts at the top for each new composition of this branch.
                        final androidx.compose.foundation.ScrollState webViewState = ScrollStates.rememberScrollState(0, impl, 0, 1);
                        // Content padding is applied before verticalScroll, so the scrolling area
                        // sits inside the padding. Fill-both is appended after the scroll.
                        final Modifier3 fillMaxSize = ScrollModifiers.verticalScroll(ObjectUtils.padding(modifier,
                                y2),
                                webViewState,
                                true,
                                true).then(SizeModifiers.FillBothSpec);
                        // The colors read is wrapped in its own start/end pair with key 159743073,
                        // the same key used for every localColors read in this class.
                        impl.startReplaceGroup(159743073);
                        final ThemeColors colors = impl.consume(ThemeLocals.localColors);
                        impl.end(false);
                        final Modifier backgroundElement = BackgroundModifiers.background(fillMaxSize,
                                colors.surface.value,
                                androidx.compose.ui.graphics.RectangleShape.INSTANCE);
                        final MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical,
                                UiConstants.columnAlignment,
                                impl,
                                0);
                        // The long compound key hash is folded to an int with Long.hashCode and
                        // then stored on the node as its composite key hash.
                        final int i = Long.hashCode(impl.compoundCacheHash);
                        final LocalMap compositionLocalMap = impl.getParentSlot();
                        final Modifier materializedModifier = ObjectUtils.materializeModifier(impl,
                                backgroundElement);
                        UiNodeCompanion.INSTANCE.getClass();
                        impl.startSource();
                        // A new node is built from constructor only while inserting. On
                        // recomposition the else branch runs and no node is created.
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.componentsInserted();
                        }
                        // The node setters run in a fixed order: measure policy, local map, key
                        // hash, recordUnit, then modifier. The same order is used in every
                        // hand-built node in this class.
                        NodeUpdates.set(impl,
                                UiConstants.setMeasurePolicy,
                                measurePolicy);
                        NodeUpdates.set(impl,
                                UiConstants.setLocalMap,
                                compositionLocalMap);
                        final Integer composite = i;
                        NodeUpdates.set(impl,
                                UiConstants.setCompositeKeyHash,
                                composite);
                        NodeUpdates.recordUnit(impl);
                        NodeUpdates.set(impl,
                                UiConstants.setModifier,
                                materializedModifier);
                        final ArticleContent article = (ArticleContent) value;
                        final ArticleFooter stats = article.footer;
                        final String articleId = article.articleId;
                        // These three fixed string pairs travel with the activity and articleId
                        // into the WebView factory lambda.
                        final Map metadata = kotlin.collections.MapsKt.mapOf(
                                new Pair<>("MobileClientDisplayType",
                                        "AndroidIntercomHeaderless"),
                                new Pair<>("MobileClient",
                                        "AndroidIntercomWebView"),
                                new Pair<>("MobileClientReactionsHidden",
                                        "true"));
                        impl.startReplaceGroup(-286526201);
                        // The non-short-circuit | keeps both changed calls running on every pass.
                        // The factory is rebuilt when either the activity instance or articleId
                        // changes, or when the slot is still empty.
                        final boolean factoryInputsChanged = impl.changedInstance(activity)
                                | impl.changed(articleId);
                        Object it = impl.rememberedValue();
                        if (factoryInputsChanged || it == empty) {
                            it = new SwitchedLambda(activity, articleId, metadata, (byte) 29);
                            impl.updateRememberedValue(it);
                        }
                        final kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) it;
                        // The update lambda has no keys. It is built once when its slot is empty
                        // and kept on later passes.
                        Object backPressed = ComposerHelpers.startAndRemember(-286387111, impl, false);
                        if (backPressed == empty) {
                            backPressed = new ScreenTransitionLambda((byte) 26);
                            impl.updateRememberedValue(backPressed);
                        }
                        final kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) backPressed;
                        impl.end(false);
                        AndroidViews.androidView(factory, null, update, impl, 384, 2);
                        // The reactions row appears only when the footer's reactionsMode is 0. For
                        // example, reactionsMode 1 gives showReactions 0, and neither the
                        // reactions row nor the conversation CTA is emitted, although group
                        // -286373239 is still opened.
                        final int showReactions = stats.reactionsMode == 0 ? 1 : 0;
                        impl.startReplaceGroup(-286373239);
                        if (showReactions != 0) {
                            final Modifier y = SizeModifiers.fractionalWidth(modifier,
                                    1.0F);
                            // Each of the three callbacks sits in its own keyed group and is
                            // rebuilt only when the activity instance changes. This keeps their
                            // lambdas stable across recompositions.
                            impl.startReplaceGroup(-286364825);
                            final boolean changedActivity = impl.changedInstance(activity);
                            Object value2 = impl.rememberedValue();
                            if (changedActivity || value2 == empty) {
                                value2 = new io.intercom.android.sdk.helpcenter.articles.c(activity);
                                impl.updateRememberedValue(value2);
                            }
                            final Function0 vu713 = (Function0) value2;
                            impl.end(false);
                            impl.startReplaceGroup(-286358965);
                            final boolean changedActivity2 = impl.changedInstance(activity);
                            Object value3 = impl.rememberedValue();
                            if (changedActivity2 || value3 == empty) {
                                value3 = new ActivityLambda(activity,
                                        (byte) 3);
                                impl.updateRememberedValue(value3);
                            }
                            final Function0 vu715 = (Function0) value3;
                            impl.end(false);
                            impl.startReplaceGroup(-286353047);
                            final boolean changedActivity3 = impl.changedInstance(activity);
                            Object l1 = impl.rememberedValue();
                            if (changedActivity3 || l1 == empty) {
                                l1 = new ActivityLambda(activity,
                                        (byte) 4);
                                impl.updateRememberedValue(l1);
                            }
                            final Function0 vu717 = (Function0) l1;
                            impl.end(false);
                            ReactionsSection.Content(y,
                                    stats,
                                    vu713,
                                    vu715,
                                    vu717,
                                    impl,
                                    6);
                            // The CTA needs helpMode 0 in addition to showReactions, so a visible
                            // reactions row does not by itself bring the CTA.
                            if (stats.helpMode == 0) {
                                ConversationCtaComponents.ConversationCta(article.footerContent, false, null, impl, 0, 6);
                            }
                        }
                        // Runs after the conditional block, so the groups still open here are
                        // closed whether or not reactions were shown.
                        GroupHelper.endGroups(impl, false, true, false);
                    } else {
                        // Any ArticleState other than the three handled types throws the exception
                        // that noWhenBranch returns.
                        if (!(value instanceof ArticleError)) {
                            throw GroupHelper.noWhenBranch(344451014, (ComposerImpl) composer, false);
                        }
                        final ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(2095391085);
                        final ArticleError article2 = (ArticleError) value;
                        // retryMode 0 means the error carries a retry callback (ActivityLambda
                        // kind 5). Any other value produces a PlainError without one.
                        final int z = article2.retryMode == 0 ? 1 : 0;
                        final Modifier y4 = ObjectUtils.padding(modifier,
                                y2);
                        // This group wraps only the choice of error content, so the retry branch's
                        // remembered callback slot is isolated from the PlainError path.
                        impl.startReplaceGroup(344697230);
                        final int errorMessage = article2.errorMessage;
                        final ErrorContent i4;
                        if (z != 0) {
                            impl.startReplaceGroup(344703479);
                            final boolean changedActivity = impl.changedInstance(activity);
                            Object value4 = impl.rememberedValue();
                            if (changedActivity || value4 == empty) {
                                value4 = new ActivityLambda(activity,
                                        (byte) 5);
                                impl.updateRememberedValue(value4);
                            }
                            final Function0 l2 = (Function0) value4;
                            impl.end(false);
                            i4 = new RetryableError(errorMessage,
                                    null,
                                    l2,
                                    13);
                        } else {
                            i4 = new PlainError(errorMessage,
                                    null,
                                    5);
                        }
                        impl.end(false);
                        ComposeHelpers.ErrorScreen(i4,
                                y4,
                                impl,
                                0);
                        // Closes group 2095391085. Group 344697230 was already closed above,
                        // before ErrorScreen was called.
                        impl.end(false);
                    }
                }
                return UNIT;
            }
            case 2:
            {
                final androidx.compose.foundation.layout.BoxScope box = (androidx.compose.foundation.layout.BoxScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed2 = ((Number) arg2).intValue();
                box.getClass();
                // Bit 16 set with bit 1 clear permits skipping. For example, 16 & 0x11 is 16, so
                // the body may skip, while 17 & 0x11 is 17, so the body runs.
                if ((changed2 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // The block title sits in a column padded by 16, and the text itself is padded by
                // a further 8.
                final Modifier pad3 = ObjectUtils.padding(modifier,
                        16.0F);
                final Block block = (Block) payload;
                final MeasurePolicy measurePolicy3 = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical,
                        UiConstants.columnAlignment,
                        composer,
                        0);
                final ComposerImpl changed = (ComposerImpl) composer;
                final int getCompoundCacheHash3 = Long.hashCode(changed.compoundCacheHash);
                final LocalMap parentSlot3 = changed.getParentSlot();
                final Modifier g4 = ObjectUtils.materializeModifier(composer,
                        pad3);
                UiNodeCompanion.INSTANCE.getClass();
                changed.startSource();
                if (changed.inserting) {
                    changed.createNode(constructor);
                } else {
                    changed.componentsInserted();
                }
                NodeUpdates.set(composer,
                        UiConstants.setMeasurePolicy,
                        measurePolicy3);
                NodeUpdates.set(composer,
                        UiConstants.setLocalMap,
                        parentSlot3);
                final Integer j = getCompoundCacheHash3;
                NodeUpdates.set(composer,
                        UiConstants.setCompositeKeyHash,
                        j);
                NodeUpdates.recordUnit(composer);
                NodeUpdates.set(composer,
                        UiConstants.setModifier,
                        g4);
                final String title2 = block.getTitle();
                // A null title from the block throws NullPointerException here, before the text is
                // emitted.
                title2.getClass();
                changed.startReplaceGroup(-989585502);
                final IntercomTypography sk3 = changed.consume(IntercomTypographyLocals.typography);
                changed.end(false);
                final androidx.compose.ui.text.TextStyle sk4 = sk3.secondaryStyle;
                TextComposables.text(title2,
                        ObjectUtils.padding(modifier,
                                8.0F),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        sk4,
                        composer,
                        48,
                        0,
                        131068);
                // end(true) closes the column node opened by startSource. It must come after the
                // text, or the text would be placed outside the column.
                changed.end(true);
                return UNIT;
            }
            case 3:
            {
                final androidx.compose.foundation.layout.RowScope button = (androidx.compose.foundation.layout.RowScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = ((Number) arg2).intValue();
                button.getClass();
                if ((changed & 0x11) == 16) {
                    final ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return UNIT;
                    }
                }
                final CreateTicketState ticketState = (CreateTicketState) payload;
                // While the ticket is loading, only a 24-size spinner is shown. Otherwise a row
                // holds the label, a 6-wide spacer and a 16-size icon.
                if (ticketState.loading) {
                    final ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(-265464223);
                    LoadingSpinners.CircularSpinner(SizeModifiers.size(modifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, impl, 390, 58);
                    impl.end(false);
                } else {
                    final ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(-265272736);
                    final androidx.compose.ui.Alignment.Vertical alignment = UiConstants.rowAlignment;
                    final androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontal, alignment, impl, 48);
                    final int i3 = Long.hashCode(impl.compoundCacheHash);
                    final LocalMap i4 = impl.getParentSlot();
                    final Modifier m = ObjectUtils.materializeModifier(impl, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    impl.startSource();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.componentsInserted();
                    }
                    NodeUpdates.set(impl,
                            UiConstants.setMeasurePolicy,
                            rowPolicy);
                    NodeUpdates.set(impl,
                            UiConstants.setLocalMap,
                            i4);
                    final Integer cacheHash = i3;
                    NodeUpdates.set(impl,
                            UiConstants.setCompositeKeyHash,
                            cacheHash);
                    NodeUpdates.recordUnit(impl);
                    NodeUpdates.set(impl,
                            UiConstants.setModifier,
                            m);
                    // Both the label and the icon tint use the theme's textColor, and each is read
                    // in its own 159743073 group.
                    final String s = StringResources.get(impl,
                            R.string.intercom_tickets_create_ticket);
                    impl.startReplaceGroup(-989585502);
                    final IntercomTypography typographyHolder = impl.consume(IntercomTypographyLocals.typography);
                    impl.end(false);
                    final androidx.compose.ui.text.TextStyle typography = typographyHolder.primaryStyle;
                    impl.startReplaceGroup(159743073);
                    final androidx.compose.runtime.CompositionLocal local = ThemeLocals.localColors;
                    final ThemeColors textColors = (ThemeColors) impl.consume(local);
                    impl.end(false);
                    TextComposables.text(s,
                            null,
                            textColors.textColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typography,
                            impl,
                            0,
                            0,
                            131066);
                    Spacers.spacer(impl, SizeModifiers.width(modifier,
                            6.0F));
                    final androidx.compose.ui.graphics.painter.a bitmapPainter = ComposeFunctions.painterResource(R.drawable.intercom_ticket_detail_icon,
                            impl,
                            0);
                    impl.startReplaceGroup(159743073);
                    final ThemeColors iconColors = (ThemeColors) impl.consume(local);
                    impl.end(false);
                    final long b4 = iconColors.textColor;
                    MaterialIcons.icon(bitmapPainter,
                            null,
                            SizeModifiers.size(modifier,
                                    16.0F),
                            b4,
                            impl,
                            440,
                            0);
                    // end(true) closes the row node first and end(false) then closes group
                    // -265272736. Swapping the two would unbalance the composer's group stack.
                    impl.end(true);
                    impl.end(false);
                }
                return UNIT;
            }
            case 4:
            {
                final androidx.compose.foundation.layout.BoxScope box2 = (androidx.compose.foundation.layout.BoxScope) arg0;
                final Composer composer6 = (Composer) arg1;
                final int changed3 = ((Number) arg2).intValue();
                box2.getClass();
                if ((changed3 & 0x11) == 16) {
                    final ComposerImpl composer7 = (ComposerImpl) composer6;
                    if (composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // The payload is passed on unchanged, with a modifier padded by 16 on all sides.
                androidx.compose.material3.k.b((MaterialContentSpec) payload,
                        ObjectUtils.padding(modifier,
                                16.0F),
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        composer6,
                        48,
                        252);
                return UNIT;
            }
            case 5:
            {
                final long v2 = ((ColorConstants) arg0).value;
                final Composer composer8 = (Composer) arg1;
                int changed4 = ((Number) arg2).intValue();
                // The color's own change status fills bits 1–3 only when the caller left them
                // unset, using the same 4/2 convention as the other bodies.
                if ((changed4 & 6) == 0) {
                    changed4 |= ((ComposerImpl) composer8).changedLong(v2) ? 4 : width;
                }
                // The body may skip only when the masked flags equal 18. The low bit (i1) forces
                // execution regardless.
                final boolean b = (changed4 & 0x13) == 18 ? false : defaultTrue;
                final int i1 = changed4 & 1;
                final ComposerImpl composer9 = (ComposerImpl) composer8;
                if (composer9.shouldExecute(i1, b)) {
                    // Shifting by 3 and masking with 0x70 moves this value's flag bits into the
                    // next parameter slot. For example, changed4 = 6 becomes 48.
                    ColoredContent.Content(((ColorPalette) payload).content,
                            v2,
                            composer9,
                            changed4 << 3 & 0x70);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UNIT;
            }
            case 6:
            {
                final androidx.compose.foundation.layout.RowScope button2 = (androidx.compose.foundation.layout.RowScope) arg0;
                final Composer composer10 = (Composer) arg1;
                final int changed5 = ((Number) arg2).intValue();
                button2.getClass();
                ComposerImpl impl;
                // impl is assigned only when the flags allow skipping. In every other case the
                // else branch runs without it.
                if ((changed5 & 0x11) == 16 && (impl = (ComposerImpl) composer10).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // A 16-size spinner appears only for the loading state. Idle, completed,
                    // failed and pending states emit nothing from this body.
                    final ButtonState buttonConfig = ((ButtonStateHolder) payload).currentState();
                    if (ObjectUtils.areEqual(buttonConfig, ButtonStates.loading)) {
                        LoadingSpinners.CircularSpinner(SizeModifiers.size(modifier, 16.0F), 0L, 1.0F, 0L, 0, 0.0F, composer10, 390, 58);
                    } else if (!ObjectUtils.areEqual(buttonConfig, ButtonStates.idle)
                            && !(buttonConfig instanceof CompletedState)
                            && !(buttonConfig instanceof FailedState)
                            && !(buttonConfig instanceof PendingState)) {
                        WhenBranches.unreachable();
                        return result;
                    }
                }
                result = UNIT;
                return result;
            }
            case 7:
            {
                final ItemScope cta5 = (ItemScope) arg0;
                final Composer composer7 = (Composer) arg1;
                final int changed7 = ((Number) arg2).intValue();
                cta5.getClass();
                // Uses the same changed-flag test as case 1, here applied to the item scope.
                if ((((changed7 & 6) == 0
                        ? changed7 | (((ComposerImpl) composer7).changed(cta5) ? 4 : width)
                        : changed7) & 0x13) == 18) {
                    final ComposerImpl skipping = (ComposerImpl) composer7;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // Item rows take their modifier from the item scope, so placement stays with the
                // list.
                final Modifier tail = LazyItemModifiers.itemModifier(cta5);
                TextRows.Title(((TitleRow) payload).title,
                        tail,
                        composer7,
                        0);
                return UNIT;
            }
            case 8:
            {
                final ItemScope cta4 = (ItemScope) arg0;
                final Composer composer5 = (Composer) arg1;
                final int changed8 = ((Number) arg2).intValue();
                cta4.getClass();
                if ((changed8 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer5;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // The article row gets a null modifier, so any item placement from the scope is
                // not applied here, unlike the title rows.
                HelpCenterRows.Article((ArticleRow) payload, null, composer5, 0);
                return UNIT;
            }
            case 9:
            {
                final ItemScope cta3 = (ItemScope) arg0;
                final Composer composer8 = (Composer) arg1;
                final int changed9 = ((Number) arg2).intValue();
                cta3.getClass();
                if ((changed9 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer8;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // Renders the team row's CTA content directly, with no item-scope modifier.
                ConversationCtaComponents.ConversationCta(((TeamRow) payload).content,
                        false,
                        null,
                        composer8,
                        48,
                        4);
                return UNIT;
            }
            case 10:
            {
                final ItemScope cta2 = (ItemScope) arg0;
                final Composer composer2 = (Composer) arg1;
                final int changed10 = ((Number) arg2).intValue();
                cta2.getClass();
                if ((((changed10 & 6) == 0
                        ? changed10 | (((ComposerImpl) composer2).changed(cta2) ? 4 : width)
                        : changed10) & 0x13) == 18) {
                    final ComposerImpl skipping = (ComposerImpl) composer2;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // Uses the same pattern as case 7, but reads the title from a SectionRow payload.
                final Modifier tail2 = LazyItemModifiers.itemModifier(cta2);
                TextRows.Title(((SectionRow) payload).title,
                        tail2,
                        composer2,
                        0);
                return UNIT;
            }
            case 11:
            {
                final ItemScope cta6 = (ItemScope) arg0;
                final Composer composer3 = (Composer) arg1;
                final int changed11 = ((Number) arg2).intValue();
                cta6.getClass();
                if ((changed11 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer3;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // Entries that are ExcludedEntry are dropped before counting, so they do not
                // change which string is chosen.
                final Iterable entries = ((CollectionsRow) payload).entries;
                final ArrayList filter = new ArrayList<>();
                for (final Object next : entries) {
                    if (!((CollectionEntry) next instanceof ExcludedEntry)) {
                        filter.add(next);
                    }
                }
                final int size = filter.size();
                String location;
                // Exactly one remaining collection uses the singular string. Every other count,
                // including 0, formats the plural template. For example, 3 remaining entries put 3
                // into total_collection.
                if (size == 1) {
                    final ComposerImpl impl = (ComposerImpl) composer3;
                    impl.startReplaceGroup(765329843);
                    location = StringResources.get(impl, R.string.intercom_single_collection);
                    impl.end(false);
                } else {
                    final ComposerImpl impl = (ComposerImpl) composer3;
                    impl.startReplaceGroup(765428144);
                    final TemplateText template = TemplateText.from(impl.consume(CompositionLocals.localContext),
                            R.string.intercom_multiple_collections);
                    template.put("total_collection", size);
                    location = template.format().toString();
                    impl.end(false);
                }
                final String s2 = location;
                // The text spans full width with 16 padding, and a divider follows it below.
                final Modifier3 l = ObjectUtils.padding(SizeModifiers.fractionalWidth(modifier, 1.0F),
                        16.0F);
                final ComposerImpl impl = (ComposerImpl) composer3;
                impl.startReplaceGroup(-989585502);
                final IntercomTypography typography2 = impl.consume(IntercomTypographyLocals.typography);
                impl.end(false);
                TextComposables.text(s2,
                        l,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography2.secondaryStyle,
                        composer3,
                        48,
                        0,
                        131068);
                Dividers.divider(0,
                        1,
                        composer3,
                        null);
                return UNIT;
            }
            case 12:
            {
                final ItemScope cta = (ItemScope) arg0;
                final Composer composer4 = (Composer) arg1;
                final int changed12 = ((Number) arg2).intValue();
                cta.getClass();
                if ((((changed12 & 6) == 0
                        ? changed12 | (((ComposerImpl) composer4).changed(cta) ? 4 : width)
                        : changed12) & 0x13) == 18) {
                    final ComposerImpl skipping = (ComposerImpl) composer4;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                final Modifier tail3 = LazyItemModifiers.itemModifier(cta);
                // The payload is cast through BaseEntry to SectionEntry, so a BaseEntry of any
                // other subtype fails at this cast.
                HelpCenterRows.Section(((SectionEntry) (BaseEntry) payload).section, tail3, composer4, 0);
                return UNIT;
            }
            case 13:
            {
                final androidx.compose.foundation.lazy.LazyItemScope it = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                final Composer composer11 = (Composer) arg1;
                final int changed6 = ((Number) arg2).intValue();
                // The force bit i1 or a flag value other than 16 under mask 0x11 runs the payload.
                // Otherwise the previous output is kept.
                final boolean shouldRun = (changed6 & 0x11) != 16;
                final int i1 = changed6 & 1;
                final ComposerImpl impl = (ComposerImpl) composer11;
                // The payload Function2 is called with this composer and changed flags 0.
                if (impl.shouldExecute(i1, shouldRun)) {
                    ((kotlin.jvm.functions.Function2) payload).invoke(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return UNIT;
            }
            case 14:
            {
                final androidx.compose.foundation.layout.RowScope button3 = (androidx.compose.foundation.layout.RowScope) arg0;
                final Composer composer12 = (Composer) arg1;
                final int changed13 = ((Number) arg2).intValue();
                button3.getClass();
                if ((changed13 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer12;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // The label uses default colors and style, so it follows whatever text style the
                // surrounding button provides.
                TextComposables.text(((LabelSpec) payload).text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer12,
                        0,
                        0,
                        262142);
                return UNIT;
            }
            case 15:
            {
                final androidx.compose.foundation.layout.BoxScope box3 = (androidx.compose.foundation.layout.BoxScope) arg0;
                final Composer composer13 = (Composer) arg1;
                final int changed14 = ((Number) arg2).intValue();
                box3.getClass();
                if ((changed14 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer13;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                // Padding of 16 and 12 is applied symmetrically around the message, which is drawn
                // in the theme's secondaryText color with the tertiary style.
                final Modifier3 padding = ObjectUtils.paddingSymmetric(modifier,
                        16.0F,
                        12.0F);
                final String text = ((MessageSpec) payload).text;
                final ComposerImpl impl = (ComposerImpl) composer13;
                impl.startReplaceGroup(159743073);
                final ThemeColors colors = impl.consume(ThemeLocals.localColors);
                impl.end(false);
                final long textColor = colors.secondaryText.value;
                impl.startReplaceGroup(-989585502);
                final IntercomTypography typography = impl.consume(IntercomTypographyLocals.typography);
                impl.end(false);
                final androidx.compose.ui.text.TextStyle style = typography.tertiaryStyle;
                TextComposables.text(text,
                        padding,
                        textColor,
                        0L,
                        null,
                        0L,
                        TextAlignmentsKt.textAlignOfValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer13,
                        0,
                        0,
                        130040);
                return UNIT;
            }
            case 16:
            {
                final String it2 = (String) arg0;
                final Composer composer14 = (Composer) arg1;
                final int changed15 = ((Number) arg2).intValue();
                // The String argument is only null-checked. The badge content comes entirely from
                // the payload's data source index.
                it2.getClass();
                if ((changed15 & 0x11) == 16) {
                    final ComposerImpl skipping = (ComposerImpl) composer14;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return UNIT;
                    }
                }
                SourceIndexBadge.Content(((InlineSource) payload).getDataSourceIndex(),
                        null,
                        0L,
                        composer14,
                        0);
                return UNIT;
            }
            default:
            {
                // Here arg0 is the incoming modifier, and the animated graphics layer is appended
                // to it.
                final Modifier3 tail4 = (Modifier3) arg0;
                final Composer composer15 = (Composer) arg1;
                ((Number) arg2).intValue();
                final ComposerImpl impl = (ComposerImpl) composer15;
                // The whole default body runs inside group -1498516085, which is closed just
                // before the modifier is returned.
                impl.startReplaceGroup(-1498516085);

                // Scale uses the fast spatial motion spec and alpha uses the fast effects spec.
                // Both come from the current composition.
                final androidx.compose.animation.core.AnimationSpec animationSpec3 = ComposeHelpers.motionSpec(MotionSchemeKeyTokens.FastSpatial, impl);
                final androidx.compose.animation.core.AnimationSpec animationSpec4 = ComposeHelpers.motionSpec(MotionSchemeKeyTokens.FastEffects, impl);

                final StateTransition updateTransition = (StateTransition) payload;
                final Object label = Converters.floatConverter;
                final TransitionStateHolder get8 = updateTransition.state;
                final fda get5 = updateTransition.d;

                // Scale animates between 0.8 and full size.
                final boolean boolean1 = (Boolean) get8.currentState();
                // The same empty group key wraps both the current and the target mapping, so each
                // mapping reads identical slot structure.
                impl.startReplaceGroup(-1553362193);
                final float n = boolean1 ? 1.0F : 0.8F;
                impl.end(false);
                final Float o2 = n;
                // The target value comes from the transition's d field, read through
                // DerivedStateOwner.getValue. The current value comes from state.currentState().
                final DerivedStateOwner targetValue = (DerivedStateOwner) get5;
                final boolean boolean2 = (Boolean) targetValue.getValue();
                impl.startReplaceGroup(-1553362193);
                final float n2 = boolean2 ? 1.0F : 0.8F;
                impl.end(false);
                final Float o3 = n2;
                updateTransition.getSegment();
                impl.startReplaceGroup(386845748);
                impl.end(false);
                // For example, current true and target false animate the scale from 1.0 toward
                // 0.8.
                final TransitionAnimation updateTransition2 = androidx.compose.animation.core.f.k(
                        updateTransition,
                        o2,
                        o3,
                        animationSpec3,
                        label,
                        impl,
                        196608);

                // Alpha animates between fully transparent and opaque.
                final boolean value4 = (Boolean) updateTransition.state.currentState();
                // The alpha mapping uses the same current/target pattern as scale, with key
                // 2073045083. For example, true to false goes from 1 toward 0.
                impl.startReplaceGroup(2073045083);
                final float n3 = value4 ? 1.0F : 0.0F;
                impl.end(false);
                final Float o4 = n3;
                final boolean value5 = (Boolean) targetValue.getValue();
                impl.startReplaceGroup(2073045083);
                final float n4 = !value5 ? 0.0F : fullScale;
                impl.end(false);
                final Float o5 = n4;
                updateTransition.getSegment();
                impl.startReplaceGroup(-281714272);
                impl.end(false);
                final TransitionAnimation updateTransition3 = androidx.compose.animation.core.f.k(
                        updateTransition,
                        o4,
                        o5,
                        animationSpec4,
                        label,
                        impl,
                        196608);
                // The scale value is passed for both the x and y positions and alpha is passed
                // third, so the content shrinks evenly while it fades.
                final Modifier3 scaledModifier = AppUtils.graphicsLayerDefault(tail4,
                        ((Number) updateTransition2.getValue()).floatValue(),
                        ((Number) updateTransition2.getValue()).floatValue(),
                        ((Number) updateTransition3.getValue()).floatValue(),
                        0.0F,
                        null,
                        131064);
                impl.end(false);
                return scaledModifier;
            }
        }
    }
}
