/*
 * Renders a numeric rating survey question in Compose: a box holding a column that draws the
 * caller's content, a 16dp spacer, the options laid out by question subtype, and then a row of
 * scale labels when both end labels are non-blank. Ordinals 0, 3 and 4 wrap numbered cells into
 * balanced rows, 1 draws one row of stars, and 2 hands emoji options to EmojiRating. Each click
 * handler is remembered per option and reports through answerListener. The whole body sits in a
 * restart group, is skipped when no tracked input changed, and registers a restarter that holds
 * the same arguments.
 */
package unnamed;


import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public abstract class SurveyNumericRatingQuestion {
    public static final void renderNumericRatingQuestion(Modifier3 modifier,
            SurveyData.Step.Question.NumericRatingQuestionModel numericRatingQuestionModel, TextFieldValueHolder answer,
            Action1 answerListener, TextFieldColors colors, BinaryInvoker content, Composer composer, int changed) {
        // Node setters are copied into locals once and reused for the box, the column and every
        // row node below.
        ComposeNodeSetter setModifier = ComposeKeys.setModifier;
        df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
        ComposeNodeSetter setCompositionLocals = ComposeKeys.setCompositionLocals;
        ComposeNodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
        // getClass throws NullPointerException early for a null model, listener or colors;
        // modifier, answer and content are not checked here.
        numericRatingQuestionModel.getClass();
        answerListener.getClass();
        colors.getClass();
        long accentColor = colors.accentColor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // endRestartGroup at the end closes this group on both the skip path and the render path,
        // so the group structure matches on every pass.
        composerImpl.startRestartGroup(-1325570147);
        // Each parameter has a three-bit slot starting at bit 1. For the five tracked parameters
        // the lower bit of the slot (2, 16, 128, 1024, 8192) is added when the composer reports
        // the value unchanged, and the next bit (4, 32, 256, 2048, 16384) when it changed, OR-ed
        // onto the caller's bits.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changedInstance(numericRatingQuestionModel) ? 32 : 16)
                | (composerImpl.changed(answer) ? 256 : 128)
                | (composerImpl.changedInstance(answerListener) ? 2048 : 1024)
                | (composerImpl.changed(colors) ? 16384 : 8192);
        // Mask 0x12493 keeps bit 0 and the lower bit of six slots, and 74898 is
        // 2+16+128+1024+8192+65536. The body is skipped only when bit 0 is clear, all five
        // parameters above are unchanged, the sixth slot's 65536 bit already arrived in changed,
        // and the composer allows skipping. Example: if answer changed, dirty holds 256 instead of
        // 128, the masked value lacks 128, and the body runs.
        if ((dirty & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The box uses a top-start measure policy and the caller's modifier. For this node and
            // every node below, a new node is created while the composer is inserting and the
            // existing node is reused otherwise. Then measure policy, composition locals, key hash
            // and modifier are written, in that order.
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 boxModifier = ComposeUtils.materializeModifier(composerImpl, modifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.updateRemembered(composerImpl, setCompositionLocals, localMap);
            HashCombiner.updateCompositeKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.updateRemembered(composerImpl, setModifier, boxModifier);
            // The column gets an empty modifier, so the caller's modifier acts only on the
            // enclosing box.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ComposableFactory.columnPolicy(Arrangements.columnArrangement, ComposeKeys.start,
                    composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier3 columnModifier = ComposeUtils.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.updateRemembered(composerImpl, setCompositionLocals, columnLocalMap);
            HashCombiner.updateCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.updateRemembered(composerImpl, setModifier, columnModifier);
            // The caller's content renders at the top of the column, before the 16dp spacer and
            // the options.
            content.invoke(composerImpl, 6);
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 16.0F));
            SurveyData.Step.Question.QuestionData.QuestionSubType questionSubType = numericRatingQuestionModel.getQuestionSubType();
            int subTypeOrdinal = questionSubType.ordinal();
            // Marks a remembered slot that was never written; click handlers below are built when
            // the slot still holds it.
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // Ordinals 0, 3 and 4 share the wrapped numbered-cell layout; every other ordinal
            // falls through to the inner switch.
            switch (subTypeOrdinal) {
                case 3:
                case 4:
                case 0:
                    {
                        composerImpl.startReplaceGroup(122317012);
                        int size = numericRatingQuestionModel.getOptions().size();
                        // How many 60dp cells fit beside a 60dp margin
                        int maxPerRow = (composerImpl.consume(androidx.compose.ui.platform.ViewConfigurationKt.getLocalConfiguration()).screenWidthDp - 60) / 60;
                        double optionCount = size;
                        // With a 360dp screen, maxPerRow is (360 - 60) / 60 = 5. For 11 options
                        // that gives ceil(11 / 5) = 3 rows, and perRow = ceil(11 / 3) = 4, so the
                        // rows hold 4, 4 and 3 cells instead of 5, 5 and 1. Below 120dp maxPerRow
                        // is 0: the double division gives infinity, the int cast clamps it to
                        // Integer.MAX_VALUE, and perRow becomes 1 for a non-empty list.
                        int perRow = (int) Math.ceil(optionCount / (int) Math.ceil(optionCount / maxPerRow));
                        List<SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption> options = numericRatingQuestionModel.getOptions();
                        options.getClass();
                        // Window size and step are both perRow, so the rows never overlap; partial
                        // windows are kept, so a shorter last row is still drawn.
                        Iterator iterator = kotlin.collections.CollectionsKt.windowed(options, perRow, perRow, true).iterator();
                        while (iterator.hasNext()) {
                            Iterable rowOptions = (List) iterator.next();
                            // Each row spans the full width and centers its cells vertically.
                            Modifier3 rowModifier = SizeModifiers.fractionalWidth(emptyModifier, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.optionRowArrangement,
                                    centerVertically, composerImpl, 6);
                            int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposerSlot rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier3 rowMaterialized = ComposeUtils.materializeModifier(composerImpl, rowModifier);
                            ComposeInitial.companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
                            NodeUpdater.updateRemembered(composerImpl, setCompositionLocals, rowLocalMap);
                            HashCombiner.updateCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
                            NodeUpdater.updateRemembered(composerImpl, setModifier, rowMaterialized);
                            composerImpl.startReplaceGroup(268602154);
                            // Options in these subtypes must be NumericRatingOption; the cast
                            // below throws ClassCastException for any other kind.
                            for (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option : (Iterable<SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption>) rowOptions) {
                                option.getClass();
                                SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption numericOption = (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption) option;
                                int selected;
                                // A cell is selected only when the answer is a TextAnswer whose
                                // text equals the option value as a string, so text "7" selects
                                // the cell labelled 7; any other answer type selects nothing.
                                if (answer instanceof TextAnswer
                                        && Checks.areEqual(((TextAnswer) answer).text, String.valueOf(numericOption.getValue()))) {
                                    selected = 1;
                                } else {
                                    selected = 0;
                                }
                                composerImpl.startReplaceGroup(268611604);
                                long backgroundColor;
                                // Selected cells take the accent color. Others read the theme
                                // background inside their own nested replace group, so the two
                                // branches keep separate group structures.
                                if (selected != 0) {
                                    backgroundColor = ColorUtils.toColor(accentColor);
                                } else {
                                    composerImpl.startReplaceGroup(159743073);
                                    ThemeColors themeColors = composerImpl.consume(ThemeLocals.localColors);
                                    composerImpl.end(false);
                                    backgroundColor = themeColors.background.value;
                                }
                                composerImpl.end(false);
                                long textColor = hp1.b(backgroundColor, composerImpl);
                                // Selection also raises the border from 1dp to 2dp and the label
                                // weight from normal to bold.
                                float borderWidth;
                                if (selected != 0) {
                                    borderWidth = 2.0F;
                                } else {
                                    borderWidth = 1.0F;
                                }
                                androidx.compose.ui.text.font.FontWeight weight = selected != 0 ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                                String label = String.valueOf(numericOption.getValue());
                                Modifier3 cellModifier = ObjectUtils.padding(emptyModifier, 4.0F);
                                composerImpl.startReplaceGroup(-1805377731);
                                // Masking with 0x1c00 isolates the answerListener slot (bits 10 to
                                // 12), which equals 2048 when the listener changed. The handler is
                                // rebuilt in that case, when the option changed, or on first
                                // composition; otherwise the stored handler is reused. The single
                                // | makes changed(numericOption) run on every pass, so the
                                // composer reads its slots in the same order each time.
                                boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.changed(numericOption);
                                Object remembered = composerImpl.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new RatingOptionClick(answerListener, numericOption);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                Action0 onClick = (Action0) remembered;
                                composerImpl.end(false);
                                NumericRatingCell.render(label,
                                        ClickableModifiers.clickable(cellModifier, false, null, null, null, onClick, 15),
                                        textColor, borderWidth, backgroundColor, weight, 0L, 0L, composerImpl, 0);
                            }
                            // end(false) closes the per-row replace group, and end(true) closes
                            // the row's layout node.
                            composerImpl.end(false);
                            composerImpl.end(true);
                        }
                        composerImpl.end(false);
                        break;
                    }
                default:
                    switch (subTypeOrdinal) {
                        case 1:
                            {
                                // Star questions draw every option in a single full-width row
                                // without wrapping, whatever the option count.
                                composerImpl.startReplaceGroup(124699982);
                                Modifier3 rowModifier = SizeModifiers.fractionalWidth(emptyModifier, 1.0F);
                                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.starRowArrangement,
                                        centerVertically, composerImpl, 6);
                                int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                                ComposerSlot rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier3 rowMaterialized = ComposeUtils.materializeModifier(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
                                NodeUpdater.updateRemembered(composerImpl, setCompositionLocals, rowLocalMap);
                                HashCombiner.updateCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
                                NodeUpdater.updateRemembered(composerImpl, setModifier, rowMaterialized);
                                composerImpl.startReplaceGroup(-1421319712);
                                for (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option : numericRatingQuestionModel.getOptions()) {
                                    option.getClass();
                                    SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption numericOption = (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption) option;
                                    // parseInt throws NumberFormatException when the TextAnswer
                                    // text is not an integer. With answer "3" and values 1 to 5,
                                    // stars 1 to 3 get the accent color and a 2dp border, and
                                    // stars 4 and 5 keep the background and a 1dp border.
                                    int filled;
                                    // Every star up to the chosen value is filled
                                    if (answer instanceof TextAnswer
                                            && numericOption.getValue() <= Integer.parseInt(((TextAnswer) answer).text)) {
                                        filled = 1;
                                    } else {
                                        filled = 0;
                                    }
                                    composerImpl.startReplaceGroup(-1421310379);
                                    long backgroundColor;
                                    if (filled != 0) {
                                        backgroundColor = ColorUtils.toColor(accentColor);
                                    } else {
                                        composerImpl.startReplaceGroup(159743073);
                                        ThemeColors themeColors = composerImpl.consume(ThemeLocals.localColors);
                                        composerImpl.end(false);
                                        backgroundColor = themeColors.background.value;
                                    }
                                    composerImpl.end(false);
                                    long borderColor = hp1.b(backgroundColor, composerImpl);
                                    float borderWidth = filled != 0 ? 2.0F : 1.0F;
                                    // Padding is chained after the 44dp width and height, so the
                                    // 8dp inset falls inside the 44dp square.
                                    Modifier3 starModifier = ObjectUtils.padding(
                                            SizeModifiers.height(SizeModifiers.width(emptyModifier, 44.0F), 44.0F), 8.0F);
                                    composerImpl.startReplaceGroup(268698399);
                                    boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.changed(numericOption);
                                    Object remembered = composerImpl.rememberedValue();
                                    if (invalid || remembered == empty) {
                                        remembered = new RatingOptionClick(numericOption, answerListener);
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    Action0 onClick = (Action0) remembered;
                                    composerImpl.end(false);
                                    StarRating.render(
                                            ClickableModifiers.clickable(starModifier, false, null, null, null, onClick, 15),
                                            backgroundColor, borderWidth, borderColor, composerImpl, 0);
                                }
                                GroupHelper.endGroups(composerImpl, false, true, false);
                                break;
                            }
                        case 2:
                            {
                                composerImpl.startReplaceGroup(126366697);
                                Iterable options = numericRatingQuestionModel.getOptions();
                                // Every option must be an EmojiRatingOption, or the cast throws
                                // ClassCastException. The copied list, not the model's own list,
                                // is passed to EmojiRating.
                                ArrayList emojiOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                                for (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option : (Iterable<SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption>) options) {
                                    option.getClass();
                                    emojiOptions.add((SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption) option);
                                }
                                // Shifting dirty right by 3 moves the answer slot (bits 7 to 9) to
                                // bits 4 to 6 and the listener slot (bits 10 to 12) to bits 7 to
                                // 9, the slots of the callee's second and third parameters. Mask
                                // 0x3f0 drops every other bit.
                                EmojiRating.render(emojiOptions, answer, answerListener, composerImpl, dirty >> 3 & 0x3f0);
                                composerImpl.end(false);
                                break;
                            }
                        default:
                            // Any ordinal outside 0 to 4 reaches here and throws the error that
                            // noWhenBranch returns.
                            throw GroupHelper.noWhenBranch(3944733, composerImpl, false);
                    }
                    break;
            }
            composerImpl.startReplaceGroup(4087227);
            // The non-short-circuit & evaluates both blank checks. The label row is drawn only
            // when both labels are non-blank; otherwise this group stays empty.
            if (!StringUtils2.isBlank(numericRatingQuestionModel.getLowerLabel())
                    & !StringUtils2.isBlank(numericRatingQuestionModel.getUpperLabel())) {
                Modifier3 labelRowModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(emptyModifier, 1.0F), 8.0F);
                androidx.compose.ui.layout.MeasurePolicy labelRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.labelRowArrangement, centerVertically,
                        composerImpl, 6);
                int labelRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerSlot labelRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier3 labelRowMaterialized = ComposeUtils.materializeModifier(composerImpl, labelRowModifier);
                ComposeInitial.companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, labelRowPolicy);
                NodeUpdater.updateRemembered(composerImpl, setCompositionLocals, labelRowLocalMap);
                HashCombiner.updateCompositeKeyHash(labelRowHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.updateRemembered(composerImpl, setModifier, labelRowMaterialized);
                List labels;
                // Emoji questions show the labels as given. Every other subtype prefixes the scale
                // ends, so a scale start of 1 with lower label "Poor" shows "1 - Poor".
                if (numericRatingQuestionModel.getQuestionSubType() == SurveyData.Step.Question.QuestionData.QuestionSubType.EMOJI) {
                    labels = CollectionsUtil.listOf(new String[]{numericRatingQuestionModel.getLowerLabel(),
                            numericRatingQuestionModel.getUpperLabel()});
                } else {
                    labels = CollectionsUtil.listOf(new String[]{
                            numericRatingQuestionModel.getScaleStart() + " - " + numericRatingQuestionModel.getLowerLabel(),
                            numericRatingQuestionModel.getScaleEnd() + " - " + numericRatingQuestionModel.getUpperLabel()});
                }
                String lowerText = (String) labels.get(0);
                String upperText = (String) labels.get(1);
                TextComposables.text(lowerText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        0, 0, 262142);
                TextComposables.text(upperText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        0, 0, 262142);
                composerImpl.end(true);
            }
            GroupHelper.endGroups(composerImpl, false, true, true);
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the restarter stores
        // the original arguments and the incoming changed value, not dirty, so a recomposition
        // re-enters this function with the same inputs.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableRestarter(modifier, numericRatingQuestionModel, answer, answerListener,
                    colors, content, changed, (byte) 4);
        }
    }
}
