package unnamed;

/** How a glance image is shown (ComposeLambda kind 17 passes it to glance's Image); no site reads a member of it. */
public final class GlanceSpec {
}
