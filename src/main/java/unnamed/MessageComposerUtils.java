/*
 * Builds composer state for the message input. withPlaceholderText rebuilds a text composer state
 * with a new placeholder, text and attachment list. getAttachmentTypes lists the attachment
 * options that the messenger settings enable.
 */
package unnamed;

import com.calvalio.droid.R;

import io.intercom.android.sdk.models.AttachmentSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

public abstract class MessageComposerUtils {
    /**
     * Any state other than TextComposerState is returned unchanged. For a text state, list2's
     * attachments are split by whether their status is a DeferredStatus.
     */
    public static final ComposerState withPlaceholderText(ComposerState state, boolean z, String str, boolean z2, List list, List list2) {
        Pair pair;
        if (state instanceof TextComposerState) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((ComposerAttachment) next).status instanceof DeferredStatus) {
                    arrayList.add(next);
                } else {
                    arrayList2.add(next);
                }
            }
            pair = new Pair(arrayList, arrayList2);
            List list3 = (List) pair.getFirst();
            // The non-deferred list and the deferred list are passed to a.N0 in that order, and
            // its result becomes the new attachment list.
            ArrayList merged = kotlin.collections.a.N0((List) pair.getSecond(), list3);
            TextComposerState textState = (TextComposerState) state;
            // A null str falls back to the intercom_message_placeholder string resource.
            ResolvableText placeholder = str != null ? new PlainText(str) : new ResourceText(R.string.intercom_message_placeholder);
            String str2 = "";
            // The existing text is kept only when z is true; otherwise the new state starts with
            // empty text.
            if (z) {
                str2 = textState.text;
            }
            ComposerConfig config = textState.config;
            return new TextComposerState(str2, placeholder, z2, list, merged, config);
        }
        return state;
    }

    public static final List getAttachmentTypes(MessengerConfig messengerConfig) {
        ListBuilder builder = CollectionsUtil.newListBuilder();
        AttachmentSettings attachmentSettings = messengerConfig.attachmentSettings;
        // Options are added in a fixed order: media, then GIF, then voice note. Media appears if
        // any of media, camera or files is enabled, and with nothing enabled the list is empty.
        if (attachmentSettings.getMediaEnabled() || attachmentSettings.getCameraEnabled() || attachmentSettings.getFilesEnabled()) {
            builder.add(MediaAttachmentOption.INSTANCE);
        }
        if (attachmentSettings.getGifsEnabled()) {
            builder.add(GifAttachmentOption.INSTANCE);
        }
        if (attachmentSettings.getVoiceNotesEnabled()) {
            builder.add(VoiceNoteAttachmentOption.INSTANCE);
        }
        return builder.build();
    }
}
