/*
 * Single-method factory that builds a SupportDatabase from an OpenHelperConfig.
 */
package unnamed;

public interface TransitionFactory {

    SupportDatabase create(OpenHelperConfig request);
}
