/*
 * Builds the same trip continuation row as the constraint content lambda, but without start, end
 * or a channel. It lays out the stop image, hint, route-name box and headsign against four fresh
 * references, caching each constraint block in a slot. Around that layout it reads the scope's
 * helper hash. It registers onHelpersChanged only when the hash after the children are built
 * differs from the one read first.
 */
package com.calvalio.droid.route_details

import com.calvalio.droid.shared.ui.PillTextUtils
import com.calvalio.droid.shared.ui.ServiceNameComposables
import sydeto.java.src.TripContinuationListItem
import kotlin.jvm.internal.Lambda
import unnamed.Action1
import unnamed.AppUiUtils
import unnamed.BinaryInvoker
import unnamed.ColorSpecHelper
import unnamed.ComposeKeys
import unnamed.CompositeImageView
import unnamed.ConstraintScope
import unnamed.DensityScope
import unnamed.LinkedConstraintBlock
import unnamed.ModifierCompanion
import unnamed.ModifierUtils
import unnamed.MutableValue
import unnamed.NodeUpdater
import unnamed.OffsetConstraintBlock
import unnamed.PresetConstraintBlock
import unnamed.ProxyComposition
import unnamed.SlotDefaults
import unnamed.TextStyleDefaults
import unnamed.di4
import unnamed.ne4
import unnamed.oy1

/**
 * Unlike the constraint content variant, this class has no start, end or channel; its only outward
 * hook is onHelpersChanged.
 */
internal class TripContinuationListItemHelpersContent(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ConstraintScope,
    private val onHelpersChanged: ne4<Unit>,
    private val pathWidth: Float,
    private val densityObj: DensityScope,
    private val item: TripContinuationListItem,
) : Lambda<Unit>(2), BinaryInvoker<oy1, Int> {
  override fun invoke(oy: oy1, i: Int) {
    // The pass is skipped only when i masked by 3 is 2 and the composer can skip, as with i = 2 or
    // i = 6.
    if ((i and 3) == 2) {
      val oy2 = oy as di4
      if (oy2.canSkip()) {
        oy2.skipGroup()
        return
      }
    }
    contentTracker.value = Unit

    // Helpers hash before the scope is reset, compared at the end
    val ids = scope.helperHash
    scope.reset()
    val b1 = scope
    val composer = oy as di4

    composer.beginGroup(228162578)
    val b2 = b1.references().scope as ConstraintScope
    val m = b2.newReference()
    val m2 = b2.newReference()
    val m3 = b2.newReference()
    val m4 = b2.newReference()
    val f4: Float = ColorSpecHelper.dpToPx(pathWidth / 2.0f, densityObj)
    // Example: f4 = 8 and imageHeight = 30 give i2 = 8 + 24 - 15 + 1 = 18.
    val i2 = f4 + 24.0f - item.stopImage.foregroundImage.imageHeight / 2 + 1.0f
    val compositeImage = item.stopImage
    // Both change checks run because or does not short-circuit; the offset block is rebuilt if
    // either reports a change or the slot is empty.
    var a4 = composer.floatChanged(i2) or composer.valueChanged(m3)
    var local: Any? = composer.nextSlotValue()
    val empty = SlotDefaults.EMPTY
    if (a4 || local === empty) {
      local = OffsetConstraintBlock(i2, m3)
      composer.storeSlotValue(local)
    }
    CompositeImageView.draw(compositeImage, ConstraintScope.constrain(
      ModifierCompanion.instance,
      m2,
      local as Action1<*>
    ), composer, 0)
    val text = item.hint
    val style1 = TextStyleDefaults.typography.style16x20SemiBold
    local = composer.nextSlotValue()
    // No inputs are checked, so this block is made once and reused on later passes.
    if (local === empty) {
      local = PresetConstraintBlock(6.toByte())
      composer.storeSlotValue(local)
    }
    PillTextUtils.showLinkText(
      text,
      ConstraintScope.constrain(
        ModifierCompanion.instance,
        m3,
        local as Action1<*>
      ),
      style1,
      false,
      null,
      0,
      false,
      0,
      0,
      composer,
      0,
      0,
      2040
    )
    // The box constraint follows m3, so a new hint reference forces a new block.
    a4 = composer.valueChanged(m3)
    local = composer.nextSlotValue()
    if (a4 || local === empty) {
      local = LinkedConstraintBlock(m3, 20.toByte())
      composer.storeSlotValue(local)
    }
    val modifier5 = ConstraintScope.constrain(
      ModifierCompanion.instance,
      m,
      local as Action1<*>
    )
    // Box node holding the route name
    val policy = ProxyComposition.measurePolicy(ComposeKeys.topStart, false)
    val hashCode = composer.keyHash.hashCode()
    val locals = composer.localMap()
    val materialized = ModifierUtils.materialize(composer, modifier5)
    composer.beginReusableNode()
    // The node is created on first insertion and reused otherwise; the measure policy, locals, key
    // hash and modifier are updated in both cases.
    if (composer.insertMode) {
      composer.makeNode(androidx.compose.ui.node.d.b1)
    } else {
      composer.reuseNode()
    }
    NodeUpdater.update(composer, ComposeKeys.measurePolicySetter, policy)
    NodeUpdater.update(composer, ComposeKeys.localsSetter, locals)
    NodeUpdater.update(composer, ComposeKeys.keyHashSetter, hashCode)
    NodeUpdater.refreshKeyHash(composer)
    NodeUpdater.update(composer, ComposeKeys.modifierSetter, materialized)

    val routeName = item.routeName
    // The null and non-null cases open groups under different keys; with no route name, nothing is
    // drawn inside the box.
    if (routeName == null) {
      composer.beginGroup(-2039607848)
      composer.closeGroup(false)
    } else {
      composer.beginGroup(-2039607847)

      ServiceNameComposables.drawServiceName(
        routeName,
        ModifierUtils.withPadding(
          ModifierCompanion.instance,
          0.0f,
          8.0f,
          0.0f,
          0.0f,
          13
        ),
        false,
        false,
        0.0f,
        0.0f,
        null,
        composer,
        0,
        252
      )
      composer.closeGroup(false)
    }
    composer.closeGroup(true)
    val text3 = item.headsign
    val style3 = TextStyleDefaults.typography.style22x24Bold

    // The headsign hangs off the route-name box reference m and its block is rebuilt when m
    // changes.
    a4 = composer.valueChanged(m)
    local = composer.nextSlotValue()
    if (a4 || local === empty) {
      local = LinkedConstraintBlock(m, 21.toByte())
      composer.storeSlotValue(local)
    }

    PillTextUtils.showLinkText(
      text3,
      ConstraintScope.constrain(
        ModifierCompanion.instance,
        m4,
        local as Action1<*>
      ),
      style3,
      false,
      null,
      0,
      false,
      0,
      0,
      composer,
      0,
      0,
      2040
    )
    composer.closeGroup(false)

    // Registration happens only on a pass where building the children changed the hash; an equal
    // hash registers nothing.
    if (scope.helperHash != ids) {
      AppUiUtils.bindScrollHandler(composer, onHelpersChanged)
    }
  }
}
