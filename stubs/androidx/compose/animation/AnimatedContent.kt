// Stand-in for androidx.compose.animation's AnimatedContent: the scope a transition spec runs in
// (AnimatedContentTransitionScope, obfuscated c) and the transform it gives (ContentTransform).
package androidx.compose.animation

interface c

class ContentTransform
