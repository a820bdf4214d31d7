package unnamed;

/**
 * The options a TFLite runtime is initialized with (TfLiteInitOptions is the one kind).
 */
public abstract class PackageQuery {
}
