package unnamed;

/** Keeps the modifier elements registered with it. */
public interface ModifierRegistry {
    void register(ModifierElement element);
}
