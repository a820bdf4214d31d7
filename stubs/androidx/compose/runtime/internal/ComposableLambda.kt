// Stand-in for androidx.compose.runtime.internal's composable lambdas (obfuscated g.b is
// rememberComposableLambda): without the compiler plugin the block itself is the lambda.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

object g {
    @JvmStatic
    fun <T> b(composer: Composer?, key: Int, block: T): T = block
}
