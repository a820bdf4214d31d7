package unnamed;

/**
 * Told when a menu changes how it is shown (as actions or as a list).
 */
public interface ViewTransactionListener {
    void onModeChange(ViewTransaction menu);
}
