// Stand-in for androidx.compose.runtime (Composer and ComposerImpl, with the obfuscated member names).
// The two classes are declared under the names the re-homed code in `unnamed` gives them
// (stubs/unnamed/ComposeRuntime.kt); here they are aliases.
// There is no compiler plugin: lowered code passes the composer itself, source-level code finds it
// through currentComposer. Groups keep the remembered values of each call site between
// compositions; a state change composes the whole content again. Nothing is drawn: Text records
// its text in the composer.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

typealias Composer = unnamed.Composer
typealias ComposerImpl = unnamed.ComposerImpl

/** The composer of the composition that runs on this thread, for source-level composables. */
val currentComposer: Composer
    get() = ComposerImpl.active.get() ?: error("no composition is running")
