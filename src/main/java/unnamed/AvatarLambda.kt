package unnamed

import com.calvalio.droid.shared.model.cpp.royale.Avatar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import sydeto.java.src.Appreciation

/**
 * The derived avatar list of an appreciation section: 0 gives the background avatars, 1 the
 * riders.
 */
class AvatarLambda(val appreciation: Appreciation, val tag: Byte) : () -> ImmutableList<Avatar> {
    override fun invoke(): ImmutableList<Avatar> =
        when (tag.toInt()) {
            0 -> appreciation.backgroundAvatars.toImmutableList()
            else -> appreciation.riders.toImmutableList()
        }
}
