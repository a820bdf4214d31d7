// Stand-in for media3's AudioBecomingNoisyManager.EventListener, under the name the recovered player gives it: told when audio output is about to become noisy (headphones unplugged).
package unnamed;

public interface NoisyAudioListener {
    void onAudioBecomingNoisy();
}
