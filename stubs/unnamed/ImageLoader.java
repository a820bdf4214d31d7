// Stand-in for coil3's ImageLoader under the name the recovered code uses: what loads image requests
// (coil3.a, the real loader, is the one implementation).
package unnamed;

public interface ImageLoader {
}
