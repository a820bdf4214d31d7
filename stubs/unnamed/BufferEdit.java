// Stands in for Compose foundation's EditCommand: one edit of an editing buffer.
package unnamed;

public interface BufferEdit {
    void applyTo(EditBuffer buffer);
}
