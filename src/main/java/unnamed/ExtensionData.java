package unnamed;

/**
 * A MessagePack extension value: its type byte and its payload.
 */
public interface ExtensionData {
    byte getType();

    byte[] getData();
}
