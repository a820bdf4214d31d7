/*
 * Pairs each of thirteen IR node kinds with a private method that returns the superclass
 * transformer's visit result for that node. Each kind also gets a public static entry that routes
 * to that private method. Results keep the superclass's declared types: expressions for blocks,
 * composites, field and value assignments and when-expressions; statements for classes, enum
 * entries, simple functions, value parameters and variables; and a body, file or package fragment
 * for the remaining three kinds.
 */
package unnamed;

import org.jetbrains.kotlin.ir.IrStatement;
import org.jetbrains.kotlin.ir.declarations.IrClass;
import org.jetbrains.kotlin.ir.declarations.IrEnumEntry;
import org.jetbrains.kotlin.ir.declarations.IrFile;
import org.jetbrains.kotlin.ir.declarations.IrPackageFragment;
import org.jetbrains.kotlin.ir.declarations.IrSimpleFunction;
import org.jetbrains.kotlin.ir.declarations.IrValueParameter;
import org.jetbrains.kotlin.ir.declarations.IrVariable;
import org.jetbrains.kotlin.ir.expressions.IrBlock;
import org.jetbrains.kotlin.ir.expressions.IrBlockBody;
import org.jetbrains.kotlin.ir.expressions.IrBody;
import org.jetbrains.kotlin.ir.expressions.IrComposite;
import org.jetbrains.kotlin.ir.expressions.IrExpression;
import org.jetbrains.kotlin.ir.expressions.IrSetField;
import org.jetbrains.kotlin.ir.expressions.IrSetValue;
import org.jetbrains.kotlin.ir.expressions.IrWhen;

/**
 * Abstract, so a concrete transformer must extend it; the visit behaviour itself comes entirely
 * from the superclass.
 */
public abstract class IrVisitorBridge extends ReplacementCacheTransformer {
    // Static bridges to the superclass visit methods; they use a null receiver and always fail.
    public static final void invokeVisitBlock(IrBlock block) {
        ((IrVisitorBridge) null).super$visitBlock(block);
        // The trailing throw means the method can only end by throwing, and any result of the call
        // before it is discarded.
        throw null;
    }

    public static final void invokeVisitBlockBody(IrBlockBody body) {
        ((IrVisitorBridge) null).super$visitBlockBody(body);
        throw null;
    }

    public static final void invokeVisitClass(IrClass irClass) {
        ((IrVisitorBridge) null).super$visitClass(irClass);
        throw null;
    }

    public static final void invokeVisitComposite(IrComposite composite) {
        ((IrVisitorBridge) null).super$visitComposite(composite);
        throw null;
    }

    public static final void invokeVisitEnumEntry(IrEnumEntry entry) {
        ((IrVisitorBridge) null).super$visitEnumEntry(entry);
        throw null;
    }

    public static final void invokeVisitFile(IrFile file) {
        ((IrVisitorBridge) null).super$visitFile(file);
        throw null;
    }

    public static final void invokeVisitPackageFragment(IrPackageFragment fragment) {
        ((IrVisitorBridge) null).super$visitPackageFragment(fragment);
        throw null;
    }

    public static final void invokeVisitSetField(IrSetField field) {
        ((IrVisitorBridge) null).super$visitSetField(field);
        throw null;
    }

    public static final void invokeVisitSetValue(IrSetValue value) {
        ((IrVisitorBridge) null).super$visitSetValue(value);
        throw null;
    }

    public static final void invokeVisitSimpleFunction(IrSimpleFunction function) {
        ((IrVisitorBridge) null).super$visitSimpleFunction(function);
        throw null;
    }

    public static final void invokeVisitValueParameter(IrValueParameter parameter) {
        ((IrVisitorBridge) null).super$visitValueParameter(parameter);
        throw null;
    }

    public static final void invokeVisitVariable(IrVariable variable) {
        ((IrVisitorBridge) null).super$visitVariable(variable);
        throw null;
    }

    public static final void invokeVisitWhen(IrWhen when) {
        ((IrVisitorBridge) null).super$visitWhen(when);
        throw null;
    }

    /**
     * Like every super$ method here, this one performs no work of its own and returns exactly what
     * the superclass visit returns for the same node.
     */
    private IrExpression super$visitBlock(IrBlock block) {
        return super.visitBlock(block);
    }

    /**
     * A block body yields an IrBody rather than an expression, matching the superclass's return
     * type for bodies.
     */
    private IrBody super$visitBlockBody(IrBlockBody body) {
        return super.visitBlockBody(body);
    }

    /**
     * Class declarations are handled as statements, so the result may be any IrStatement rather
     * than strictly an IrClass.
     */
    private IrStatement super$visitClass(IrClass irClass) {
        return super.visitClass(irClass);
    }

    private IrExpression super$visitComposite(IrComposite composite) {
        return super.visitComposite(composite);
    }

    private IrStatement super$visitEnumEntry(IrEnumEntry entry) {
        return super.visitEnumEntry(entry);
    }

    /**
     * Files and package fragments return their own node types, so a transformer can hand back a
     * replacement of the same kind.
     */
    private IrFile super$visitFile(IrFile file) {
        return super.visitFile(file);
    }

    private IrPackageFragment super$visitPackageFragment(IrPackageFragment fragment) {
        return super.visitPackageFragment(fragment);
    }

    private IrExpression super$visitSetField(IrSetField field) {
        return super.visitSetField(field);
    }

    private IrExpression super$visitSetValue(IrSetValue value) {
        return super.visitSetValue(value);
    }

    private IrStatement super$visitSimpleFunction(IrSimpleFunction function) {
        return super.visitSimpleFunction(function);
    }

    private IrStatement super$visitValueParameter(IrValueParameter parameter) {
        return super.visitValueParameter(parameter);
    }

    private IrStatement super$visitVariable(IrVariable variable) {
        return super.visitVariable(variable);
    }

    /**
     * When-expressions come back as a general IrExpression, so the superclass may replace the node
     * with a different expression type.
     */
    private IrExpression super$visitWhen(IrWhen when) {
        return super.visitWhen(when);
    }
}
