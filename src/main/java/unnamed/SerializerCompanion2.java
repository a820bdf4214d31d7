package unnamed;

public final class SerializerCompanion2 {
    /**
     * Always returns the same shared ConfigSerializerObject instance.
     */
    public final KSerializer serializer() {
        return ConfigSerializerObject.INSTANCE;
    }
}
