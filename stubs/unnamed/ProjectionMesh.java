// Stands in for media3's Projection.Mesh: the parts of one projection mesh.
package unnamed;

public final class ProjectionMesh {
    public final MeshPart[] parts;

    public ProjectionMesh(MeshPart[] parts) {
        this.parts = parts;
    }
}
