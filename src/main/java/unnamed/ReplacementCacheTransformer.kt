/*
 * An abstract IR transformer with helpers for symbol lookup, function remapping and primitive-type
 * mapping. Only toPrimitiveType returns normally. Each other helper dereferences a null value and
 * throws NullPointerException, and replaceFunction reaches that exception through
 * remapFunctionSymbol.
 */
package unnamed

import org.jetbrains.kotlin.backend.common.extensions.IrPluginContext
import org.jetbrains.kotlin.builtins.PrimitiveType
import org.jetbrains.kotlin.ir.declarations.IrClass
import org.jetbrains.kotlin.ir.declarations.IrFunction
import org.jetbrains.kotlin.ir.symbols.IrFunctionSymbol
import org.jetbrains.kotlin.ir.types.IrType
import org.jetbrains.kotlin.ir.types.isBoolean
import org.jetbrains.kotlin.ir.types.isByte
import org.jetbrains.kotlin.ir.types.isChar
import org.jetbrains.kotlin.ir.types.isDouble
import org.jetbrains.kotlin.ir.types.isFloat
import org.jetbrains.kotlin.ir.types.isInt
import org.jetbrains.kotlin.ir.types.isLong
import org.jetbrains.kotlin.ir.types.isShort
import org.jetbrains.kotlin.ir.util.DeepCopySymbolRemapper
import org.jetbrains.kotlin.ir.visitors.IrElementTransformerVoid
import org.jetbrains.kotlin.name.CallableId

abstract class ReplacementCacheTransformer : IrElementTransformerVoid() {
    // Always fails: the class is never available here.
    fun resolveIrClass(): IrClass {
        (null as IrClass?)!!.symbol
        throw NullPointerException()
    }

    companion object {
        // Always fails: no plugin context is available here.
        @JvmStatic
        fun findFunctions(id: CallableId) {
            (null as IrPluginContext?)!!.referenceFunctions(id)
            throw NullPointerException()
        }

        @JvmStatic
        fun replaceFunction(function: IrFunction) {
            // The return type is read and discarded. Control then passes to remapFunctionSymbol,
            // and that method's exception ends this call.
            function.returnType
            remapFunctionSymbol(function.symbol)
            throw NullPointerException()
        }

        // Always fails: no symbol remapper is available here.
        @JvmStatic
        fun remapFunctionSymbol(from: IrFunctionSymbol) {
            (null as DeepCopySymbolRemapper?)!!.getReferencedFunction(from)
            throw NullPointerException()
        }

        @JvmStatic
        fun toPrimitiveType(type: IrType): PrimitiveType? = when {
            // For example, the type Int gives PrimitiveType.INT.
            type.isInt() -> PrimitiveType.INT
            type.isBoolean() -> PrimitiveType.BOOLEAN
            type.isFloat() -> PrimitiveType.FLOAT
            type.isLong() -> PrimitiveType.LONG
            type.isDouble() -> PrimitiveType.DOUBLE
            type.isByte() -> PrimitiveType.BYTE
            type.isChar() -> PrimitiveType.CHAR
            type.isShort() -> PrimitiveType.SHORT
            else -> null
        }
    }
}
