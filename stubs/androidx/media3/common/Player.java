// Stand-in for media3's androidx.media3.common.Player: a media player, which a player view shows. Nothing plays here.
package androidx.media3.common;

public interface Player {
}
