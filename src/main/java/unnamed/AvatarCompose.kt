package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * An avatar in a circle of its background colour, ringed in its border colour when showBorder is
 * set, with its emoji, and its crown and rank when those may be shown. Sizes scale with size
 * (64 is 1.0). An animated avatar pops in from half its size when first shown.
 */
@Composable
fun AvatarCompose(
    avatar: Avatar,
    modifier: Modifier = Modifier,
    fillColor: Color = Color.Transparent,
    size: Int = 64,
    canDisplayCrown: Boolean = true,
    canDisplayRanking: Boolean = true,
    isAnimated: Boolean = true,
    showBorder: Boolean = true,
) {
    val context = LocalContext.current
    val scale = size / 64.0f
    val appeared = remember { mutableStateOf(!isAnimated) }
    LaunchedEffect(Unit) {
        appeared.value = true
    }
    val popScale by animateFloatAsState(if (appeared.value) 1.0f else 0.5f, popAnimationSpec(), label = "avatarScale")
    Box(
        modifier = modifier.graphicsLayer {
            scaleX = popScale
            scaleY = popScale
        },
        contentAlignment = Alignment.Center,
    ) {
        val circle = Modifier.size(size.dp).background(fillColor, CircleShape)
        val ringed = if (showBorder) {
            circle.background(Color(avatar.borderColor.get(context)), CircleShape).padding(4.dp * scale)
        } else {
            circle
        }
        Box(ringed.background(Color(avatar.backgroundColor.get(context)), CircleShape), contentAlignment = Alignment.Center) {
            // Type 0 shows the avatar id (an emoji) as text; a null id shows nothing.
            if (avatar.avatarType.ordinal == 0) {
                Text(avatar.avatarId ?: "")
            }
        }
        if (canDisplayCrown && avatar.hasRoyaleCrown) {
            Box(
                Modifier.align(Alignment.TopCenter)
                    .size(22.dp * scale, 14.dp * scale)
                    .background(Color(avatar.borderColor.get(context))),
            )
        }
        val rank = avatar.rankString
        if (canDisplayRanking && rank != null) {
            Text(
                rank,
                Modifier.align(Alignment.BottomCenter)
                    .background(Color(avatar.rankColor?.get(context) ?: 0), CircleShape)
                    .padding(horizontal = 7.dp * scale, vertical = 3.dp * scale),
                color = Color(avatar.rankTextColor?.get(context) ?: 0),
            )
        }
    }
}
