// Stand-in for the Intercom SDK's intent to its post screen (a post part shown full screen). There is no
// Intercom post screen here, so the intent names only this app's package and carries what the call passes.
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.intercom.android.sdk.models.Participant;
import io.intercom.android.sdk.models.Part;

public final class PostIntents {
    private PostIntents() {
    }

    public static Intent create(Context context, Part part, String conversationId, Participant lastAdmin,
            boolean composerVisible, boolean isRead) {
        return new Intent()
                .setPackage(context.getPackageName())
                .putExtra("parcel_part_id", part.getId())
                .putExtra("parcel_conversation_id", conversationId)
                .putExtra("composer_visible", composerVisible)
                .putExtra("is_read", isRead);
    }
}
