/*
 * Composable header for a conversation: a column holding a 16-high top spacer, a full-width row
 * and an optional animated progress bar. The row puts the header's lead content at the start and a
 * close icon at the end. A TeammateHeader gives an avatar plus a formatted name-and-company line,
 * an EmptyHeader gives a 1-wide spacer, and any other header type throws. Each layout node is
 * opened with startReusableNode, created on first insertion or reused after that, given its
 * measure policy, locals, key hash and modifier, and closed with end(true). The whole body sits in
 * a restart group so it can be re-run alone with the same arguments.
 */
package unnamed;

import units.TextUnits;


import com.calvalio.droid.R;

public abstract class ConversationHeaderBar {
    public static final void ConversationHeaderBar(TopBarState header, NullaryInvoker onDismissed, Modifier3 modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Must be matched by endRestartGroup on both the skip path and the compose path.
        composerImpl.startRestartGroup(-295801747);
        // Example: with changed 0 and no argument changed, the flags are 2 | 16 | 128 = 146, and
        // 146 & 0x93 is still 146, so the body is skipped when the composer allows it. A changed
        // header, callback or modifier sets 4, 32 or 256 instead, and the test fails.
        if (((changed | (composerImpl.changed(header) ? 4 : 2) | (composerImpl.changedInstance(onDismissed) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top, ComposeKeys.alignStart, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getLocalMap();
            Modifier3 columnModifier = ObjectUtils.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused and the setters below only update it.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            df4 setLocalMap = ComposeKeys.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, SizeModifiers.height(base, 16.0F));
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
            // Horizontal padding of 16 comes first, then the modifier takes the full available
            // width.
            Modifier3 rowModifier = SizeModifiers.fractionalWidth(ObjectUtils.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F);
            // Space-between pushes the lead content to the start and the close icon to the end.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap rowLocalMap = composerImpl.getLocalMap();
            Modifier3 rowMaterialized = ObjectUtils.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            HashCombiner.setKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            if (header instanceof TeammateHeader) {
                composerImpl.startReplaceGroup(359789399);
                // The template fills its name and company placeholders from the teammate header
                // before it is formatted.
                TemplateText template = TemplateText.from(composerImpl.consume(CompositionLocals.localContext), R.string.intercom_teammate_from_company);
                TeammateHeader teammateHeader = (TeammateHeader) header;
                CompanyInfo company = teammateHeader.company;
                template.put("name", teammateHeader.teammateName);
                template.put("company", company.name);
                CharSequence sequence = template.format();
                androidx.compose.ui.layout.MeasurePolicy avatarRowPolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.start, centerVertically, composerImpl, 48);
                int avatarHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap avatarLocalMap = composerImpl.getLocalMap();
                Modifier3 avatarModifier = ObjectUtils.materialize(composerImpl, base);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, avatarRowPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, avatarLocalMap);
                HashCombiner.setKeyHash(avatarHashCode, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, avatarModifier);
                // The avatar is drawn against the company colour.
                AvatarComposables.avatarIcon(teammateHeader.avatar, ColorConversions.fromArgb(company.color), 0.0F, composerImpl, 0, 4);
                Spacers.spacer(composerImpl, SizeModifiers.width(base, 8.0F));
                String text = sequence.toString();
                long fontSize = TextUnits.sp(14);
                androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                TextComposables.text(text, null, teammateHeader.colors.content, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 1597440, 24960, 241578);
                // Closes the avatar row node, then its replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                if (!(header instanceof EmptyHeader)) {
                    // Header types other than these two reach noWhenBranch, which produces the
                    // exception thrown here.
                    throw GroupHelper.noWhenBranch(1535625002, composerImpl, false);
                }
                composerImpl.startReplaceGroup(360834719);
                // With space-between a lone child sits at the start, so this 1-wide spacer keeps
                // the close icon at the end even when there is no lead content.
                Spacers.spacer(composerImpl, SizeModifiers.width(base, 1.0F));
                composerImpl.end(false);
            }
            // Opened and closed whether or not the icon is shown.
            composerImpl.startReplaceGroup(1535664197);
            if (header.isDismissible()) {
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) ComposeFunctions.painterResource(R.drawable.intercom_ic_close, composerImpl, 0);
                String description = StringResources.stringResource(composerImpl, R.string.intercom_dismiss);
                long tint = header.getColors().content;
                // Tapping the icon calls onDismissed; the icon is tinted with the header's content
                // colour.
                MaterialIcons.icon(painter, description, ClickableModifiers.clickable(base, false, null, null, null, onDismissed, 15), tint, composerImpl, 8, 0);
            }
            composerImpl.end(false);
            // Closes the row node.
            composerImpl.end(true);
            composerImpl.startReplaceGroup(-1116807584);
            ProgressState progress = header.getProgress();
            composerImpl.startReplaceGroup(-1116806075);
            if (progress.visible) {
                Spacers.spacer(composerImpl, SizeModifiers.height(base, 16.0F));
                // The shown value animates to progress.value over a 200 ms tween whenever it
                // changes.
                DerivedStateOwner animatedProgress = androidx.compose.animation.core.b.b(progress.value, AnimationSpecs.tween(200, 0, null, 6), null, null, composerImpl, 48, 28);
                // translucent white track on dark backgrounds, translucent black otherwise
                long trackColor = ColorMath.isDark(header.getColors().background) ? ColorConversions.fromArgb(1728053247) : ColorConversions.fromArgb(1291845632);
                HeaderColors colors = header.getColors();
                long background = colors.background;
                long indicatorColor = colors.accent;
                int paletteSize = ColorConstants.stability;
                // keep the indicator visible when it would match the background
                if (ColorComparator.same(background, indicatorColor) && ColorComparator.same(background, ColorConstants.BLACK)) {
                    // Only an exact black or white background gets a substitute; an accent that
                    // matches any other background colour is left unchanged.
                    indicatorColor = ColorConversions.fromArgb((int) 3439329279L);
                } else if (ColorComparator.same(background, indicatorColor) && ColorComparator.same(background, ColorConstants.WHITE)) {
                    indicatorColor = ColorConversions.fromArgb((int) 2147483648L);
                }
                Modifier3 progressModifier = SizeModifiers.fractionalWidth(base, 1.0F);
                composerImpl.startReplaceGroup(1535712593);
                boolean progressChanged = composerImpl.changed(animatedProgress);
                Object progressProvider = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // The provider is rebuilt when the animated state object changes; otherwise the
                // remembered one is reused.
                if (progressChanged || progressProvider == empty) {
                    progressProvider = new StateReadLambda(animatedProgress, (byte) 10);
                    composerImpl.updateRememberedValue(progressProvider);
                }
                NullaryInvoker progressLambda = (NullaryInvoker) progressProvider;
                Object drawAction = CommonHelpers.nextRemembered(1535720630, composerImpl, false);
                // The draw action has no inputs, so it is built only when the slot is empty on
                // first composition.
                if (drawAction == empty) {
                    drawAction = new DrawScopeAction((byte) 11);
                    composerImpl.updateRememberedValue(drawAction);
                }
                UnaryInvoker drawLambda = (UnaryInvoker) drawAction;
                composerImpl.end(false);
                // The bar receives the remembered provider lambda rather than a plain value,
                // together with the adjusted indicator colour and the computed track colour.
                ProgressIndicators.linearProgress(progressLambda, progressModifier, indicatorColor, trackColor, 2, 0.0F, drawLambda, composerImpl, 1769520);
            }
            GroupHelper.endGroups(composerImpl, false, false, true);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        // When a scope comes back, its block is set to a lambda carrying the same changed flags
        // and arguments, so the bar can be recomposed on its own.
        if (scope != null) {
            scope.block = new RestartLambda((byte) 5, changed, header, onDismissed, modifier);
        }
    }
}
