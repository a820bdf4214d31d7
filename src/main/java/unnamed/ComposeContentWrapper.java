/*
 * Renders several unrelated pieces of chat, ticket and help-center Compose UI from one reusable
 * three-argument lambda type. The constructor stores two captured values and a variant byte, and
 * invoke switches on that byte to choose what to emit. Each branch casts first and second to the
 * types it expects, so a caller must pair the variant with matching values or the cast fails only
 * when the branch runs. Most branches follow the same runtime sequence: read the incoming change
 * flags to decide whether to skip, open layout nodes and set their measure policy, composition
 * locals, key hash and modifier, emit children, then close each node in reverse order. Variant 15
 * draws nothing and combines two paths, and variant 16 delegates to a private helper.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import android.content.Context;

import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.block.ImageRenderType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Implements ComposableFunction3 so that one class can back many content lambdas; the branch is
 * fixed at construction because all three fields are final and nothing reassigns them.
 */
public final class ComposeContentWrapper implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. Values 0 through 16 have their own cases, and any other byte,
     * including negative ones, falls to the default branch.
     */
    public final byte variant;
    /**
     * First captured value, whose type depends on variant: for example an ItemState for 16, a Part
     * for 9's second slot but 11's first, a String for 4, 7 and 10, an Action for 12 and the
     * default branch, or a nullable lambda for 3 and 14.
     */
    public final Object first;
    /**
     * Second captured value. It may be null in variant 2 (a remembered action replaces it), in 3
     * only while first is non-null, in 10 (the icon is omitted) and in 14 (the built-in content is
     * used instead).
     */
    public final Object second;

    /**
     * Stores the values without any check, so a wrong type or a null in a required slot surfaces
     * only when invoke reaches the matching branch.
     */
    public ComposeContentWrapper(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles variant 16: emits one row whose optional leading icon and title text are both tinted
     * with textFieldColors.contentColor, using the ItemState in first and the colors in second.
     */
    private final Object renderHelpCenterItem(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Calling getClass() only forces a NullPointerException when the scope is null; its result
        // is discarded.
        contentScope.getClass();
        ComposerImpl composerImpl;
        // Skips the row when the flags masked with 17 equal 16 and the composer reports it may
        // skip. For example intValue 16 gives 16 & 17 = 16 and can skip, while 17 gives 17 and
        // always recomposes.
        if ((intValue & 17) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Vertical alignment for the row's children, combined with the shared row arrangement
            // to build the measure policy.
            androidx.compose.ui.Alignment.Vertical textFieldKey = ComposeKeys.ROW_ALIGNMENT;
            ItemState itemState = (ItemState) this.first;
            TextFieldColors textFieldColors = (TextFieldColors) this.second;
            MeasurePolicy rowMeasurePolicy = RowLayoutDefaults.rowPolicy(ComposeRowAlignment.rowArrangement, textFieldKey, composer, 48);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // Folds the composer's 64-bit compound key hash to an int with Long.hashCode; the
            // value is written onto the node through SET_KEY_HASH below.
            int hash = Long.hashCode(composerImpl2.compoundKeyHash);
            CompositionLocalState locals = composerImpl2.currentCompositionLocalMap();
            ModifierCompanion box = ModifierCompanion.INSTANCE;
            Modifier2 modifier = ObjectUtils.materializeModifier(composer, box);
            // Starts a reusable node: on first composition (inserting) a new layout node is
            // created from the factory, otherwise the existing node is reused, and only after this
            // can the setters below target it.
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl2.useNode();
            }
            // The setters run in a fixed order, measure policy, composition locals, key hash, then
            // modifier; the end(true) after the title closes this node.
            ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
            ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
            ComposeNodeUpdater.applyKeyHash(composer);
            ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, modifier);
            // The replace group wraps the optional icon so toggling showIcon changes only this
            // group's slots and the title that follows keeps its position.
            composerImpl2.startReplaceGroup(410193571);
            if (itemState.showIcon) {
                // The help-center icon is drawn 24 units in size after a padding of 4 on one axis,
                // in the same content color as the title.
                androidx.compose.ui.graphics.painter.a painter = AppUiUtils.painterResource(R.drawable.intercom_open_help_center, composer, 0);
                long j = textFieldColors.contentColor;
                ImageComposables.icon(painter, null, SizeModifiers.size(Checks.paddingAxis(box, 4.0f, 0.0f, 2), 24.0f), j, composer, 440, 0);
            }
            // end(false) closes the icon group; the end(true) two lines further down closes the
            // row node.
            composerImpl2.end(false);
            // The title is emitted after the icon group whether or not the icon was shown, so it
            // always sits at the end of the row.
            TextComposable.text(itemState.title, null, textFieldColors.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            composerImpl2.end(true);
        }
        // Unit is returned both after skipping and after composing.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Each case breaks to the shared Unit return except 16, which returns
     * the helper's result, and the unmatched load state in 14, which returns null after
     * ErrorUtil.failNoBranch().
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // ModifierCompanion.INSTANCE is the base that every branch chains its padding, size,
        // background and click modifiers onto.
        ModifierCompanion box = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            // Variant 0: a full-width column on the scheme background that renders a ContentState
            // with a remembered click handler and the captured Action1.
            case 0: {
                Alignment alignment = (Alignment) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                alignment.getClass();
                // When the caller left bits 6 clear, the alignment's own change is folded in as 4
                // (changed) or 2 (unchanged); the group is skipped if the result masked with 19 is
                // 18. For example 16 with an unchanged alignment becomes 18 and may skip, while a
                // changed one gives 20 & 19 = 16 and recomposes.
                if ((((intValue & 6) == 0 ? intValue | (!((ComposerImpl) composer).changed(alignment) ? 2 : 4) : intValue) & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                FillModifier fillModifier = SizeModifiers.FILL_MAX_WIDTH;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The color scheme composition local is read inside its own replace group, closed
                // straight after the read.
                composerImpl.startReplaceGroup(159743073);
                ColorSchemeState colorSchemeState = (ColorSchemeState) composerImpl.consume(ColorSchemeLocal.current);
                composerImpl.end(false);
                // Fills the maximum width with the scheme background color and default shape, then
                // pads it by the Alignment passed to invoke.
                Modifier2 modifier = Checks.paddingFromValues(ContentPadding.background(fillModifier, colorSchemeState.background.color, Color.DEFAULT_SHAPE), alignment);
                ContentState contentState = (ContentState) this.first;
                Action1 action1 = (Action1) this.second;
                // Column measure policy built from the shared column arrangement and alignment,
                // applied to the node opened below.
                ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(ComposeRowAlignment.columnArrangement, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                composerImpl.startReplaceGroup(-1961415711);
                // The click handler is created once, when the slot still holds the EMPTY sentinel
                // on first composition, and the same instance is reused on every later
                // recomposition.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new ClickHandler((byte) 23);
                    composerImpl.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                composerImpl.end(false);
                // renderContent draws inside the column with the remembered action and the
                // captured Action1.
                ComposeUtils.renderContent(contentState, action, action1, composer, 48);
                // Closes the column node opened above.
                composerImpl.end(true);
                break;
            }
            // Variant 1: a ticket card. An outer column holds a padded, centered inner column with
            // title, status line, description and progress, followed by a divider and a centered
            // row that links to the ticket.
            case 1: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                boxScope.getClass();
                // Same skip rule as variant 16: flags masked with 17 must equal 16 and the
                // composer must report skipping.
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                TicketData ticketData = (TicketData) this.first;
                // The Context is used only to format the part's update time as relative text.
                Context context = (Context) this.second;
                SpaceArrangement spaceArrangement = ComposeRowAlignment.columnArrangement;
                ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(spaceArrangement, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 modifier = ObjectUtils.materializeModifier(composer, box);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                // The four setter keys are held in locals because this branch opens three nodes
                // and applies the same keys to each.
                df4 setPolicy = ComposeKeys.SET_MEASURE_POLICY;
                ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
                df4 setLocals = ComposeKeys.SET_LOCALS;
                ComposeNodeUpdater.set(composer, setLocals, locals);
                HashSetter setHash = ComposeKeys.SET_KEY_HASH;
                ComposeNodeUpdater.set(composer, setHash, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composer);
                df4 setModifier = ComposeKeys.SET_MODIFIER;
                ComposeNodeUpdater.set(composer, setModifier, modifier);
                // The inner column is padded 12 on every side and centers its children
                // horizontally.
                Modifier2 paddedModifier = Checks.paddingAll(box, 12.0f);
                androidx.compose.ui.Alignment.Horizontal centered = ComposeKeys.CENTERED_ALIGNMENT;
                ComposableNode innerPolicy = ComposeNodeFactory.columnPolicy(spaceArrangement, centered, composer, 48);
                int innerHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState innerLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 innerModifier = ObjectUtils.materializeModifier(composer, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, setPolicy, innerPolicy);
                ComposeNodeUpdater.set(composer, setLocals, innerLocals);
                ComposeNodeUpdater.set(composer, setHash, Integer.valueOf(innerHash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, setModifier, innerModifier);
                // Vertical spacers of 4, 8, 8, 16 and 8 separate the top edge, title, status line,
                // description, progress view and bottom edge.
                BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 4.0f));
                String title = ticketData.title;
                TicketPart ticketPart = ticketData.detail;
                TextComposable.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialThemeHelper.typography(composer).title, composer, 0, 0, 131070);
                BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 8.0f));
                String label = ticketPart.label;
                // When formatRelativeTime returns null the status line receives an empty string
                // instead, so labeledText always gets non-null text.
                String relativeTime = TypefaceCreator.formatRelativeTime(ticketPart.updatedAt, context);
                ComposeNodeUpdater.labeledText(label, relativeTime == null ? "" : relativeTime, null, null, MaterialThemeHelper.typography(composer).title, ticketPart.status, 0, 0, new MaxLinesConfig(3), composer, 0, 204);
                BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 8.0f));
                TextComposable.text(ticketPart.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialThemeHelper.typography(composer).body, composer, 0, 0, 131070);
                BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 16.0f));
                // The progress view is driven by the part's steps and the same status used by the
                // label line above.
                TicketProgressView.render(ticketPart.steps, ticketPart.status, null, composer, 0);
                BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 8.0f));
                // Closes only the inner column; the divider and the row that follow become
                // children of the outer column.
                composerImpl.end(true);
                DividerComposables.divider(6, 0, composer, Checks.paddingAxis(box, 12.0f, 0.0f, 2));
                // The row is centered horizontally through HorizontalAlignModifier with padding of
                // 14 on one axis.
                Modifier2 rowModifier = Checks.paddingAxis(new HorizontalAlignModifier(centered), 0.0f, 14.0f, 1);
                androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeKeys.ROW_ALIGNMENT;
                MeasurePolicy rowPolicy = RowLayoutDefaults.rowPolicy(ComposeRowAlignment.rowArrangement, rowAlignment, composer, 48);
                int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ObjectUtils.materializeModifier(composer, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
                ComposeNodeUpdater.set(composer, setLocals, rowLocals);
                ComposeNodeUpdater.set(composer, setHash, Integer.valueOf(rowHash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, setModifier, rowMaterialized);
                androidx.compose.ui.graphics.painter.a painter = AppUiUtils.painterResource(R.drawable.intercom_ticket_detail_icon, composer, 0);
                // The ticket icon and the view-ticket label share the theme primary color resolved
                // through Color.resolve, so they always match.
                long tint = Color.resolve(MaterialThemeHelper.colors(composer).primary);
                // The icon gets 8 units of padding on one edge to separate it from the label.
                ImageComposables.icon(painter, null, Checks.paddingEdges(box, 0.0f, 0.0f, 8.0f, 0.0f, 11), tint, composer, 440, 0);
                String viewTicket = StringResources.string(composer, R.string.intercom_tickets_view_ticket);
                TextStyle titleStyle = MaterialThemeHelper.typography(composer).title;
                TextComposable.text(viewTicket, null, Color.resolve(MaterialThemeHelper.colors(composer).primary), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                // The two end(true) calls close the row and then the outer column, in reverse
                // order of the node starts.
                composerImpl.end(true);
                composerImpl.end(true);
                break;
            }
            // Variant 2: a conversation-ended footer. A full-width column padded 20 and centered
            // shows the message and, only when a call to action exists, a button below it.
            case 2: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                boxScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                Modifier2 modifier = Checks.paddingAll(SizeModifiers.fractionalWidth(box, 1.0f), 20.0f);
                RowLayoutDefaultsHolder arrangement = ComposeRowAlignment.sharedArrangement;
                androidx.compose.ui.Alignment.Horizontal centered = ComposeKeys.CENTERED_ALIGNMENT;
                ConversationEndedState conversationEndedState = (ConversationEndedState) this.first;
                Action action = (Action) this.second;
                ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(arrangement, centered, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                TextResource message = conversationEndedState.message;
                ConversationEndedCta conversationEndedCta = conversationEndedState.cta;
                // The message is a TextResource resolved to a String with the composer before
                // being drawn in the body style.
                String messageText = message.resolve(composer);
                composerImpl.startReplaceGroup(-989585502);
                // Typography is read from IntercomTypographyLocals inside a short replace group,
                // the same pattern variants 7 and 10 use.
                IntercomTypography textStyles = (IntercomTypography) composerImpl.consume(IntercomTypographyLocals.typography);
                composerImpl.end(false);
                TextComposable.text(messageText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles.body, composer, 0, 0, 131070);
                // This replace group wraps the optional button so that the call to action
                // appearing or disappearing does not shift the slots of neighbouring content.
                composerImpl.startReplaceGroup(-1044601175);
                if (conversationEndedCta != null) {
                    BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 12.0f));
                    // The test tag lets UI tests locate the start-new-conversation button.
                    Modifier3 buttonModifier = AppUtils.testTag(box, "start-new-conversation-button");
                    String buttonLabel = conversationEndedCta.label.resolve(composer);
                    composerImpl.startReplaceGroup(-1044591182);
                    // A null captured action is replaced by a DefaultProviderSupplier remembered
                    // on first composition, so the button always receives a non-null handler; the
                    // inner group exists only on this null path.
                    if (action == null) {
                        composerImpl.startReplaceGroup(-1044590655);
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = new DefaultProviderSupplier((byte) 15);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        action = (Action) remembered;
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                    // The button takes its style from the call to action's buttonType and its
                    // label from the resolved text.
                    DiagnosticLog.button(buttonLabel, buttonModifier, conversationEndedCta.buttonType, action, composer, 48, 0);
                }
                composerImpl.end(false);
                composerImpl.end(true);
                break;
            }
            // Variant 3: an attachment slot that forwards to a supplied lambda when one is
            // captured in first, and otherwise draws a 16-unit icon chosen by file type.
            case 3: {
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposableFunction3 composableFunction3 = (ComposableFunction3) this.first;
                contentScope.getClass();
                // Folds in whether the scope changed (4) or not (2) when bits 6 are clear;
                // skipping then follows the same 19/18 rule as variant 0.
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composer).changed(contentScope) ? 2 : 4;
                }
                if ((intValue & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                if (composableFunction3 != null) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1377521019);
                    // Only intValue & 14 is passed on to the delegate; for example 22 becomes 6.
                    composableFunction3.invoke(contentScope, composerImpl, Integer.valueOf(intValue & 14));
                    composerImpl.end(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1377586987);
                    // second must be a non-null FileType on this path, since a switch on a null
                    // enum throws NullPointerException.
                    FileType type = (FileType) this.second;
                    int iconRes;
                    // IMAGE and VIDEO get their own icons and every other file type gets the
                    // generic attachment icon.
                    switch (type) {
                        case IMAGE:
                            iconRes = R.drawable.intercom_ic_image;
                            break;
                        case VIDEO:
                            iconRes = R.drawable.intercom_ic_video;
                            break;
                        default:
                            iconRes = R.drawable.intercom_ic_attachment;
                            break;
                    }
                    Modifier2 modifier = SizeModifiers.size(box, 16.0f);
                    // The icon uses the fixed content description "Image Icon" for every file
                    // type, including videos and attachments.
                    ImageComposables.icon(AppUiUtils.painterResource(iconRes, composerImpl, 0), "Image Icon", modifier, 0L, composerImpl, 440, 8);
                    composerImpl.end(false);
                }
                break;
            }
            // Variant 4: a box padded 10 and 12 holding FloatRounding.show for the captured text
            // and list.
            case 4: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                boxScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                Modifier2 modifier = Checks.paddingSymmetric(box, 10.0f, 12.0f);
                String text = (String) this.first;
                List list = (List) this.second;
                // The box policy is built without the composer, unlike the row and column policies
                // elsewhere, and is set on the node exactly like them.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxLayouts.policy(ComposeKeys.BOX_ALIGNMENT, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                // The only child of the box; the end(true) that follows closes the box node.
                FloatRounding.show(text, list, composer, 0);
                composerImpl.end(true);
                break;
            }
            // Variant 5: a text field showing the String held in the captured MutableValue, with
            // zero content padding and a color set where four slots use TextFieldTint.NONE.
            case 5: {
                ComposableFunctionState composableFunctionState = (ComposableFunctionState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                composableFunctionState.getClass();
                if ((intValue & 6) == 0) {
                    // Uses changedInstance rather than changed, so flag 4 means a different state
                    // instance was passed, not merely an unequal one.
                    intValue |= ((ComposerImpl) composer).changedInstance(composableFunctionState) ? 4 : 2;
                }
                if ((intValue & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                androidx.compose.material3.w textFieldComponent = androidx.compose.material3.w.b_2;
                // The value is read from the MutableValue each time this branch composes, so the
                // field shows the current text.
                String value = (String) ((MutableValue) this.first).getValue();
                TextFieldShape shape = ComposeKeys.FIELD_SHAPE;
                PaddingValues paddingValues = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                long j = TextFieldTint.NONE;
                TextFieldColorSet colors = androidx.compose.material3.w.g(0L, 0L, 0L, j, j, 0L, 0L, j, j, 0L, composer, 2147477455);
                // The second captured value is passed as the field's ButtonTheme. The state's
                // change flags are shifted left by 3 and masked with 0x70 before being merged with
                // the fixed flags; for example 4 becomes 32.
                textFieldComponent.c(value, composableFunctionState, true, true, shape, (ButtonTheme) this.second, TextFieldDecorations.DEFAULT, null, null, null, colors, paddingValues, null, composer,
                        intValue << 3 & 0x70 | 0x6036d80, 102236160, 163520);
                break;
            }
            // Variant 6: after the usual 17/16 skip check, passes the holder's current value and
            // the captured Action1 straight to stateContent.
            case 6: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                composeScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                ContentPadding.stateContent(((StateHolder) this.first).value, (Action1) this.second, null, composer, 0);
                break;
            }
            // Variant 7: a section with a header. A column padded 4 on one edge holds the captured
            // text in the header style, followed by the captured composable content.
            case 7: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                boxScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                Modifier2 modifier = Checks.paddingEdges(box, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                String text = (String) this.first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.second;
                ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(ComposeRowAlignment.columnArrangement, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                // The header text is padded 16 and 6 on two edges and 20 on one axis before being
                // drawn.
                Modifier2 textModifier = Checks.paddingAxis(Checks.paddingEdges(box, 0.0f, 16.0f, 0.0f, 6.0f, 5), 20.0f, 0.0f, 2);
                composerImpl.startReplaceGroup(-989585502);
                IntercomTypography textStyles = (IntercomTypography) composerImpl.consume(IntercomTypographyLocals.typography);
                composerImpl.end(false);
                TextComposable.text(text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles.header, composer, 48, 0, 131068);
                // The content lambda runs inside the column after the header, so whatever it emits
                // stacks below the title; it is invoked with flag 0.
                content.invoke(composer, Integer.valueOf(0));
                // Closes the section column, which also holds everything the content lambda
                // emitted.
                composerImpl.end(true);
                break;
            }
            // Variant 8: runs in an animated visibility scope and draws only when first is an
            // ErrorState; any other provider emits nothing. There is no skip check, so it composes
            // whenever invoked.
            case 8: {
                androidx.compose.animation.AnimatedVisibilityScope hVar = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                hVar.getClass();
                PoweredByProvider poweredByProvider = (PoweredByProvider) this.first;
                if (poweredByProvider instanceof ErrorState) {
                    Action action = (Action) this.second;
                    ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(ComposeRowAlignment.columnArrangement, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialized = ObjectUtils.materializeModifier(composer, box);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.d.b1);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
                    ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
                    ComposeNodeUpdater.applyKeyHash(composer);
                    ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                    ErrorState errorState = (ErrorState) poweredByProvider;
                    // The error view gets the state's title and the captured action, and the
                    // details are rendered beneath it in the same column.
                    Color.errorView(null, errorState.title, action, composer, 0);
                    CollectionUtils.render(errorState.details, null, composer, 0);
                    composerImpl.end(true);
                }
                break;
            }
            // Variant 9: a scrollable column of message blocks, skipped under the same alignment
            // change rule as variant 0.
            case 9: {
                Alignment alignment = (Alignment) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                alignment.getClass();
                if ((((intValue & 6) == 0 ? intValue | (((ComposerImpl) composer).changed(alignment) ? 4 : 2) : intValue) & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                // The captured ScrollableListState makes the column scrollable, the alignment pads
                // it, and edge paddings of 16 follow.
                Modifier2 modifier = Checks.paddingEdges(Checks.paddingFromValues(ComposeUtils.scrollable(box, (ScrollableListState) this.first, true, true), alignment), 16.0f, 0.0f, 16.0f, 16.0f, 2);
                Part part = (Part) this.second;
                ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(ComposeRowAlignment.columnArrangement, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_LOCALS, locals);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composer);
                ComposeNodeUpdater.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 8.0f));
                Iterable blocks = part.getBlocks();
                // A null block list is replaced with EmptyList, so the loop draws nothing and only
                // the leading 8-unit spacer remains.
                Iterable iterable = blocks == null ? EmptyList.INSTANCE : blocks;
                // The replace group wraps the whole loop so a change in block count stays inside
                // it.
                composerImpl.startReplaceGroup(1495771339);
                for (Block block : (Iterable<Block>) iterable) {
                    Modifier2 blockModifier = SizeModifiers.fractionalWidth(box, 1.0f);
                    block.getClass();
                    // Text styles are rebuilt for every block: heading 24sp on a 36sp line height
                    // with heading weight, subheading 16sp on 36sp, body 16sp on 24sp, each tinted
                    // with TextFieldTint.DEFAULT.
                    long defaultTint = TextFieldTint.DEFAULT;
                    TextFieldTint textFieldTint = new TextFieldTint(defaultTint);
                    FontWeightValue headingWeight = FontWeightValue.HEADING;
                    long headingSize = UiHelpers.sp(24);
                    long headingLineHeight = UiHelpers.sp(36);
                    Object defaultSpec = TextStyleSpec.DEFAULT;
                    TextFieldTint headingTint = new TextFieldTint(defaultTint);
                    TextStyleSpec headingSpec = new TextStyleSpec(headingSize, headingWeight, headingLineHeight, headingTint, 48);
                    FontWeightValue regularWeight = FontWeightValue.REGULAR;
                    long subheadingSize = UiHelpers.sp(16);
                    long subheadingLineHeight = UiHelpers.sp(36);
                    TextFieldTint subheadingTint = new TextFieldTint(defaultTint);
                    TextStyleSpec subheadingSpec = new TextStyleSpec(subheadingSize, regularWeight, subheadingLineHeight, subheadingTint, 48);
                    long bodySize = UiHelpers.sp(16);
                    long bodyLineHeight = UiHelpers.sp(24);
                    TextFieldTint bodyTint = new TextFieldTint(defaultTint);
                    TextStyleSpec bodySpec = new TextStyleSpec(bodySize, regularWeight, bodyLineHeight, bodyTint, 48);
                    // Each block is wrapped in a HighlightedBlock with those styles, drawn full
                    // width with ImageRenderType.FULL, and followed by a 16-unit spacer, so the
                    // last block also gets trailing space.
                    BlockRenderer.render(blockModifier, new HighlightedBlock(block, textFieldTint, headingSpec, subheadingSpec, bodySpec), false, null, false, null, ImageRenderType.FULL, 0L,
                            null, null, false, null, null, false, null, composer, 1572870, 0, 32700);
                    BoxCommonKt.Spacer(composer, SizeModifiers.height(box, 16.0f));
                }
                composerImpl.end(false);
                composerImpl.end(true);
                break;
            }
            // Variant 10: an accent-colored label with an optional trailing icon.
            case 10: {
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                contentScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                String text = (String) this.first;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-989585502);
                IntercomTypography textStyles = (IntercomTypography) composerImpl.consume(IntercomTypographyLocals.typography);
                composerImpl.end(false);
                TextStyle bodyStyle = textStyles.body;
                composerImpl.startReplaceGroup(159743073);
                ComposeEntryFactory colorLocal = ColorSchemeLocal.current;
                ColorSchemeState colorSchemeState = (ColorSchemeState) composerImpl.consume(colorLocal);
                composerImpl.end(false);
                // The body style is copied with the scheme accent color, which the icon below also
                // uses, so text and icon always match.
                TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(bodyStyle, colorSchemeState.accent, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0,
                        0, 131070);
                // A null icon resource draws only the text; otherwise a 6-unit spacer and a
                // 16-unit accent-tinted icon follow it.
                Integer iconRes = (Integer) this.second;
                if (iconRes != null) {
                    int iconResValue = iconRes.intValue();
                    BoxCommonKt.Spacer(composer, SizeModifiers.width(box, 6.0f));
                    androidx.compose.ui.graphics.painter.a painter = AppUiUtils.painterResource(iconResValue, composer, 0);
                    Modifier2 modifier = SizeModifiers.size(box, 16.0f);
                    ComposerImpl iconComposer = (ComposerImpl) composer;
                    // The scheme is read again in its own replace group rather than reusing the
                    // value read for the text.
                    iconComposer.startReplaceGroup(159743073);
                    ColorSchemeState iconScheme = (ColorSchemeState) iconComposer.consume(colorLocal);
                    iconComposer.end(false);
                    ImageComposables.icon(painter, null, modifier, iconScheme.accent, composer, 440, 0);
                }
                break;
            }
            // Variant 11: a message preview built from the Part in first and the text in second,
            // drawn full width and padded 16.
            case 11: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Part part = (Part) this.first;
                boxScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                List<Block> blocks = part.getBlocks();
                String forename = part.getParticipant().getForename();
                String text = (String) this.second;
                Object defaultAvatar = AvatarWrapper.DEFAULT;
                Avatar avatar = part.getParticipant().getAvatar();
                Boolean bot = part.getParticipant().isBot();
                // Unboxing the Boolean throws NullPointerException if the participant reports
                // null, so the bot flag must be set on every participant reaching this branch.
                boolean isBot = bot;
                // The avatar and bot flag are wrapped together so messageContent can choose how to
                // present the sender.
                AvatarWrapper avatarWrapper = new AvatarWrapper(avatar, isBot);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(159743073);
                ColorSchemeState colorSchemeState = (ColorSchemeState) composerImpl.consume(ColorSchemeLocal.current);
                composerImpl.end(false);
                // messageContent receives the blocks, forename, captured text, avatar wrapper and
                // the scheme content color.
                StringResources.messageContent(blocks, forename, text, avatarWrapper, colorSchemeState.content.color, Checks.paddingAll(SizeModifiers.fractionalWidth(box, 1.0f), 16.0f), composer, 196608);
                break;
            }
            // Variant 12: a floating action button in an animated visibility scope. first is the
            // click action and second is wrapped with ActionWrapper into the button's content
            // lambda.
            case 12: {
                androidx.compose.animation.AnimatedVisibilityScope hVar = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                hVar.getClass();
                Action action = (Action) this.first;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(159743073);
                ColorSchemeState colorSchemeState = (ColorSchemeState) composerImpl.consume(ColorSchemeLocal.current);
                composerImpl.end(false);
                // The button's container color comes from the scheme's container entry, read in
                // the usual short replace group.
                long containerColor = colorSchemeState.container.color;
                Action contentAction = (Action) this.second;
                ActionButtons.floating(action, null, false, null, containerColor, 0L, 0.0f, 0.0f, null, null,
                        ComposableLambdas.lambda(-1181560824, composer, new ActionWrapper(contentAction, (byte) 3)), composer, 0, 1006);
                break;
            }
            // Variant 13: emits one outlined card per ListItem in the captured ArrayList, in list
            // order; an empty list emits nothing.
            case 13: {
                ListScope listScope = (ListScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                listScope.getClass();
                if ((intValue & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                ArrayList list = (ArrayList) this.first;
                Action1 action1 = (Action1) this.second;
                for (ListItem listItem : (ArrayList<ListItem>) list) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(373515393);
                    // The non-short-circuit | makes both changed calls run every time; the click
                    // action is rebuilt when either the Action1 or the item changed, or on first
                    // composition.
                    boolean changed = composerImpl.changed(action1) | composerImpl.changed(listItem);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActionRunnable2(action1, listItem, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composerImpl.end(false);
                    // Cards use a rounded shape of radius 20 and a 1-unit border stroke in the
                    // scheme border color.
                    Shape shape = CornerRadiusFactory.rounded(20.0f);
                    // The color scheme local is read three times, each in its own replace group,
                    // for background, content and border colors.
                    composerImpl.startReplaceGroup(159743073);
                    ComposeEntryFactory colorLocal = ColorSchemeLocal.current;
                    ColorSchemeState backgroundScheme = (ColorSchemeState) composerImpl.consume(colorLocal);
                    composerImpl.end(false);
                    long backgroundColor = backgroundScheme.background.color;
                    composerImpl.startReplaceGroup(159743073);
                    ColorSchemeState contentScheme = (ColorSchemeState) composerImpl.consume(colorLocal);
                    composerImpl.end(false);
                    long contentColor = contentScheme.content.color;
                    composerImpl.startReplaceGroup(159743073);
                    ColorSchemeState borderScheme = (ColorSchemeState) composerImpl.consume(colorLocal);
                    composerImpl.end(false);
                    // Each card's content lambda wraps its own ListItem, so every card renders the
                    // item it was built for.
                    Cards.card(action, null, false, AppUiUtils.outlinedStyle(shape, backgroundColor, contentColor, BorderStrokeFactory.stroke(borderScheme.border.color, 1.0f), composerImpl, 32), null,
                            ComposableLambdas.lambda(-1399332631, composerImpl, new IntercomComposeLambda(listItem, (byte) 15)), composerImpl, 196608, 22);
                }
                break;
            }
            // Variant 14: reads the holder's current LoadState and renders loading content, loaded
            // content or the built-in content.
            case 14: {
                AsyncHolder asyncHolder = (AsyncHolder) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Tests bits 14 instead of 6 for the holder's change, then skips only when flags &
                // 91 equal 18. For example 16 with an unchanged holder becomes 18 and may skip;
                // with a changed holder it is 20, and 20 & 91 = 16 recomposes.
                if ((intValue & 14) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(asyncHolder) ? 4 : 2;
                }
                ComposerImpl skipComposer;
                if ((intValue & 91) == 18 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The state is read through asyncHolder.state.current each time, so the branch
                    // always follows whatever the holder currently reports.
                    LoadState loadState = (LoadState) ((StateValue) asyncHolder.state.current).getValue();
                    // Non-zero when the default content has to be shown
                    int fallback;
                    // Each state branch opens its own replaceable group with a distinct key, so
                    // the slot table keeps loading, empty, content and error content apart.
                    if (loadState instanceof LoadingState) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1739512213);
                        ComposableFunction composableFunction = (ComposableFunction) this.first;
                        if (composableFunction != null) {
                            // The lambda gets the holder's flags masked to 14 with 64 OR'd in; for
                            // example flags 20 become 4 | 64 = 68.
                            composableFunction.invoke(asyncHolder, loadState, composerImpl, Integer.valueOf(intValue & 14 | 64));
                            fallback = 0;
                        } else {
                            // A missing loading lambda leads to the built-in content rather than
                            // to an empty area.
                            fallback = 1;
                        }
                        composerImpl.end(false);
                    } else if (loadState instanceof EmptyState) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1739605461);
                        composerImpl.end(false);
                        // The empty state always uses the built-in content; its group is opened
                        // and closed with nothing inside.
                        fallback = 1;
                    } else if (loadState instanceof ContentLoadState) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1739696601);
                        ComposableFunction composableFunction = (ComposableFunction) this.second;
                        if (composableFunction != null) {
                            composableFunction.invoke(asyncHolder, loadState, composerImpl, Integer.valueOf(intValue & 14 | 64));
                            fallback = 0;
                        } else {
                            fallback = 1;
                        }
                        composerImpl.end(false);
                    } else {
                        // Any LoadState outside the four known kinds closes its empty group and
                        // calls ErrorUtil.failNoBranch(); the null return is reached only if that
                        // call returns.
                        if (!(loadState instanceof ErrorLoadState)) {
                            ComposerImpl composerImpl = (ComposerImpl) composer;
                            composerImpl.startReplaceableGroup(-82435959);
                            composerImpl.end(false);
                            ErrorUtil.failNoBranch();
                            return null;
                        }
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1739782316);
                        composerImpl.end(false);
                        // The error state, like the empty state, always uses the built-in content.
                        fallback = 1;
                    }
                    // The built-in content is emitted after the branch group has closed, so it
                    // sits outside every state group and takes the same slot position whichever
                    // state led here.
                    if (fallback != 0) {
                        androidx.glance.appwidget.protobuf.z.d(asyncHolder, null, null, null, null, null, 0.0F, false, composer,
                                intValue & 14);
                    }
                }
                break;
            }
            // Variant 15 draws nothing. It takes a PathWrapper, a packed size and a layout
            // direction and calls op on the received path with the two captured paths and mode 4.
            case 15: {
                PathWrapper pathWrapper = (PathWrapper) obj;
                long size = ((PackedSize) obj2).packed;
                LayoutDirection layoutDirection = (LayoutDirection) obj3;
                // Both getClass calls only force a NullPointerException for a null path or
                // direction.
                pathWrapper.getClass();
                layoutDirection.getClass();
                pathWrapper.op((PathWrapper) this.first, (PathWrapper) this.second, 4);
                break;
            }
            // Variant 16 returns the helper's Unit directly instead of breaking to the shared
            // return.
            case 16:
                return renderHelpCenterItem(obj, obj2, obj3);
            // Every variant not listed above lands here: a clickable full-width surface holding a
            // row with the ticket icon and the captured text, between two 12-unit spacers and
            // above a divider.
            default: {
                androidx.compose.animation.AnimatedVisibilityScope hVar = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                hVar.getClass();
                Modifier2 background = ContentPadding.background(SizeModifiers.wrapHeight(SizeModifiers.fractionalWidth(box, 1.0f), null, 3), MaterialThemeHelper.colors(composer).surface.color, Color.DEFAULT_SHAPE);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(669306726);
                Object remembered = composerImpl.rememberedValue();
                // The interaction source is reused from the slot when one is present, otherwise
                // obtained from InteractionSources.create(composerImpl).
                ButtonTheme interactionSource = (ButtonTheme) (remembered == ComposerEmpty.EMPTY ? InteractionSources.create(composerImpl) : remembered);
                composerImpl.end(false);
                // first is the click action, attached to the whole surface together with the
                // interaction source.
                Modifier2 clickable = DefaultButtonTheme.clickable(background, interactionSource, null, false, null, null, (Action) this.first, 28);
                String text = (String) this.second;
                ComposableNode columnPolicy = ComposeNodeFactory.columnPolicy(ComposeRowAlignment.columnArrangement, ComposeKeys.COLUMN_ALIGNMENT, composerImpl, 0);
                int hash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState locals = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = ObjectUtils.materializeModifier(composerImpl, clickable);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                df4 setPolicy = ComposeKeys.SET_MEASURE_POLICY;
                ComposeNodeUpdater.set(composerImpl, setPolicy, columnPolicy);
                df4 setLocals = ComposeKeys.SET_LOCALS;
                ComposeNodeUpdater.set(composerImpl, setLocals, locals);
                HashSetter setHash = ComposeKeys.SET_KEY_HASH;
                ComposeNodeUpdater.set(composerImpl, setHash, Integer.valueOf(hash));
                ComposeNodeUpdater.applyKeyHash(composerImpl);
                df4 setModifier = ComposeKeys.SET_MODIFIER;
                ComposeNodeUpdater.set(composerImpl, setModifier, materialized);
                BoxCommonKt.Spacer(composerImpl, SizeModifiers.height(box, 12.0f));
                Modifier2 rowModifier = Checks.paddingAxis(SizeModifiers.wrapHeight(SizeModifiers.fractionalWidth(box, 1.0f), null, 3), 16.0f, 0.0f, 2);
                // The row's children are arranged with the shared arrangement and vertically
                // aligned by ROW_ALIGNMENT.
                MeasurePolicy rowPolicy = RowLayoutDefaults.rowPolicy(ComposeRowAlignment.sharedArrangement, ComposeKeys.ROW_ALIGNMENT, composerImpl, 54);
                int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalState rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ObjectUtils.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setPolicy, rowPolicy);
                ComposeNodeUpdater.set(composerImpl, setLocals, rowLocals);
                // For this row the key hash is written through NodeHelpers.setHash instead of the
                // separate set and applyKeyHash calls used for the other nodes.
                NodeHelpers.setHash(rowHash, composerImpl, setHash, composerImpl);
                ComposeNodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                // Icon and text both take the theme secondary color, so they always match.
                ImageComposables.icon(AppUiUtils.painterResource(R.drawable.intercom_ticket_detail_icon, composerImpl, 0), null, null, MaterialThemeHelper.colors(composerImpl).secondary, composerImpl, 56, 4);
                BoxCommonKt.Spacer(composerImpl, SizeModifiers.width(box, 8.0f));
                TextStyle captionStyle = MaterialThemeHelper.typography(composerImpl).caption;
                FontWeightValue emphasisWeight = FontWeightValue.EMPHASIS;
                // The caption style is copied with the secondary color and the emphasis weight
                // before the captured text is drawn.
                TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        TextStyle.copy(captionStyle, MaterialThemeHelper.colors(composerImpl).secondary, 0L, emphasisWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777210), composerImpl,
                        0, 24960, 110590);
                // Closes the row; the spacer and divider that follow are children of the surface
                // column.
                composerImpl.end(true);
                BoxCommonKt.Spacer(composerImpl, SizeModifiers.height(box, 12.0f));
                DividerComposables.divider(0, 1, composerImpl, null);
                // Closes the clickable surface column.
                composerImpl.end(true);
                break;
            }
        }
        // Shared return for every branch that breaks, including branches that skipped their
        // content.
        return Unit.INSTANCE;
    }
}
