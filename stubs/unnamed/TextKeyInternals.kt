// Stand-in for Compose foundation's hardware-key handling of a text field under the names the
// re-homed key handler (TextFieldLambda) uses: the field's value (TextEdit), the selection a key
// press prepares (TextFieldState) with its composition (TextComposition) and lines (TextLines), the
// edit commands (StringChunk, TextDeletion) and the deletions a key asks for (KeyFilter, Boundary),
// the field's session (ComposeSession) with its selection controller (FieldController), its undo
// history (EditHistory, UndoNode) and its IME action (SessionOwner, FieldLayout, ImeOwner, ImeHandler).
// Nothing is laid out: a line is a paragraph, and there are no pages.
package unnamed

import androidx.compose.ui.text.AnnotatedString

private fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** A text field's value: its text, its selection and its composing range, both packed (start high, end low). */
class TextEdit(@JvmField val text: AnnotatedString, @JvmField val selection: Long = 0L, @JvmField val composition: Long? = null) {
    companion object {
        /** The lowered copy(text, selection) of [value]; the composing range is kept ([defaults] is the lowered default mask). */
        @JvmStatic
        fun copyOf(value: TextEdit, text: AnnotatedString, selection: Long, defaults: Int): TextEdit =
            TextEdit(text, selection, value.composition)
    }
}

/** The composing range of a value being edited, or null. */
class TextComposition(@JvmField var composingRange: Long?)

/** The lines of a text: here its paragraphs, as nothing wraps. */
class TextLines(private val text: String) {
    fun lineOf(offset: Int): Int = text.substring(0, offset).count { it == '\n' }

    fun lineStart(line: Int): Int {
        var start = 0
        repeat(line) { start = text.indexOf('\n', start) + 1 }
        return start
    }

    fun lineEnd(line: Int): Int = text.indexOf('\n', lineStart(line)).let { if (it < 0) text.length else it }

    val lineCount: Int get() = text.count { it == '\n' } + 1
}

/** Inserts [text] in place of the selection; [newCursorPosition] 1 puts the cursor after it. */
class StringChunk(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** Deletes [before] characters before the selection and [after] characters after it. */
class TextDeletion(@JvmField val before: Int, @JvmField val after: Int)

/**
 * The selection a key press prepares on a field's [annotated] value. Moves set the cursor;
 * [refreshSelection] turns the move into a selection from the original start.
 */
class TextFieldState(@JvmField val annotated: TextEdit, private val rtl: Boolean = false) {
    @JvmField val text: AnnotatedString = annotated.text
    @JvmField var selection: Long = annotated.selection
    @JvmField val composition = TextComposition(annotated.composition)
    private val anchor = (annotated.selection shr 32).toInt()
    private val lines = TextLines(text.text)

    /** The field's lines, by which the cursor moves up and down. */
    val textSpan: TextLines? get() = lines

    /** The field's visible page; nothing is laid out, so there is none. */
    val lineLayout: TextLines? get() = null

    private val cursor: Int get() = selection.toInt()

    fun isRtl(): Boolean = rtl

    fun select(start: Int, end: Int) {
        selection = packRange(start, end)
    }

    private fun setCursor(offset: Int) = select(offset, offset)

    private fun prevChar(from: Int): Int = if (from <= 0) 0 else text.text.offsetByCodePoints(from, -1)

    private fun nextChar(from: Int): Int = if (from >= text.length) text.length else text.text.offsetByCodePoints(from, 1)

    private fun prevWord(from: Int): Int {
        var i = from
        while (i > 0 && !text[i - 1].isLetterOrDigit()) i--
        while (i > 0 && text[i - 1].isLetterOrDigit()) i--
        return i
    }

    private fun nextWord(from: Int): Int {
        var i = from
        while (i < text.length && !text[i].isLetterOrDigit()) i++
        while (i < text.length && text[i].isLetterOrDigit()) i++
        return i
    }

    fun collapseLeft() = setCursor(if (rtl) nextChar(cursor) else prevChar(cursor))

    fun collapseRight() = setCursor(if (rtl) prevChar(cursor) else nextChar(cursor))

    fun moveWordLeft() = setCursor(prevWord(cursor))

    fun moveWordRight() = setCursor(nextWord(cursor))

    /** To the start of the paragraph, or of the one before when already there. */
    fun moveUp() {
        val line = lines.lineOf(cursor)
        val start = lines.lineStart(line)
        setCursor(if (start == cursor && line > 0) lines.lineStart(line - 1) else start)
    }

    /** To the end of the paragraph, or of the one after when already there. */
    fun moveDown() {
        val line = lines.lineOf(cursor)
        val end = lines.lineEnd(line)
        setCursor(if (end == cursor && line + 1 < lines.lineCount) lines.lineEnd(line + 1) else end)
    }

    fun lineStart(): Int? = lines.lineStart(lines.lineOf(cursor))

    fun lineEnd(): Int? = lines.lineEnd(lines.lineOf(cursor))

    /** The offset [delta] lines away at the cursor's column; past the first or last line, the text's start or end. */
    fun offsetByLine(span: TextLines, delta: Int): Int {
        val line = span.lineOf(cursor)
        val target = line + delta
        if (target < 0) return 0
        if (target >= span.lineCount) return text.length
        val column = cursor - span.lineStart(line)
        return minOf(span.lineStart(target) + column, span.lineEnd(target))
    }

    fun offsetByLineLayout(layout: TextLines, delta: Int): Int = offsetByLine(layout, delta)

    /** Keeps the original start, so the moves so far select. */
    fun refreshSelection() {
        selection = packRange(anchor, cursor)
    }

    /** A selection is deleted as it is; otherwise [edit] gives the deletion, if any. */
    fun collectRanges(edit: (TextFieldState) -> Any?): List<Any>? =
        if (TextRangeValue.isCollapsed(selection)) edit(this)?.let { listOf(it) } else listOf(StringChunk("", 1))

    internal fun prevCharOffset() = prevChar(cursor)
    internal fun nextCharOffset() = nextChar(cursor)
    internal fun prevWordOffset() = prevWord(cursor)
    internal fun nextWordOffset() = nextWord(cursor)
    internal fun cursorOffset() = cursor
}

/** The deletion of the character before the cursor (the only kind the key handler asks for). */
class KeyFilter(private val kind: Int) : (TextFieldState) -> Any? {
    override fun invoke(state: TextFieldState): Any? {
        check(kind == 29) { "unknown kind $kind" }
        val cursor = state.cursorOffset()
        return if (cursor == 0) null else TextDeletion(cursor - state.prevCharOffset(), 0)
    }
}

/**
 * The deletion up to a boundary: 0 the next character, 1 the previous word, 2 the next word, 3 from
 * the line start, 4 to the line end.
 */
class Boundary(private val kind: Int) : (TextFieldState) -> Any? {
    override fun invoke(state: TextFieldState): Any? {
        val cursor = state.cursorOffset()
        val deletion = when (kind) {
            0 -> TextDeletion(0, state.nextCharOffset() - cursor)
            1 -> TextDeletion(cursor - state.prevWordOffset(), 0)
            2 -> TextDeletion(0, state.nextWordOffset() - cursor)
            3 -> TextDeletion(cursor - state.lineStart()!!, 0)
            4 -> TextDeletion(0, state.lineEnd()!! - cursor)
            else -> throw IllegalStateException("unknown kind $kind")
        }
        return if (deletion.before == 0 && deletion.after == 0) null else deletion
    }
}

/** Performs an IME action (Done, Search, ...); true when it was handled. */
fun interface ImeHandler {
    fun perform(imeAction: Int): Boolean
}

class ImeOwner(@JvmField val imeHandler: ImeHandler)

class FieldLayout(@JvmField val owner: ImeOwner)

class SessionOwner(@JvmField val layout: FieldLayout)

/** One step of an undo or redo stack. */
class UndoNode(@JvmField val previous: UndoNode?, @JvmField val edit: Any?, merged: Boolean, defaults: Int)

/** A field's undo and redo stacks and the text length the undo stack holds. */
class EditHistory {
    @JvmField var undoHead: UndoNode? = null
    @JvmField var redoHead: UndoNode? = null
    @JvmField var storedLength: Int = 0

    /** Pushes [edit] unless it is the value on top; a new edit drops the redo stack. */
    fun record(edit: TextEdit) {
        val top = undoHead?.edit as TextEdit?
        if (top != null && top.text.text == edit.text.text && top.selection == edit.selection) return
        undoHead = UndoNode(undoHead, edit, false, 0)
        redoHead = null
        storedLength += edit.text.text.length
    }
}

/** The field's selection handles and its clipboard. */
class FieldController(private val session: ComposeSession) {
    @JvmField var showingHandles: Boolean = false
    @JvmField var clip: String? = null

    fun setShowingHandles(showing: Boolean) {
        showingHandles = showing
    }

    fun paste() {
        clip?.let { session.applyCommands(listOf(StringChunk(it, 1))) }
    }

    fun cut() {
        val selection = session.value.selection
        if (TextRangeValue.isCollapsed(selection)) return
        clip = session.value.text.text.substring(TextRangeValue.start(selection), TextRangeValue.end(selection))
        session.applyCommands(listOf(StringChunk("", 1)))
    }
}

/** A text field being edited: its value, whether it is one line, its IME action and where edits go. */
class ComposeSession(
    @JvmField var value: TextEdit,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    imeHandler: ImeHandler,
    @JvmField val onEdit: (TextEdit) -> Unit,
) {
    @JvmField val controller = FieldController(this)
    @JvmField val history = EditHistory()
    @JvmField val owner = SessionOwner(FieldLayout(ImeOwner(imeHandler)))

    /** Applies the commands in order to the value and hands the new value to [onEdit]. */
    fun applyCommands(commands: List<Any?>) {
        var current = value
        for (command in commands) {
            val text = current.text.text
            val start = TextRangeValue.start(current.selection)
            val end = TextRangeValue.end(current.selection)
            current = when (command) {
                is StringChunk -> {
                    val cursor = if (command.newCursorPosition > 0) start + command.text.length + command.newCursorPosition - 1
                    else start + command.newCursorPosition
                    val newText = text.substring(0, start) + command.text + text.substring(end)
                    val at = cursor.coerceIn(0, newText.length)
                    TextEdit(AnnotatedString(newText), packRange(at, at))
                }
                is TextDeletion -> {
                    val from = maxOf(0, start - command.before)
                    val to = minOf(text.length, end + command.after)
                    val newText = text.substring(0, from) + text.substring(start, end) + text.substring(to)
                    TextEdit(AnnotatedString(newText), packRange(from, from + end - start))
                }
                else -> throw IllegalArgumentException("unknown edit command $command")
            }
        }
        value = current
        onEdit(current)
    }
}
