package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * Follows the speech engine's utterances for a TextToSpeechHelper: when the closing
 * "dismiss_focus" silence of a speak call has played, the audio focus taken for it is released.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    public final TextToSpeechHelper helper;

    public UtteranceListener(TextToSpeechHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        if ("dismiss_focus".equals(utteranceId) && helper.focusRequest != null) {
            helper.audioManager.abandonAudioFocusRequest(helper.focusRequest);
        }
    }

    @Override
    public void onError(String utteranceId) {
    }
}
