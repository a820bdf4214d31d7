package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** A search field's texts as the user edits it: each new text after the one the field starts with. */
fun <T> searchTextFlow(texts: Flow<T>): Flow<T> = texts.drop(1)
