package unnamed;

/**
 * The empty substitution (TypeProjectionBase.STAR_PROJECTION): it keeps the base's defaults, so no
 * type is ever replaced.
 */
public final class StarProjection extends TypeProjectionBase {
}
