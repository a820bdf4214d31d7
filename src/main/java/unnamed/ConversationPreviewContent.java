/*
 * Composable body that renders a fixed sample conversation preview. When the low two bits of the
 * change flags equal 2 and the composer is skipping, it skips the group and builds nothing.
 * Otherwise it builds a team intro row and a non-admin message row from the shared sample block.
 * It also builds a loaded state and a true boolean state. It then passes all of these with the
 * composer to e.a.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.StreamingPart;

import java.util.Objects;

import kotlin.Unit;

public final class ConversationPreviewContent implements BinaryInvoker {
    public static final ConversationPreviewContent instance = new ConversationPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The same sample builder feeds both the message part and the loaded state's block list,
        // so the two show the same content.
        Block.Builder blockBuilder = PreviewData.sampleBlock;
        io.intercom.android.sdk.m5.conversation.ui.components.e.a(CollectionsUtil.listOf(new ContentRow[]{new TeamIntroRow("Our team is here to help you with any questions you have"), new MessageRow(new MessagePart(Objects.requireNonNull(new Part.Builder().withParticipantIsAdmin(false).withBlocks(CollectionsUtil.singletonList(blockBuilder)).build()), true, false), GroupingPosition.STANDALONE, null, 80)}),
                StateHolders.stateOf(new LoadedState("preview-uuid", CollectionsUtil.singletonList(blockBuilder.build()), new StreamingPart(PreviewData.sampleStreamingContent), 0)),
                StateHolders.stateOf(Boolean.TRUE), null, null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, composer, 0, 524280);
        return Unit.INSTANCE;
    }
}
