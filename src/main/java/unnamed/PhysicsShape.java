package unnamed;

/** The shape of a body in the physics layout's world: a circle, a rectangle, a rounded or cut-corner rectangle, or a polygon given by its vertices (GenericShape). Sizes are in world units. */
public abstract class PhysicsShape {
}
