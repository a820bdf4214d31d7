package unnamed;

/** The style a StyleProvider resolves; its callers read nothing from it beyond its identity. */
public interface ResolvedStyle {
}
