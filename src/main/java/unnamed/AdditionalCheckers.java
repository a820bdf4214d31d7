/*
 * Gives a FIR session extra declaration and expression checker sets. Both sets are built once in
 * the constructor, so each getter call returns the same instance.
 */
package unnamed;

import org.jetbrains.kotlin.fir.FirSession;
import org.jetbrains.kotlin.fir.analysis.checkers.declaration.DeclarationCheckers;
import org.jetbrains.kotlin.fir.analysis.checkers.expression.ExpressionCheckers;
import org.jetbrains.kotlin.fir.analysis.extensions.FirAdditionalCheckersExtension;

public final class AdditionalCheckers extends FirAdditionalCheckersExtension {
    private final DeclarationCheckers declarationCheckers;
    private final ExpressionCheckers expressionCheckers;

    public AdditionalCheckers(FirSession firSession) {
        // The session goes to the extension superclass before either checker set is built.
        super(firSession);
        // The checker sets are created here and kept for the getters below
        this.declarationCheckers = (DeclarationCheckers) new CustomDeclarationCheckers();
        this.expressionCheckers = (ExpressionCheckers) new CustomExpressionCheckers();
    }

    @Override
    public DeclarationCheckers getDeclarationCheckers() {
        return declarationCheckers;
    }

    @Override
    public ExpressionCheckers getExpressionCheckers() {
        return expressionCheckers;
    }
}
