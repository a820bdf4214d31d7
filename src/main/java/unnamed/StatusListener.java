package unnamed;

/**
 * A per-model setting lookup (CallbackHandler's config lookup): the value for a model id, or null
 * when there is none.
 */
public interface StatusListener {
    String zza(String modelId);
}
