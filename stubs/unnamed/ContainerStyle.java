// Stand-in for the Intercom SDK's container style under the name the re-homed code in `unnamed`
// gives it: a container's background colour (packed as a Compose colour), its corner radius and
// padding in dp.
package unnamed;

public final class ContainerStyle {
    public final long backgroundColor;
    public final float cornerRadius;
    public final float padding;

    public ContainerStyle(long backgroundColor, float cornerRadius, float padding) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
    }
}
