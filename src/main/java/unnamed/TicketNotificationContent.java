/*
 * Composable lambda body that draws a ticket notice. Inside a padded outer column, a rounded,
 * card-coloured row holds a ticket icon and a text made of a bold notice string followed by the
 * ticket's e-mail. When the ticket has attributes, a second column below lists each attribute's
 * name and its value, rendered by subtype: plain text, a formatted date-time, a file list or the
 * value's string form. Every layout node is emitted by hand with the same sequence of start,
 * create-or-reuse, four property updates and end. Groups must close in the reverse of the order
 * they were opened.
 */
package unnamed;

import com.calvalio.droid.R;

import io.intercom.android.sdk.models.Ticket;

import java.util.ArrayList;

import kotlin.Unit;

public final class TicketNotificationContent implements BinaryInvoker {
    /**
     * Supplies the e-mail and the attribute list read during each composition.
     */
    public final TicketData ticket;

    public TicketNotificationContent(TicketData ticketData) {
        this.ticket = ticketData;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // p1 carries change flags. When its low two bits are 2 and the composer may skip, the
        // previous output is kept. composerImpl is assigned only if the first test passes, which
        // is why it is set again on the composing path.
        if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 outerModifier = ObjectUtils.padding(companion, 16.0F);
            SpaceArrangement arrangement = AnimationSpecs.verticalArrangement;
            androidx.compose.ui.Alignment.Horizontal alignment = ComposeKeys.startAlignment;
            // Built from verticalArrangement and startAlignment; the attribute column uses the
            // same inputs again.
            ColumnMeasurePolicy measurePolicy = ComposableFactory.columnMeasurePolicy(arrangement, alignment, composer, 0);
            composerImpl = (ComposerImpl) composer;
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot slot = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 then = ObjectUtils.materializeModifier(composer, outerModifier);
            // The outer column node is created on first composition and reused on later ones. The
            // same create-or-reuse step is repeated for the row and the attribute column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            // The four update actions are kept in variables because the row and the attribute
            // column set the same properties in the same order: measure policy, composition
            // locals, key hash, then modifier.
            ComposeNodeAction update = ComposeKeys.setMeasurePolicy;
            TransitComposables.updateRemembered(composer, update, measurePolicy);

            ComposeNodeAction update2 = ComposeKeys.setCompositionLocalMap;
            TransitComposables.updateRemembered(composer, update2, slot);

            Integer num = keyHash;

            ComposeLambda2 update3 = ComposeKeys.setCompositeKeyHash;
            TransitComposables.updateRemembered(composer, update3, num);

            TransitComposables.recordUnit(composer);

            ComposeNodeAction update4 = ComposeKeys.setModifier;
            TransitComposables.updateRemembered(composer, update4, then);
            androidx.compose.ui.Alignment.Vertical verticalArrangement = ComposeKeys.centerVertically;
            // Clipping to a rounded shape of 8 comes before the card background so that the
            // background follows the rounded corners. The row then fills the width and gets 12 of
            // padding.
            Modifier3 rowModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(BackgroundModifiers.background(androidx.compose.ui.draw.ClipKt.clip(companion, CornerRadiusFactory.rounded(8.0F)), ThemeAccessors.colors(composer).cardBackground, BasicShapes.rectangle), 1.0F), 12.0F);
            MeasurePolicy rowMeasurePolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.horizontalArrangement, verticalArrangement, composer, 48);
            int id = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot slotTable = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 composeModifier = ObjectUtils.materializeModifier(composer, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composer, update, rowMeasurePolicy);
            TransitComposables.updateRemembered(composer, update2, slotTable);
            TransitComposables.updateRemembered(composer, update3, id);
            TransitComposables.recordUnit(composer);
            TransitComposables.updateRemembered(composer, update4, composeModifier);
            Modifier3 iconModifier = SizeModifiers.paddingAll(ObjectUtils.paddingSidesDefault(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 16.0F);
            // The ticket notification drawable is painted as an icon tinted with the theme's
            // iconTint colour.
            IconComposables.icon(AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_ticket_notification, composer, 0), null, iconModifier, ThemeAccessors.colors(composer).iconTint.value, composer, 440, 0);
            GlanceRemoteViewsUtils.drawEmptyImage(composer, SizeModifiers.paddingEnd(companion, 16.0F));
            TextStyle bodyStyle = ThemeAccessors.typography(composer).bodyStyle;
            composerImpl.startReplaceGroup(1807110638);
            AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
            composerImpl.startReplaceGroup(1807112122);
            // Bold notice text, followed by the ticket's e-mail in the regular style
            int spanIndex = builder.pushStyle(new SpanStyle(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            // The finally block pops the bold style even if an append throws, so the span never
            // stays open on the builder.
            try {
                builder.append(StringResources.get(composer, R.string.intercom_youll_be_notified_here_and_by_email));
                builder.append(" ");
            } finally {
                builder.pop(spanIndex);
            }
            composerImpl.end(false);
            TicketData ticketData = this.ticket;
            String email = ticketData.email;
            ArrayList attributes = ticketData.attributes;
            builder.append(email);
            AnnotatedText annotatedText = builder.toAnnotatedText();
            // Closes the replace group opened before the builder was created.
            composerImpl.end(false);
            // Drawn in the theme's primaryText colour with the body style.
            TextComposables.text(annotatedText, null, ThemeAccessors.colors(composer).primaryText.value, 0L, null, 0L, null, UiHelpers.packInt(22), 0, false, 0, 0, null, null, bodyStyle, composer, 0, 48, 260090);
            // Closes the row node. The attribute section that follows is a sibling of the row
            // inside the outer column.
            composerImpl.end(true);
            GlanceRemoteViewsUtils.drawEmptyImage(composer, SizeModifiers.paddingHorizontal(companion, 24.0F));
            // This replace group is opened whether or not there are attributes, so an empty list
            // still leaves the same group structure and closes it further down.
            composerImpl.startReplaceGroup(-711350793);
            if (!attributes.isEmpty()) {
                // The attribute column gets 12 of padding and then the fill spec.
                Modifier3 columnModifier = ObjectUtils.paddingAxesDefault(companion, 12.0F, 0.0F, 2).then(SizeModifiers.FillBothSpec);
                ColumnMeasurePolicy columnMeasurePolicy = ComposableFactory.columnMeasurePolicy(arrangement, alignment, composer, 0);
                int nodeInstanceId = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerSlot slotTable2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier3 composeModifier2 = ObjectUtils.materializeModifier(composer, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.updateRemembered(composer, update, columnMeasurePolicy);
                TransitComposables.updateRemembered(composer, update2, slotTable2);
                TransitComposables.updateRemembered(composer, update3, nodeInstanceId);
                TransitComposables.recordUnit(composer);
                TransitComposables.updateRemembered(composer, update4, composeModifier2);
                composerImpl.startReplaceGroup(1807143465);
                // One name/value block per ticket attribute, rendered by attribute type
                for (Ticket.TicketAttribute ticketAttribute : (ArrayList<Ticket.TicketAttribute>) attributes) {
                    // Each name uses the label style, and the value under it uses the body style.
                    TextComposables.text(ticketAttribute.getName(), null,
                            0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null, ThemeAccessors.typography(composer).labelStyle, composer,
                            0, 0, 131070);
                    GlanceRemoteViewsUtils.drawEmptyImage(composer, SizeModifiers.paddingHorizontal(companion, 2.0F));
                    // Primitive and list attributes show their value as text in the body style.
                    if (ticketAttribute instanceof Ticket.TicketAttribute.PrimitiveAttribute) {
                        composerImpl.startReplaceGroup(2134715913);
                        TextComposables.text(((Ticket.TicketAttribute.PrimitiveAttribute) ticketAttribute).getValue(), null,
                                0L, 0L, null, 0L,
                                null, 0L,
                                0, false, 0,
                                0, null, ThemeAccessors.typography(composer).bodyStyle, composer,
                                0, 0, 131070);
                        composerImpl.end(false);

                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.ListAttribute) {
                        composerImpl.startReplaceGroup(2135020457);
                        TextComposables.text(((Ticket.TicketAttribute.ListAttribute) ticketAttribute).getValue(), null,
                                0L, 0L, null, 0L,
                                null, 0L,
                                0, false, 0,
                                0, null, ThemeAccessors.typography(composer).bodyStyle, composer,
                                0, 0, 131070);
                        composerImpl.end(false);

                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.DateTimeAttribute) {
                        composerImpl.startReplaceGroup(2135335386);
                        Ticket.TicketAttribute.DateTimeAttribute dateTimeAttribute = (Ticket.TicketAttribute.DateTimeAttribute) ticketAttribute;
                        String secondsValue = dateTimeAttribute.getValue();
                        // The value is in seconds since the epoch
                        String formatted = DateFormatting.format(Long.parseLong(secondsValue) * 1000L, "dd-MM-yyy, HH:mm");
                        TextComposables.text(formatted, null, 0L, 0L, null,
                                0L, null, 0L, 0,
                                false, 0, 0, null,
                                ThemeAccessors.typography(composer).bodyStyle, composer,
                                0, 0, 131070);
                        composerImpl.end(false);
                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.FilesAttribute) {
                        composerImpl.startReplaceGroup(2135835354);
                        // File attributes are shown by the file list composable rather than as
                        // text.
                        FileAttachments.fileList(null, ((Ticket.TicketAttribute.FilesAttribute) ticketAttribute).getValue(), composer, 0);
                        composerImpl.end(false);
                    } else {
                        if (!(ticketAttribute instanceof Ticket.TicketAttribute.UnSupported)) {
                            // Any attribute subtype not handled above ends composition with the
                            // exception from failBranch.
                            throw BoolHashing.failBranch(1592882332, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(2136019990);
                        Ticket.TicketAttribute.UnSupported unSupported = (Ticket.TicketAttribute.UnSupported) ticketAttribute;
                        Object value = unSupported.getValue();
                        // Unsupported values are shown through toString in the body style.
                        TextComposables.text(value.toString(), null,
                                0L, 0L, null, 0L,
                                null, 0L,
                                0, false,
                                0, 0, null,
                                ThemeAccessors.typography(composer).bodyStyle, composer,
                                0, 0, 131070);
                        composerImpl.end(false);
                    }

                    // The same 16 modifier element follows every attribute, including the last.
                    GlanceRemoteViewsUtils.drawEmptyImage(composer, SizeModifiers.paddingHorizontal(companion, 16.0F));
                }
                // Closing order mirrors opening: first the loop's replace group, then the
                // attribute column node, then the attributes replace group, and finally the outer
                // column node.
                composerImpl.end(false);
                composerImpl.end(true);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        }
        // Both branches return Unit, as the two-argument invoker requires.
        return Unit.INSTANCE;
    }
}
