// Stand-in for media3's MediaMetadata.Builder under the name the recovered metadata entry (SampleDescriptor) gives it: what an entry may fill in. No media is played here, so no member is called.
package unnamed;

public final class SampleListener {
}
