/*
 * Exposes one getter returning a KPropertyGetter as the source.
 */
package unnamed;

public interface DataSource2 {
    KPropertyGetter getSource();
}
