package unnamed;

import org.jetbrains.kotlin.fir.FirSession;
import org.jetbrains.kotlin.fir.analysis.checkers.declaration.DeclarationCheckers;
import org.jetbrains.kotlin.fir.analysis.checkers.expression.ExpressionCheckers;
import org.jetbrains.kotlin.fir.analysis.extensions.FirAdditionalCheckersExtension;

/**
 * Bound to one FirSession; each construction builds a fresh pair of checker set objects.
 */
public final class AdditionalCheckers extends FirAdditionalCheckersExtension {
    public AdditionalCheckers(FirSession firSession) {
        super(firSession);
        // The checker sets are created here but not kept
        DeclarationCheckers declarationCheckers = (DeclarationCheckers) new CustomDeclarationCheckers();
        ExpressionCheckers expressionCheckers = (ExpressionCheckers) new CustomExpressionCheckers();
    }
}
