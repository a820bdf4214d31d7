// Stand-in for a composable lambda of three arguments (a lazy item's scope, the composer and the changed
// flags) under the name the re-homed code gives Kotlin's Function3.
package unnamed;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
}
