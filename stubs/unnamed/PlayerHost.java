// Stand-in for media3's MediaCodecAudioRenderer under the name the re-homed player code in `unnamed` gives it: the audio renderer, holding the dispatcher of its audio events.
package unnamed;

public final class PlayerHost {
    public final AudioHandler audioHandler;

    public PlayerHost(AudioHandler audioHandler) {
        this.audioHandler = audioHandler;
    }
}
