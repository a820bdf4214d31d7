// Stand-in for androidx.compose.ui.text.AnnotatedString: the text and its span styles by range.
package androidx.compose.ui.text

class AnnotatedString(val text: String, val spanStyles: List<Range<Any>> = emptyList()) : CharSequence by text {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    override fun toString() = text

    /** The text from startIndex to endIndex with the ranges that overlap it, clipped to it and shifted to start at 0. */
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString =
        if (startIndex == 0 && endIndex == text.length) this
        else AnnotatedString(text.substring(startIndex, endIndex), spanStyles.filter { intersects(startIndex, endIndex, it.start, it.end) }
            .map { Range(it.item, maxOf(startIndex, it.start) - startIndex, minOf(endIndex, it.end) - startIndex, it.tag) })

    /** The string annotations under tag that overlap start..end; a collapsed range finds those covering start. */
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        spanStyles.filter { it.tag == tag && it.item is String && intersects(start, end, it.start, it.end) }
            .map { Range(it.item as String, it.start, it.end, it.tag) }

    fun hasStringAnnotations(tag: String, start: Int, end: Int): Boolean = getStringAnnotations(tag, start, end).isNotEmpty()

    private fun intersects(start: Int, end: Int, rangeStart: Int, rangeEnd: Int): Boolean =
        maxOf(start, rangeStart) < minOf(end, rangeEnd) ||
            (start == end && rangeStart <= start && start < rangeEnd) ||
            (rangeStart == rangeEnd && start <= rangeStart && rangeStart < end)

    /**
     * Builds an annotated string: pushed styles and string annotations cover the text appended
     * until they are popped (or to the end). Styles are kept with an empty tag, annotations with
     * theirs, inline content under Compose's inline content tag.
     */
    class Builder {
        private val text = StringBuilder()
        private val ranges = ArrayList<Range<Any>>()
        private val open = ArrayList<Int>()

        val length: Int get() = text.length

        fun append(value: String) {
            text.append(value)
        }

        fun append(value: Char) {
            text.append(value)
        }

        fun append(value: AnnotatedString) {
            val offset = text.length
            text.append(value.text)
            value.spanStyles.forEach { ranges.add(Range(it.item, it.start + offset, it.end + offset, it.tag)) }
        }

        fun pushStyle(style: SpanStyle): Int = push(style, "")

        fun pushStringAnnotation(tag: String, annotation: String): Int = push(annotation, tag)

        private fun push(item: Any, tag: String): Int {
            ranges.add(Range(item, text.length, -1, tag))
            open.add(ranges.size - 1)
            return open.size - 1
        }

        fun pop() {
            val index = open.removeAt(open.size - 1)
            ranges[index] = ranges[index].copy(end = text.length)
        }

        /** Pops until the style or annotation pushed at index is closed. */
        fun pop(index: Int) {
            while (open.size > index) pop()
        }

        fun appendInlineContent(id: String, alternateText: String = "\uFFFD") {
            val start = text.length
            text.append(alternateText)
            ranges.add(Range(id, start, text.length, "androidx.compose.foundation.text.inlineContent"))
        }

        fun toAnnotatedString(): AnnotatedString =
            AnnotatedString(text.toString(), ranges.map { if (it.end < 0) it.copy(end = text.length) else it })
    }
}
