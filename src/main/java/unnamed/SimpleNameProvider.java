/*
 * Supplies the class's simple name as its label through a shared singleton.
 */
package unnamed;

public final class SimpleNameProvider implements ContainerSource {

    public static final SimpleNameProvider instance = new SimpleNameProvider();

    @Override
    public final String getLabel() {
        return SimpleNameProvider.class.getSimpleName();
    }
}
