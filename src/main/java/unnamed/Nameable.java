package unnamed;

import android.view.View;
import com.calvalio.droid.shared.model.cpp.UserAction;

/**
 * The remaining roles of a multi-role holder: a pending result, an image to open full screen, a
 * WebVTT sample to parse into cues, and a user action to hand on.
 */
public interface Nameable {
    Deferred2 getDeferred();

    void openImageLightbox(String url, String fullUrl, View view);

    void parseWebVtt(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer2 output);

    void onUserAction(UserAction userAction);
}
