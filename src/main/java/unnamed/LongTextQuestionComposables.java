/*
 * Draws one long-text survey question with Compose. A box wraps a column holding caller-supplied
 * content, a padded empty element, a text field and, when the question has a character limit, an
 * end-aligned counter. Change flags for the parameters decide whether the body can be skipped. The
 * restart scope records every argument so the function can be called again with them. The
 * text-change callback is rewrapped only when it changes.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

public abstract class LongTextQuestionComposables {
    public static final void LongTextQuestion(Modifier3 modifier, SurveyData.Step.Question.LongTextQuestionModel question, TextFieldValueHolder textFieldValue, Action1 onTextChange, TextFieldColors textFieldColors, TextFieldType textFieldType, Action1 onAction, BinaryInvoker hasResponse, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(977241530);
        // Each compared parameter adds the larger of its two bits when it changed and the smaller
        // one otherwise: 4 or 2 for modifier, 32 or 16 for question. hasResponse is not compared
        // and contributes only what the caller put in i.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(question) ? 32 : 16) | (composerImpl.changed(textFieldValue) ? 256 : 128) | (composerImpl.changedInstance(onTextChange) ? 2048 : 1024)
                | (composerImpl.changed(textFieldColors) ? 16384 : 8192) | (composerImpl.changed(textFieldType) ? 131072 : 65536) | (composerImpl.changedInstance(onAction) ? 1048576 : 524288);
        // The masked bits must equal 0x492492: every compared parameter's smaller bit is set, bit
        // 22 comes from i, and bit 0 is clear. Only then, and only while the composer is skipping,
        // is the body left out.
        if ((0x492493 & i2) == 4793490 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Outer box node
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier2 = Intrinsics3.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = androidx.compose.ui.node.d.b1;
            // A layout node is created on the first composition and reused on recomposition.
            // Either way, the setters below write the current policy, locals, key hash and
            // modifier.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHash);
            Updater.commitKeyHash(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            Updater.set(composerImpl, setModifier, modifier2);
            // Inner column node
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ComposeKeys.start, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column gets an empty modifier, so the caller's modifier applies only to the
            // outer box.
            Modifier3 modifier3 = Intrinsics3.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Updater.set(composerImpl, setLocalMap, localMap1);
            ComposeHelpers.applyKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, modifier3);
            hasResponse.invoke(composerImpl, 6);
            GlanceRemoteViewsUtils.drawEmptyImage(composerImpl, SizeModifiers.paddingHorizontal(companion, 8.0F));
            // The placeholder lookup may call stringResource, so it runs in its own replaceable
            // group. That keeps slot positions consistent whichever branch is taken.
            composerImpl.startReplaceableGroup(-497967796);
            String placeholder = question.getPlaceHolderStringRes() != null ? StringResources.stringResource(composerImpl, question.getPlaceHolderStringRes().intValue())
                    : question.getPlaceholder();
            composerImpl.end(false);
            String text = textFieldValue instanceof TextAnswer ? ((TextAnswer) textFieldValue).text : "";
            Color borderColor;
            // The border colour is set only for an error field type whose answer is not NoAnswer;
            // in every other case null is passed.
            if (textFieldType instanceof ErrorFieldType && !(textFieldValue instanceof NoAnswer)) {
                long g = Color.g;
                borderColor = new Color(g);
            } else {
                borderColor = null;
            }
            long textColor = ColorPackage.toColor(textFieldColors.textColor);
            int maxLine = question.getMaxLine();
            float minHeight_D9Ej5fM = question.getMinHeight_D9Ej5fM();
            composerImpl.startReplaceableGroup(-497955273);
            // This is true when the onTextChange comparison set 2048 and i adds neither 1024 nor
            // 4096. In that case, or when nothing is remembered yet, a new wrapper replaces the
            // remembered one.
            int changed = (i2 & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed != 0 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ActionWrapper(onTextChange, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Action1 onValueChange = (Action1) rememberedValue;
            composerImpl.end(false);
            // Shifting i2 left by 3 and masking with 0x1c00000 moves onAction's flags, 524288 and
            // 1048576, to 4194304 and 8388608 for the text field call.
            TextFields.textField(text, placeholder, onValueChange, borderColor, textColor, maxLine, false, onAction, 0, 1, false, null, false, minHeight_D9Ej5fM, composerImpl,
                    i2 << 3 & 0x1c00000 | 0x30000000, 6, 6464);
            composerImpl.startReplaceableGroup(-497931568);
            // With a limit of 200 and 12 counted characters the counter reads "12/200"; without a
            // limit no counter is drawn.
            if (question.getCharacterLimit() != null) {
                String counter = textFieldValue.characterCount() + "/" + question.getCharacterLimit();
                long fontSize = UiHelpers.autoMirror(14);
                long counterColor = DrawingUtils.shiftLongToHighBits(4285756278L);
                androidx.compose.ui.Alignment.Horizontal alignment = ComposeKeys.end;
                TextDisplay.display(counter, Intrinsics3.paddingEdges(new ModifierHolder(alignment), 0.0F, 4.0F, 0.0F, 0.0F, 13), counterColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 24960, 0, 262120);
            }
            GroupEnds.endGroups(composerImpl, false, true, true);
        }
        // When a scope is returned, it stores an object holding every argument and i, which the
        // runtime uses to call this function again.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SurveyLongTextContent(modifier, question, textFieldValue, onTextChange, textFieldColors, textFieldType, onAction, hasResponse, i);
        }
    }
}
