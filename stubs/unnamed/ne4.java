// Stand-in for kotlin.jvm.functions.Function0 under the obfuscated name that lowered code implements and casts to.
package unnamed;

/**
 * Function0. Action0 and NoArgFunction are this build's other names of the one function type, so
 * ne4 is an Action0 (NearbySearchBarContent takes the search tap as one). Written in Java, as pe4 is.
 */
public interface ne4<R> extends Action0<R> {
}
