package unnamed;

/** Something that composes content under a value it is handed (the value is untyped). */
public interface NodeHolder {
    void render(Object value, androidx.compose.runtime.internal.a content, Composer composer, int changed);
}
