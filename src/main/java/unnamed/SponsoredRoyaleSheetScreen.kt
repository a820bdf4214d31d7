/*
 * Shows a sponsored sheet as a bottom sheet. onVisibilityChanged hands the value to showSheet,
 * which, for a non-null sheet, sets up sheet state at FiveSixthExpanded and calls showSheetContent
 * with a Boolean from wh.J as isDark. showSheetContent builds the modifier, elevation, colours and
 * content lambda and passes them to SheetLayoutDefaults. Each composable packs per-argument change
 * bits into an int and ends by storing a jha or ur1 built from its own arguments in the object
 * returned by t().
 */
package unnamed

import com.calvalio.droid.shared.compose.BackgroundEffectType
import com.calvalio.droid.shared.compose.TransitBottomSheetState
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.SponsoredRoyaleSheet

class SponsoredRoyaleSheetScreen : ViperBottomSheetFragment(SponsoredRoyaleSheetViewModel::class.java) {
    /**
     * A non-null value of another type throws ClassCastException here.
     */
    override fun onVisibilityChanged(value: Any?, compose: ComposerImpl) {
        showSheet(value as SponsoredRoyaleSheet?, compose, 0)
    }

    /**
     * Shows the Sponsored Royale Sheet
     */
    fun showSheet(sheet: SponsoredRoyaleSheet?, composer: Composer, i: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.f0(65924881)
        // Each argument gets two bits, sheet in bits 1-2 and this in bits 4-5, ORed onto the
        // caller's flags. With i = 0, a changed sheet and an unchanged this give 4 | 16 = 20; 20
        // and 0x13 is 16, not 18, so the body runs.
        val changed = (if (composerImpl.f(sheet)) 4 else 2) or i or (if (composerImpl.f(this)) 32 else 16)
        if (composerImpl.T(changed and 1, (changed and 0x13) != 18)) {
            if (sheet == null) {
                // A null sheet stores the kind 0 jha and returns early, so the kind 1 jha at the
                // end is never built for it.
                val c2 = composerImpl.t()
                if (c2 != null) {
                    c2.d = jha(this, sheet, i, 0.toByte())
                }
                return
            } else {
                // The flags move this's bits down into showBottomSheet's first slot and up to bits
                // 13-15 for showSheetContent: with changed = 20, showBottomSheet gets 2 | 0x30 =
                // 50 and showSheetContent gets 4 | 8192 = 8196.
                showSheetContent(
                    sheet,
                    wh.J(composerImpl),
                    TransitUiUtils2.showBottomSheet(
                        this,
                        TransitBottomSheetValue.FiveSixthExpanded,
                        composerImpl,
                        ((changed shr 3) and 0xe) or 0x30,
                        6
                    ),
                    null,
                    composerImpl,
                    (changed and 0xe) or ((changed shl 9) and 0xe000)
                )
            }
        } else {
            composerImpl.W()
        }
        val c3 = composerImpl.t() ?: return
        c3.d = jha(this, sheet, i, 1.toByte())
    }

    /**
     * Lays out the sponsored royale sheet with its rounded shape, elevation and background.
     */
    fun showSheetContent(
        sheet: SponsoredRoyaleSheet,
        isDark: Boolean,
        sheetState: TransitBottomSheetState,
        modifier: p97?,
        composer: Composer,
        i: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.f0(-1530402791)
        val changed = (if (composerImpl.f(sheet)) 4 else 2) or
                i or
                (if (composerImpl.g(isDark)) 32 else 16) or
                (if (composerImpl.f(sheetState)) 256 else 128) or
                3072
        // this is compared only when the caller left bits 13-14 empty; calls from showSheet always
        // set 8192 or 16384 there, so they skip the comparison.
        val changed1 = if ((i and 24576) == 0) {
            changed or (if (if ((i and 32768) == 0) composerImpl.f(this) else composerImpl.h(this)) 16384 else 8192)
        } else {
            changed
        }
        // The body skips only if every slot shows its unchanged pattern: 2, 16, 128, 1024 from the
        // forced 3072, and 8192 make 9362 after masking with 9363.
        val usedModifier: p97?
        if (composerImpl.T(changed1 and 1, (changed1 and 9363) != 9362)) {
            val density = composerImpl.j(o02.h) as wy2
            val sheetShape = pe9.d(32.0f, 32.0f, 12)
            var remembered = composerImpl.Q()
            // The semantics block has no keys, so x2a is created once and reused in every later
            // composition.
            if (remembered === ny1.a) {
                remembered = x2a(27.toByte())
                composerImpl.n0(remembered)
            }
            val semanticsBlock = remembered as Function1
            val modifierCompanion = m97.a
            val modifier2 = hsb.U(xv9.b(modifierCompanion, false, semanticsBlock), "SponsoredRoyaleSheet")
            val shadowElevation = DensityUnitConversions.z(32.0f, density)
            // Packs the same pixel value into both 32-bit halves
            val packedElevation = (java.lang.Float.floatToRawIntBits(shadowElevation).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(shadowElevation).toLong() and 0xffffffffL)
            val backgroundColor = sheet.backgroundStyle.backgroundColor.asColor(isDark)
            val backgroundEffectType: BackgroundEffectType =
                BackgroundEffects.effectType(sheet.backgroundStyle.backgroundEffect, isDark)
            val s = csc.b0(-713026626, composerImpl, ts0(sheetShape, sheet, this, isDark, 28.toByte()))

            BottomSheetKt.SheetLayoutDefaults(mq6.b_2, s, sheetState, modifier2, packedElevation, 0L, 36.0f, backgroundColor, 0.0f,
                backgroundEffectType, false, null, null, null, composerImpl, 0x36 or (changed1 and 0x380), 0, 15648)
            // When the body composes, the restart gets m97.a instead of the caller's modifier;
            // when it is skipped, the restart keeps the modifier passed in.
            usedModifier = modifierCompanion
        } else {
            composerImpl.W()
            usedModifier = modifier
        }
        val endRestartGroup = composerImpl.t() ?: return
        endRestartGroup.d = ur1(this, sheet, isDark, sheetState, usedModifier, i, 3.toByte())
    }
}
