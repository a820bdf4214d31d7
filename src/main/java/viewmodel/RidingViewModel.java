package viewmodel;

import android.app.Application;
import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.lifecycle.AndroidViewModel;

import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The riding screen's view model: whether a headset is connected, which decides whether the
 * ride's spoken instructions follow the headset or the speaker setting.
 */
public class RidingViewModel extends AndroidViewModel {
    private final BehaviorSubject<Boolean> headsetConnection = BehaviorSubject.create();
    private final AudioManager audioManager;
    private final AudioDeviceCallback deviceCallback = new AudioDeviceCallback() {
        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            publishHeadsetState();
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            publishHeadsetState();
        }
    };

    public RidingViewModel(Application application) {
        super(application);
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        // Registering reports the devices already connected, so the subject gets its first value.
        audioManager.registerAudioDeviceCallback(deviceCallback, null);
        publishHeadsetState();
    }

    /** Emits the current state on subscription, then each change. */
    public Observable<Boolean> getHeadsetConnection() {
        return headsetConnection.distinctUntilChanged();
    }

    public boolean isHeadsetConnected() {
        return TransitLib.isHeadphone();
    }

    private void publishHeadsetState() {
        headsetConnection.onNext(isHeadsetConnected());
    }

    @Override
    protected void onCleared() {
        audioManager.unregisterAudioDeviceCallback(deviceCallback);
        super.onCleared();
    }
}
