package unnamed;

/** Something that composes content under a key it is handed (the key is untyped). */
public interface ComposeHolder {
    void render(Object key, androidx.compose.runtime.internal.a content, Composer composer, int changed);
}
