package unnamed;

/** The state of a styled container (FloatRounding.ThemedContainer); no site reads a member of it. */
public final class ContainerState {
}
