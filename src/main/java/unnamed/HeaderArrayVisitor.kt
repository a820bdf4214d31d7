/*
 * Gathers one @Metadata string array during annotation visiting. It stores the array only when
 * visiting ends.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Collects the strings of a @Metadata annotation's d1 (index 0) or d2 (index 1) array into the
 * ClassHeaderReader its owner holds.
 */
class HeaderArrayVisitor(private val owner: TaggedHolder, private val index: Int) : AnnotationArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        // Any value that is not a String is skipped.
        if (value is String) values.add(value)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
    }

    override fun visitClassLiteral(classLiteralValue: ClassLiteralValue) {
    }

    /**
     * Returning null declines to visit nested annotations.
     */
    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor? = null

    override fun visitEnd() {
        // The owner's tag must be a ClassHeaderReader by the time visiting ends, or the cast
        // throws.
        val reader = owner.tag as ClassHeaderReader
        // Index 0 fills data and any other index fills strings. Each call replaces the reader's
        // earlier array.
        if (index == 0) reader.data = values.toTypedArray() else reader.strings = values.toTypedArray()
    }
}
