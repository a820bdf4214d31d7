/*
 * Stores four untyped arguments plus change and default flags, and on invoke calls one of six
 * composable functions chosen by kind. Each branch casts first through fourth to the types its
 * target expects and casts the Composer. It then forwards changedFlags with bit 0 set and passed
 * through ComposeUtils2.spreadBits, together with defaultsBits. The caller must pair kind with
 * arguments of matching types, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.ImageButton;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

import kotlin.Unit;

public final class ContentLambdaDispatcher implements BinaryInvoker {
    /**
     * 0 to 4 select the named branches; any other value falls through to the saved-locations
     * editor.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final byte defaultsBits;

    public ContentLambdaDispatcher(Object first, Object second, Object third, Object fourth, int changedFlags, int defaultsBits, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of defaultsBits are kept.
        this.defaultsBits = (byte) defaultsBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Popup case: a PositionProvider, a dismiss callback, PopupProperties and a content
            // lambda.
            case 0:
                PositionProvider positionProvider = (PositionProvider) first;
                Function0 onDismiss = (Function0) second;
                PopupProperties properties = (PopupProperties) third;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedFlags | 1 sets bit 0, e.g. 6 becomes 7, before spreading; the Integer
                // changedArg is only cast.
                androidx.compose.ui.window.a.a(positionProvider, onDismiss, properties, content, composer, ComposeUtils2.spreadBits(changedFlags | 1), defaultsBits);
                return unit;
            // Block case: a Block with its modifier, BlockRenderData and ColorSpec.
            case 1:
                Block block = (Block) first;
                Modifier3 modifier = (Modifier3) second;
                BlockRenderData renderData = (BlockRenderData) third;
                ColorSpec colorSpec = (ColorSpec) fourth;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                io.intercom.android.sdk.survey.block.b.c(block, modifier, renderData, colorSpec, composer2, ComposeUtils2.spreadBits(changedFlags | 1), defaultsBits);
                return unit;
            // Image button case: ImageButton, click action, modifier and ButtonOverrides,
            // forwarded to AppUtils.ImageButtonContent.
            case 2:
                ImageButton button = (ImageButton) first;
                Action1 action = (Action1) second;
                Modifier3 modifier3 = (Modifier3) third;
                ButtonOverrides overrides = (ButtonOverrides) fourth;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppUtils.ImageButtonContent(button, action, modifier3, overrides, composer3, ComposeUtils2.spreadBits(changedFlags | 1), defaultsBits);
                return unit;
            // Header case: HeaderModel, HeaderStyle, ContentInsets and a content lambda.
            case 3:
                HeaderModel header = (HeaderModel) first;
                HeaderStyle headerStyle = (HeaderStyle) second;
                ContentInsets insets = (ContentInsets) third;
                androidx.compose.runtime.internal.a content3 = (androidx.compose.runtime.internal.a) fourth;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                HeaderLayouts.HeaderLayout(header, headerStyle, insets, content3, composer5, ComposeUtils2.spreadBits(changedFlags | 1), defaultsBits);
                return unit;
            // Card case; unlike the header case, insets come second and style third.
            case 4:
                CardModel card = (CardModel) first;
                ContentInsets insets2 = (ContentInsets) second;
                CardStyle cardStyle = (CardStyle) third;
                androidx.compose.runtime.internal.a content2 = (androidx.compose.runtime.internal.a) fourth;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CardLayouts.CardLayout(card, insets2, cardStyle, content2, composer4, ComposeUtils2.spreadBits(changedFlags | 1), defaultsBits);
                return unit;
            // Every kind outside 0 to 4, including negative bytes, lands here: two lists, an
            // action and a modifier for savedLocationsEditor.
            default:
                List list = (List) first;
                List otherList = (List) second;
                Action1 action1 = (Action1) third;
                Modifier3 modifier4 = (Modifier3) fourth;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FavoritePlacemarkComposables.savedLocationsEditor(list, otherList, action1, modifier4, composer6, ComposeUtils2.spreadBits(changedFlags | 1), defaultsBits);
                return unit;
        }
    }
}
