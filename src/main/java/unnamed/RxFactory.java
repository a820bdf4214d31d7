/*
 * Single factory method that builds an RxResult from RxPlugins; hashCode is redeclared here.
 */
package unnamed;

public interface RxFactory {
    @Override
    int hashCode();

    RxResult create(RxPlugins plugins);
}
