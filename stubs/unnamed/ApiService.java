// Stand-in for the Intercom SDK's messenger API (the retrofit interface the recovered code names ApiService): the
// requests the app sends to the Intercom service.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {
    /** Uploads a voice recording with the user, the app id and the extra parts; suspends for the answer. */
    Object uploadAudio(MultipartBody.Part audio, MultipartBody.Part userData, MultipartBody.Part appId, List<MultipartBody.Part> parts, Continuation continuation);

    /** Posts the user's interactions with a conversation. */
    retrofit2.Call postInteraction(String conversationId, RequestBody body);
}
