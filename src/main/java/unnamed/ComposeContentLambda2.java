/*
 * Holds thirty lookup or composable bodies behind one BinaryInvoker type, and each singleton picks
 * its body by the byte index given to the constructor. invoke switches on that index: indexes 0
 * and 1 read a map of a HashMapTriple by a MapKey, and every other index treats the first argument
 * as a Composer and the second as the changed-flags Number. Most composable cases first run the
 * same skip check, then render text, an icon, a labeled row, an icon button or an attribute
 * preview, with strings from resources and colors and typography read from composition locals.
 * Cases 2, 3, 5 and 13 only handle skipping and emit nothing.
 */
package unnamed;

import com.calvalio.droid.R;

import androidx.compose.ui.graphics.painter.Painter;

import io.intercom.android.sdk.models.Attribute;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ComposeContentLambda2 implements BinaryInvoker {
    /**
     * Instances hold no state besides their index, so one shared instance per body is enough; what
     * each constant renders is decided only by the index it passes, not by its name.
     */
    public static final ComposeContentLambda2 MapLookupFirst = new ComposeContentLambda2((byte) 0);
    public static final ComposeContentLambda2 MapLookupSecond = new ComposeContentLambda2((byte) 1);
    public static final ComposeContentLambda2 ChatSectionSpacer = new ComposeContentLambda2((byte) 2);
    public static final ComposeContentLambda2 ChatSectionDivider = new ComposeContentLambda2((byte) 3);
    public static final ComposeContentLambda2 ErrorSnackbar = new ComposeContentLambda2((byte) 4);
    public static final ComposeContentLambda2 AiInfoIcon = new ComposeContentLambda2((byte) 5);
    public static final ComposeContentLambda2 GifSearchLabel = new ComposeContentLambda2((byte) 6);
    public static final ComposeContentLambda2 EmptyStateContent = new ComposeContentLambda2((byte) 7);
    public static final ComposeContentLambda2 SearchForHelpLabel = new ComposeContentLambda2((byte) 8);
    public static final ComposeContentLambda2 ClearIcon = new ComposeContentLambda2((byte) 9);
    public static final ComposeContentLambda2 BackIcon = new ComposeContentLambda2((byte) 10);
    public static final ComposeContentLambda2 MessagePlaceholder = new ComposeContentLambda2((byte) 11);
    public static final ComposeContentLambda2 SendMessageCard = new ComposeContentLambda2((byte) 12);
    public static final ComposeContentLambda2 MessagesCard = new ComposeContentLambda2((byte) 13);
    public static final ComposeContentLambda2 TicketsCard = new ComposeContentLambda2((byte) 14);
    public static final ComposeContentLambda2 TicketsCardAlt = new ComposeContentLambda2((byte) 15);
    public static final ComposeContentLambda2 ChoiceSpacer = new ComposeContentLambda2((byte) 16);
    public static final ComposeContentLambda2 ChooseOnePrompt = new ComposeContentLambda2((byte) 17);
    public static final ComposeContentLambda2 NameAttributePreview = new ComposeContentLambda2((byte) 18);
    public static final ComposeContentLambda2 NameAttributeWithDefaultPreview = new ComposeContentLambda2((byte) 19);
    public static final ComposeContentLambda2 NameAttributeRequiredPreview = new ComposeContentLambda2((byte) 20);
    public static final ComposeContentLambda2 NameAttributeRequiredDefaultPreview = new ComposeContentLambda2((byte) 21);
    public static final ComposeContentLambda2 OpenGalleryButton = new ComposeContentLambda2((byte) 22);
    public static final ComposeContentLambda2 TakePhotoButton = new ComposeContentLambda2((byte) 23);
    public static final ComposeContentLambda2 RecordVideoButton = new ComposeContentLambda2((byte) 24);
    public static final ComposeContentLambda2 NameAttributeSecondPreview = new ComposeContentLambda2((byte) 25);
    public static final ComposeContentLambda2 NameAttributeSecondDefaultPreview = new ComposeContentLambda2((byte) 26);
    public static final ComposeContentLambda2 GalleryButton = new ComposeContentLambda2((byte) 27);
    public static final ComposeContentLambda2 CameraButton = new ComposeContentLambda2((byte) 28);
    public static final ComposeContentLambda2 RecordButton = new ComposeContentLambda2((byte) 29);
    /**
     * Selects the switch branch in invoke; 29 and every other value outside 0 to 28, negatives
     * included, reach the default branch.
     */
    public final byte index;

    /**
     * The constructor is public, so any byte can be passed here, and an index with no case of its
     * own runs the default branch.
     */
    public ComposeContentLambda2(byte index) {
        this.index = index;
    }

    /**
     * Returns the looked-up value for indexes 0 and 1 and Unit for every composable index.
     * Arguments are cast without checks, so an argument of the wrong type raises
     * ClassCastException.
     */
    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.index;
        // Base modifier that the padding calls below start from.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // The getClass() calls throw NullPointerException for a null triple or key before the
            // lookup; the result is whatever thirdMap.get returns for that key.
            case 0:
                HashMapTriple hashMapTriple = (HashMapTriple) obj;
                MapKey mapKey = (MapKey) obj2;
                hashMapTriple.getClass();
                mapKey.getClass();
                return hashMapTriple.thirdMap.get(mapKey);
            // Same as case 0 but reads secondMap, with the same null checks on both arguments.
            case 1:
                HashMapTriple hashMapTriple2 = (HashMapTriple) obj;
                MapKey mapKey2 = (MapKey) obj2;
                hashMapTriple2.getClass();
                mapKey2.getClass();
                return hashMapTriple2.secondMap.get(mapKey2);
            // Passes the low changed bit and whether the low two bits differ from 2 to
            // shouldExecute; z is false and never changes, so the second argument is just that
            // comparison. When shouldExecute returns false the group is skipped, and either way
            // nothing is emitted.
            case 2:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i3 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (!composerImpl2.shouldExecute(i3, (intValue & 3) != 2 || z)) {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // The shared skip check: with changed = 2, 2 & 3 is 2, so if the composer reports
            // skipping it jumps to the group end; with changed = 3 or 0 the check is bypassed.
            // This case emits nothing after the check.
            case 3:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                    }
                }
                return unit;
            // Draws the start-conversation error text in the main content color with the
            // typography style. Each composition-local read sits in its own startGroup and
            // endGroup pair, and the pairs stay balanced so the group structure matches on every
            // recomposition.
            case 4:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        // Returning right after skipToGroupEnd keeps the body below from emitting
                        // into a group that was skipped.
                        return unit;
                    }
                }
                String stringResource = ComposeStrings.stringResource(composer3, R.string.intercom_start_conversation_error);
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                composerImpl5.startGroup(-989585502);
                IntercomTypography textTokens = (IntercomTypography) composerImpl5.consume(IntercomTypographyLocals.typography);
                composerImpl5.endGroup(false);
                TextStyle textStyle = textTokens.style;
                composerImpl5.startGroup(159743073);
                ColorTokens colorTokens = (ColorTokens) composerImpl5.consume(LocalColorTokens.INSTANCE);
                composerImpl5.endGroup(false);
                TextComposables.textBlock(stringResource, null, colorTokens.content.main, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 131066);
                return unit;
            // Emits nothing; only the skip check runs.
            case 5:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl30 = (ComposerImpl) composer24;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                    }
                }
                return unit;
            // Draws the info icon with the AI answer information description as its content
            // description, tinted with the muted alt color.
            case 6:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Padding of 14 on every side of the icon.
                Modifier3 paddingAll = SizeModifiers.paddingAll(modifierCompanion, 14.0f);
                Painter painter = AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_ic_info, composer4, 0);
                ComposerImpl composerImpl31 = (ComposerImpl) composer4;
                composerImpl31.startGroup(159743073);
                ColorTokens colorTokens2 = (ColorTokens) composerImpl31.consume(LocalColorTokens.INSTANCE);
                composerImpl31.endGroup(false);
                long j2 = colorTokens2.contentMuted.alt;
                IconComposables.iconImage(painter, ComposeStrings.stringResource(composer4, R.string.intercom_ai_answer_information), paddingAll, j2, composer4, 392, 0);
                return unit;
            // Draws the GIF search text in the alt content color with the typography style, padded
            // through ObjectUtils.padding with 8 and 0.
            case 7:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer5;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier3 paddingDefault = ObjectUtils.padding(modifierCompanion, 8.0f, 0.0f, 2);
                ComposerImpl composerImpl8 = (ComposerImpl) composer5;
                composerImpl8.startGroup(159743073);
                ColorTokens colorTokens3 = (ColorTokens) composerImpl8.consume(LocalColorTokens.INSTANCE);
                composerImpl8.endGroup(false);
                long j = colorTokens3.content.alt;
                String stringResource2 = ComposeStrings.stringResource(composer5, R.string.intercom_search_gif);
                composerImpl8.startGroup(-989585502);
                IntercomTypography textTokens3 = (IntercomTypography) composerImpl8.consume(IntercomTypographyLocals.typography);
                composerImpl8.endGroup(false);
                TextComposables.textBlock(stringResource2, paddingDefault, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textTokens3.style, composer5, 48, 0, 131064);
                return unit;
            // Renders a color spec with an empty list and two remembered callbacks.
            case 8:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer6;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                ComposerImpl composerImpl10 = (ComposerImpl) composer6;
                composerImpl10.startGroup(1721950880);
                // rememberedValue returns the ComposeDefaults.Empty sentinel the first time this
                // slot is reached; the callback is created then and stored with updateValue, so
                // later recompositions reuse the same instance instead of building a new one each
                // pass.
                Object rememberedValue = composerImpl10.rememberedValue();
                Object gzipCompression = ComposeDefaults.Empty;
                if (rememberedValue == gzipCompression) {
                    rememberedValue = new IndexedCallback((byte) 18);
                    composerImpl10.updateValue(rememberedValue);
                }
                Action1 action1 = (Action1) rememberedValue;
                // Second remembered slot, compared against the same sentinel and filled the same
                // way with a different IndexedCallback.
                Object rememberedValue2 = DensityUtils.rememberedValue(1721952320, composerImpl10, false);
                if (rememberedValue2 == gzipCompression) {
                    rememberedValue2 = new IndexedCallback((byte) 19);
                    composerImpl10.updateValue(rememberedValue2);
                }
                Action1 action12 = (Action1) rememberedValue2;
                // Closes the group opened before the two remembered slots, after both are read.
                composerImpl10.endGroup(false);
                ColorSpecHelper.renderColorSpec(null, emptyList, action1, action12, composerImpl10, 3504, 1);
                return unit;
            // Renders DefaultContent with 0, 1 and a null last argument.
            case 9:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl32 = (ComposerImpl) composer25;
                    if (composerImpl32.getSkipping()) {
                        composerImpl32.skipToGroupEnd();
                        return unit;
                    }
                }
                DefaultContent.render(0, 1, composer25, null);
                return unit;
            // Draws the search-for-help text in the alt content color with the typography style.
            case 10:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer7;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return unit;
                    }
                }
                String stringResource3 = ComposeStrings.stringResource(composer7, R.string.intercom_search_for_help);
                ComposerImpl composerImpl12 = (ComposerImpl) composer7;
                composerImpl12.startGroup(-989585502);
                IntercomTypography textTokens4 = (IntercomTypography) composerImpl12.consume(IntercomTypographyLocals.typography);
                composerImpl12.endGroup(false);
                TextStyle textStyle3 = textTokens4.style;
                composerImpl12.startGroup(159743073);
                ColorTokens colorTokens4 = (ColorTokens) composerImpl12.consume(LocalColorTokens.INSTANCE);
                composerImpl12.endGroup(false);
                TextComposables.textBlock(stringResource3, null, colorTokens4.content.alt, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer7, 0, 0, 131066);
                return unit;
            // Draws the close icon with the clear string as its content description, tinted with
            // the muted main color.
            case 11:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer8;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                Painter painter2 = AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_ic_close, composer8, 0);
                String stringResource4 = ComposeStrings.stringResource(composer8, R.string.intercom_clear);
                ComposerImpl composerImpl33 = (ComposerImpl) composer8;
                composerImpl33.startGroup(159743073);
                ColorTokens colorTokens5 = (ColorTokens) composerImpl33.consume(LocalColorTokens.INSTANCE);
                composerImpl33.endGroup(false);
                IconComposables.iconImage(painter2, stringResource4, null, colorTokens5.contentMuted.main, composer8, 8, 4);
                return unit;
            // Draws the back icon with the navigation back string as its content description,
            // tinted with the muted main color.
            case 12:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer9;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                Painter painter3 = AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_ic_back, composer9, 0);
                String stringResource5 = ComposeStrings.stringResource(composer9, R.string.intercom_navigation_back);
                ComposerImpl composerImpl34 = (ComposerImpl) composer9;
                composerImpl34.startGroup(159743073);
                ColorTokens colorTokens6 = (ColorTokens) composerImpl34.consume(LocalColorTokens.INSTANCE);
                composerImpl34.endGroup(false);
                IconComposables.iconImage(painter3, stringResource5, null, colorTokens6.contentMuted.main, composer9, 8, 4);
                return unit;
            // Emits nothing; only the skip check runs.
            case 13:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer10;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                    }
                }
                return unit;
            // Labeled row with the send-message icon, the send-us-a-message string resource as its
            // title and a fixed reply-time literal as the extra text.
            case 14:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer11;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawingUtils.LabeledIconRow(null, R.drawable.intercom_send_message_icon, null, null, R.string.intercom_send_us_a_message, null, "Usual reply time is a few minutes", null, null, composer11, 1572864, 429);
                return unit;
            // Labeled row with the messages icon, the literal Messages title and a
            // ShowMessagesAction(3) as its action.
            case 15:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer12;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawingUtils.LabeledIconRow(null, R.drawable.intercom_messages_icon, null, null, null, "Messages", null, new ShowMessagesAction(3), null, composer12, 196608, 349);
                return unit;
            // Labeled row with the ticket detail icon, the literal Tickets title and
            // ClickActions.openTickets as its action.
            case 16:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer13;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawingUtils.LabeledIconRow(null, R.drawable.intercom_ticket_detail_icon, null, null, null, "Tickets", null, ClickActions.openTickets, null, composer13, 12779520, 349);
                return unit;
            // Renders the same row as case 16, with the same arguments.
            case 17:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer14;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawingUtils.LabeledIconRow(null, R.drawable.intercom_ticket_detail_icon, null, null, null, "Tickets", null, ClickActions.openTickets, null, composer14, 12779520, 349);
                return unit;
            // Renders ToggleContent with false.
            case 18:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer15;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                ToggleContent.render(false, composer15, 0);
                return unit;
            // Draws the edit icon with no content description and 0L as its color argument.
            case 19:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl35 = (ComposerImpl) composer26;
                    if (composerImpl35.getSkipping()) {
                        composerImpl35.skipToGroupEnd();
                        return unit;
                    }
                }
                IconComposables.iconImage(AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_ic_edit, composer26, 0), null, null, 0L, composer26, 56, 12);
                return unit;
            // Renders an indicator with null and zero for every argument.
            case 20:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl36 = (ComposerImpl) composer27;
                    if (composerImpl36.getSkipping()) {
                        composerImpl36.skipToGroupEnd();
                        return unit;
                    }
                }
                IndicatorComposables.indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer27, 0, 63);
                return unit;
            // Renders a ContentContainer whose content is ContainerLambdas.content, with null for
            // the other three arguments.
            case 21:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl37 = (ComposerImpl) composer28;
                    if (composerImpl37.getSkipping()) {
                        composerImpl37.skipToGroupEnd();
                        return unit;
                    }
                }
                ContentContainer.render(null, null, null, ContainerLambdas.content, composer28, 3072, 7);
                return unit;
            // Draws the choose-one text with no color or style overrides.
            case 22:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer16;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                TextComposables.textBlock(ComposeStrings.stringResource(composer16, R.string.intercom_choose_one), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                return unit;
            // Attribute preview: a sample Attribute named Name of type string, with the choices
            // Android and iOS, is wrapped in an AttributeHolder with value 123 and flag false,
            // then rendered with padding 8. The composer is cast again from obj, which is the same
            // object as composer17.
            case 23:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composer17;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawableFloatProperty.renderAttribute(ObjectUtils.padding(modifierCompanion, 8.0f), new AttributeHolder(new Attribute("", "Name", "string", false, null, CollectionUtils.asList(new String[]{"Android", "iOS"}), null, null, 208, null), "123", false), false, false, null, (Composer) obj, 6, 28);
                return unit;
            // Differs from case 23 only in the Attribute: its boolean is true, it carries Android
            // in the slot that was null, and it passes 80 where case 23 passes 208.
            case 24:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer18;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawableFloatProperty.renderAttribute(ObjectUtils.padding(modifierCompanion, 8.0f), new AttributeHolder(new Attribute("", "Name", "string", true, null, CollectionUtils.asList(new String[]{"Android", "iOS"}), null, "Android", 80, null), "123", false), false, false, null, (Composer) obj, 6, 28);
                return unit;
            // Same Attribute as case 23, but the AttributeHolder's last flag is true.
            case 25:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composer19;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawableFloatProperty.renderAttribute(ObjectUtils.padding(modifierCompanion, 8.0f), new AttributeHolder(new Attribute("", "Name", "string", false, null, CollectionUtils.asList(new String[]{"Android", "iOS"}), null, null, 208, null), "123", true), false, false, null, (Composer) obj, 6, 28);
                return unit;
            // Combines the Attribute of case 24 with the true holder flag of case 25.
            case 26:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer20;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return unit;
                    }
                }
                DrawableFloatProperty.renderAttribute(ObjectUtils.padding(modifierCompanion, 8.0f), new AttributeHolder(new Attribute("", "Name", "string", true, null, CollectionUtils.asList(new String[]{"Android", "iOS"}), null, "Android", 80, null), "123", true), false, false, null, (Composer) obj, 6, 28);
                return unit;
            // Icon button with the gallery icon and the open-gallery string as its label.
            case 27:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composer21;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return unit;
                    }
                }
                FloatRounding.iconButton(ComposeStrings.stringResource(composer21, R.string.intercom_open_gallery), R.drawable.intercom_ic_gallery, composer21, 0);
                return unit;
            // Icon button with the camera icon and the take-a-photo string as its label.
            case 28:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer22;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return unit;
                    }
                }
                FloatRounding.iconButton(ComposeStrings.stringResource(composer22, R.string.intercom_take_a_photo), R.drawable.intercom_ic_camera, composer22, 0);
                return unit;
            // Icon button with the record icon and the record-a-video string; reached by index 29
            // and by any index that has no case of its own.
            default:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl29 = (ComposerImpl) composer23;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return unit;
                    }
                }
                FloatRounding.iconButton(ComposeStrings.stringResource(composer23, R.string.intercom_record_a_video), R.drawable.intercom_ic_record, composer23, 0);
                return unit;
        }
    }
}
