package unnamed;

/**
 * What a Transformer (the type parameter resolver that MultiRoleHolder kind 27 keeps) is asked to
 * resolve: a type parameter of a Java declaration. No member of it is read where it is named.
 */
public interface MediaItemRequest {
}
