// Stand-in for media3's MediaSourceInfoHolder under the name the recovered code uses: a playlist item's uid and the
// timeline it had when it was read.
package unnamed;

public interface UidProvider {
    Object getUid();

    MediaTimeline getSource();
}
