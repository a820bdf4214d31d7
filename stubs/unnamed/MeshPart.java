// Stands in for media3's Projection.SubMesh: one part of a spherical video's projection mesh, its
// texture id, drawing mode, vertex positions (three floats each) and texture coordinates (two each).
package unnamed;

public final class MeshPart {
    public final int textureId;
    public final int mode;
    public final float[] vertices;
    public final float[] textureCoords;

    public MeshPart(int textureId, int mode, float[] vertices, float[] textureCoords) {
        this.textureId = textureId;
        this.mode = mode;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
    }
}
