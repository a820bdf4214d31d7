// Stand-in for material3's SnackbarData under the name the lowered Intercom code gives it: the snackbar a host shows, handed to Snackbar; nothing here reads it.
package unnamed;

public interface MaterialContentSpec {
}
