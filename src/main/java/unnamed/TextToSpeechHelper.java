/*
 * Singleton around Android TextToSpeech that speaks app text with audio focus, picking a voice
 * that matches the device language. The engine starts asynchronously: until onInit reports
 * success, or while a call is active, speak queues formatted text in pendingSpeech, and onInit
 * then sets up language and voice, sets ready under queueLock and replays the queue. Each
 * utterance is split on underscores with silent gaps and ends with a short silence under its own
 * utterance id. Permanent loss of audio focus, or stopSpeaking, clears the queue and stops the
 * engine.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.util.ULocale;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.TextUtils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.util.FormattedTextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TextToSpeechHelper implements TextToSpeech.OnInitListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Created lazily by getInstance and cleared in finalize.
     */
    public static TextToSpeechHelper instance;
    public final AudioManager audioManager;
    /**
     * Held weakly so the helper does not keep the context alive; speak and findVoice return early
     * when it is gone.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Built on the first requestAudioFocus and reused; stopSpeaking abandons it.
     */
    public volatile AudioFocusRequest focusRequest;
    /**
     * Guards the switch to ready; notifyAll wakes any thread waiting on it.
     */
    public final Object queueLock = new Object();
    /**
     * Text queued while the engine is not ready or a call is active; its own monitor guards it.
     */
    public final ArrayList pendingSpeech = new ArrayList<>();
    /**
     * Set once onInit succeeds and read outside locks, hence volatile.
     */
    public volatile boolean ready = false;
    /**
     * When non-null, onInit applies this voice before replaying queued text.
     */
    public String pendingVoiceName = null;
    public final TextToSpeech tts;

    public TextToSpeechHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.audioManager = (AudioManager) context.getSystemService("audio");
        // Passing this as the listener means onInit is called once the engine finishes starting.
        this.tts = new TextToSpeech(context, this);
    }

    /**
     * Synchronized on the class so concurrent callers cannot create two engines; the application
     * context is stored rather than the caller's.
     */
    public static TextToSpeechHelper getInstance(Context context) {
        TextToSpeechHelper helper;
        synchronized (TextToSpeechHelper.class) {
            helper = instance;
            if (helper == null) {
                helper = new TextToSpeechHelper(context.getApplicationContext());
                instance = helper;
            }
        }
        return helper;
    }

    /**
     * Compares only the primary language subtag: for device locale en-GB, voices tagged en-US or
     * en match, while enx-US does not, because the dash is required.
     */
    public static boolean isVoiceForLocale(Context context, Voice voice) {
        String language = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag().split("-")[0];
        String voiceTag = ULocale.createCanonical(voice.getLocale().toString()).toLanguageTag();
        return voiceTag.startsWith(language + "-") || voiceTag.equals(language);
    }

    /**
     * Drops voices that need the network, are legacy language voices or are not installed, groups
     * the rest by canonical tag, keeps groups sharing languageTag's primary language, and sorts
     * them with RankingComparator. Null voices gives an empty list.
     */
    public final ArrayList getVoicesForLanguage(String languageTag, Set voices) {
        if (voices == null) return new ArrayList();
        HashMap map = new HashMap<>();
        for (Voice voice : (Set<Voice>) voices) {
            if (!voice.isNetworkConnectionRequired()
                    && !voice.getFeatures().contains("legacySetLanguageVoice")
                    && !voice.getFeatures().contains("notInstalled")) {
                String tag = ULocale.createCanonical(voice.getLocale().toString()).toLanguageTag();
                List list = (List) map.computeIfAbsent(tag, new ListCollector((byte) 24));
                list.add(voice);
            }
        }
        String language = languageTag.split("-")[0];
        ArrayList result = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((String) entry.getKey()).startsWith(language + "-") || ((String) entry.getKey()).equals(language)) {
                result.addAll((Collection) entry.getValue());
            }
        }
        result.sort(new RankingComparator(this, languageTag, (byte) 2));
        return result;
    }

    /**
     * Usage 12 is navigation guidance, content type 1 is speech, and gain 3 is a transient ducking
     * request; true only when the request is granted (1).
     */
    public final boolean requestAudioFocus() {
        if (focusRequest == null) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(12)
                    .setContentType(1)
                    .build();
            focusRequest = new AudioFocusRequest.Builder(3)
                    .setAudioAttributes(attrs)
                    .setOnAudioFocusChangeListener(this)
                    .build();
        }
        return audioManager.requestAudioFocus(focusRequest) == 1;
    }

    /**
     * Returns the named voice only if it matches the device language; a null or empty name, a
     * missing voice list or a collected context give null.
     */
    public final Voice findVoice(String name) {
        Context context = this.contextRef.get();
        if (context != null) {
            Set voices = this.tts.getVoices();
            if (name == null || name.isEmpty() || voices == null) return null;
            // Only the first voice with that name is considered
            for (Voice v : (Set<Voice>) voices) {
                if (name.equals(v.getName())) {
                    return isVoiceForLocale(context, v) ? v : null;
                }
            }
        }
        return null;
    }

    /**
     * Preference order: the named voice, then the engine default if it matches the device
     * language, then the first ranked voice for that language; when none is found the engine keeps
     * its current voice.
     */
    public final void applyVoice(String name) {
        Voice voice = findVoice(name);
        TextToSpeech tts = this.tts;
        if (voice == null) {
            voice = tts.getDefaultVoice();
            Context context = this.contextRef.get();
            if (voice == null || (context != null && !isVoiceForLocale(context, voice))) {
                ArrayList voices = getVoicesForLanguage(
                        context.getResources().getConfiguration().getLocales().get(0).toLanguageTag(),
                        this.tts.getVoices());
                String fallbackName = null;
                if (!voices.isEmpty()) {
                    fallbackName = ((Voice) voices.get(0)).getName();
                }
                // Looked up by name so the same locale check applies; an empty list gives a null
                // name and thus null.
                voice = findVoice(fallbackName);
            }
        }
        if (voice != null) {
            tts.setVoice(voice);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Shuts the engine down and clears the shared instance when the helper is collected.
        this.tts.shutdown();
        instance = null;
        super.finalize();
    }

    public final void stopSpeaking() {
        // Uses the same monitor as speak, so stopping cannot interleave with queuing; an
        // IllegalArgumentException from the audio manager or engine is ignored.
        synchronized (this.pendingSpeech) {
            this.pendingSpeech.clear();
            if (this.tts != null && this.ready) {
                try {
                    if (this.focusRequest != null) {
                        this.audioManager.abandonAudioFocusRequest(this.focusRequest);
                    }
                    this.tts.stop();
                } catch (IllegalArgumentException e) {
                }
            }
        }
    }

    /**
     * Returns true only when the text was handed to the engine; queued, refused focus, missing
     * context or empty text all return false.
     */
    public final boolean speak(String text) {
        Context context = this.contextRef.get();
        if (context != null && !TextUtils.isEmpty(text)) {
            synchronized (this.pendingSpeech) {
                String expanded = FormattedTextUtils.format(
                        new SmartString(text), true, true, context);
                int mode = this.audioManager.getMode();
                // Mode 2 is an active phone call; text is then queued instead of played.
                boolean inCall = mode == 2;
                if (this.ready && !inCall) {
                    if (this.requestAudioFocus()) {
                        // Each non-empty part is queued (QUEUE_ADD) and followed by 250 ms of
                        // silence, so a_b yields a, pause, b, pause, and an empty part adds only a
                        // pause.
                        String[] parts = expanded.split("_");
                        HashMap textParams = new HashMap();
                        textParams.put("utteranceId", "default_play");
                        Bundle params = new Bundle();
                        params.putString("utteranceId", "default_play");
                        for (String part : parts) {
                            if (part.length() > 0) {
                                this.tts.speak(part, 1, params, "default_play");
                            }
                            this.tts.playSilentUtterance(250L, 1, "default_play");
                        }
                        HashMap unparams = new HashMap();
                        unparams.put("utteranceId", "dismiss_focus");
                        // A final 100 ms silence under the separate dismiss_focus id marks the end
                        // of this batch.
                        this.tts.playSilentUtterance(100L, 1, "dismiss_focus");
                        return true;
                    }
                    return false;
                }
                this.pendingSpeech.add(expanded);
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Only permanent loss (-1) stops speech; transient losses are ignored.
        if (focusChange == -1) {
            this.stopSpeaking();
        }
    }

    @Override
    public final void onInit(int status) {
        // On any status other than success (0) nothing is set up; ready stays false, so speak
        // keeps queuing.
        if (status == 0) {
            this.tts.setOnUtteranceProgressListener(new UtteranceListener(this));
            TextToSpeech tts = this.tts;
            try {
                Locale defaultLocale = Locale.getDefault();
                tts.setLanguage(defaultLocale);
                // Any result other than 0 leads to comparing the device locale with the engine's
                // own.
                if (tts.isLanguageAvailable(defaultLocale) != 0) {
                    Locale voiceLocale;
                    try {
                        // Prefers the default voice's locale, then the default language; if the
                        // engine throws, its current language is used.
                        voiceLocale = tts.getDefaultVoice() != null
                                ? tts.getDefaultVoice().getLocale()
                                : tts.getDefaultLanguage();
                    } catch (IllegalArgumentException e) {
                        voiceLocale = tts.getLanguage();
                    }
                    // The prompt is considered only when the engine's locale differs from the
                    // device default.
                    if (!defaultLocale.equals(voiceLocale)) {
                        Context context = this.contextRef.get();
                        if (context != null) {
                            SharedPreferences prefs = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
                            // The locale prompt appears at most once: the flag is written only once
                            // the dialog shows on the open screen, so a dialog that fails is tried
                            // again the next time the engine starts.
                            if (!prefs.contains("asked_to_change_locale")) {
                                try {
                                    new AlertDialog.Builder(TransitLib.instance.getContext(), R.style.DialogStyle)
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.speech_locale_settings_android)
                                            .setPositiveButton(R.string.settings,
                                                    new ContextClickListener(context, (byte) 5))
                                            .setNegativeButton(R.string.cancel, new SimpleClickListener((byte) 0))
                                            .show();
                                    prefs.edit().putBoolean("asked_to_change_locale", true).apply();
                                } catch (Exception e) {
                                    // The prompt is optional; initialization goes on without it
                                }
                            }
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                // The engine rejected the locale; keep its current settings
            }
            // Applied before ready is set, so replayed text already uses this voice.
            String voiceName = this.pendingVoiceName;
            if (voiceName != null) {
                this.applyVoice(voiceName);
            }
            synchronized (this.queueLock) {
                this.ready = true;
                this.queueLock.notifyAll();
            }
            HashMap params = new HashMap();
            params.put("utteranceId", "default_play");
            // The queue is copied and cleared first because speak may add to it again; this thread
            // already holds the monitor, and speak's synchronized block re-enters it.
            synchronized (this.pendingSpeech) {
                int mode = this.audioManager.getMode();
                boolean inCall = mode == 2;
                if (this.ready && !inCall) {
                    ArrayList replay = new ArrayList(this.pendingSpeech);
                    this.pendingSpeech.clear();
                    for (String text : (ArrayList<String>) replay) {
                        if (this.speak(text)) {
                            // Adds another 250 ms gap between replayed items.
                            this.tts.playSilentUtterance(250L, 1, "default_play");
                        }
                    }
                }
            }
        }
    }
}
