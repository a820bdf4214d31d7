package unnamed;

/**
 * A declaration that can give the Java declaration it stands for, or null when it finds none
 * (DispatchingInvoker kind 3).
 */
public interface JavaDeclarationProvider {
    Object findJavaDeclaration();
}
