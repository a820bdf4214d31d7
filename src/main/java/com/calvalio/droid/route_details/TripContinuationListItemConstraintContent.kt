/*
 * Lays out one trip continuation row in a constraint scope: a stop image, a hint line, a box
 * holding the route name, and a headsign line, each tied to its own reference. Each pass resets
 * the scope, creates four fresh references and builds the children in a fixed order. Constraint
 * blocks are cached in slots and rebuilt only when the values they depend on change. At the end it
 * registers a lambda that snapshots the scope's constraints and either seeds start and end or
 * sends the snapshot to the channel.
 */
package com.calvalio.droid.route_details

import androidx.constraintlayout.compose.CompositionSource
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
import unnamed.CompositionSourceRef
import unnamed.ConstraintScope
import unnamed.ConstraintSnapshot
import unnamed.DensityScope
import unnamed.LinkedConstraintBlock
import unnamed.ModifierCompanion
import unnamed.ModifierUtils
import unnamed.MutableValue
import unnamed.NodeUpdater
import unnamed.OffsetConstraintBlock
import unnamed.PresetConstraintBlock
import unnamed.ProxyComposition
import unnamed.ReceiveChannelLike
import unnamed.SlotDefaults
import unnamed.TextStyleDefaults
import unnamed.di4
import unnamed.ne4
import unnamed.oy1

internal class TripContinuationListItemConstraintContent(
    private val contentTracker: MutableValue,
    private val compositionSource: CompositionSourceRef,
    private val scope: ConstraintScope,
    private val channel: ReceiveChannelLike,
    private val start: MutableValue,
    private val end: MutableValue,
    private val pathWidth: Float,
    private val densityObj: DensityScope,
    private val item: TripContinuationListItem,
) : Lambda<Unit>(2), BinaryInvoker<oy1, Int> {
  /**
   * A pass is skipped only when i and 3 equals 2 and the composer reports it can skip; for example
   * i = 6 masks to 2 and may skip, while i = 7 masks to 3 and always runs the body.
   */
  override fun invoke(oy: oy1, i: Int) {
    if ((i and 3) == 2) {
      val oy2 = oy as di4
      if (oy2.canSkip()) {
        oy2.skipGroup()
        return
      }
    }
    contentTracker.value = Unit

    // Only an Unknown source is replaced; a source already set to something else is kept.
    if (compositionSource.source === CompositionSource.Unknown) {
      compositionSource.source = CompositionSource.Content
    }
    scope.reset()
    val b1 = scope
    val oy2 = oy as di4

    oy2.beginGroup(228162578)
    val b2 = b1.references().scope as ConstraintScope
    val m = b2.newReference()
    val m2 = b2.newReference()
    val m3 = b2.newReference()
    val m4 = b2.newReference()
    val f4: Float = ColorSpecHelper.dpToPx(pathWidth / 2.0f, densityObj)
    // Vertical offset for the stop image: for example, if f4 is 8 and imageHeight is 20, then i2 =
    // 8 + 24 - 10 + 1 = 23.
    val i2 = f4 + 24.0f - item.stopImage.foregroundImage.imageHeight / 2 + 1.0f
    val compositeImage = item.stopImage
    // Kotlin's or does not short-circuit, so both change checks always run; the offset block is
    // rebuilt if i2 or m3 changed or the slot is still empty.
    var it = oy2.floatChanged(i2) or oy2.valueChanged(m3)
    var local: Any? = oy2.nextSlotValue()
    val empty = SlotDefaults.EMPTY
    if (it || local === empty) {
      local = OffsetConstraintBlock(i2, m3)
      oy2.storeSlotValue(local)
    }
    CompositeImageView.draw(compositeImage, ConstraintScope.constrain(
      ModifierCompanion.instance,
      m2,
      local as Action1<*>
    ), oy2, 0)
    val text = item.hint
    val style1 = TextStyleDefaults.typography.style16x20SemiBold
    local = oy2.nextSlotValue()
    // This block depends on no inputs, so it is created once while the slot is empty and reused on
    // every later pass.
    if (local === empty) {
      local = PresetConstraintBlock(6.toByte())
      oy2.storeSlotValue(local)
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
      oy2,
      0,
      0,
      2040
    )
    // The route-name box is linked to the hint reference m3, so its block is rebuilt whenever m3
    // changes.
    it = oy2.valueChanged(m3)
    local = oy2.nextSlotValue()
    if (it || local === empty) {
      local = LinkedConstraintBlock(m3, 20.toByte())
      oy2.storeSlotValue(local)
    }
    val modifier5 = ConstraintScope.constrain(
      ModifierCompanion.instance,
      m,
      local as Action1<*>
    )
    // Box node holding the route name
    val policy = ProxyComposition.measurePolicy(ComposeKeys.topStart, false)
    val hashCode = oy2.keyHash.hashCode()
    val locals = oy2.localMap()
    val materialized = ModifierUtils.materialize(oy2, modifier5)
    oy2.beginReusableNode()
    // In insert mode a new node is created; otherwise the existing node is reused, and the setters
    // below apply in both cases.
    if (oy2.insertMode) {
      oy2.makeNode(androidx.compose.ui.node.d.b1)
    } else {
      oy2.reuseNode()
    }
    NodeUpdater.update(oy2, ComposeKeys.measurePolicySetter, policy)
    NodeUpdater.update(oy2, ComposeKeys.localsSetter, locals)
    NodeUpdater.update(oy2, ComposeKeys.keyHashSetter, hashCode)
    NodeUpdater.refreshKeyHash(oy2)
    NodeUpdater.update(oy2, ComposeKeys.modifierSetter, materialized)

    val routeName = item.routeName
    // A null route name still opens and closes an empty group, under a key different from the
    // non-null branch, so the two cases never share a group.
    if (routeName == null) {
      oy2.beginGroup(-2039607848)
      oy2.closeGroup(false)
    } else {
      oy2.beginGroup(-2039607847)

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
        oy2,
        0,
        252
      )
      oy2.closeGroup(false)
    }
    oy2.closeGroup(true)
    val text3 = item.headsign
    val style3 = TextStyleDefaults.typography.style22x24Bold

    val a3 = oy2.valueChanged(m)
    local = oy2.nextSlotValue()
    if (a3 || local === empty) {
      local = LinkedConstraintBlock(m, 21.toByte())
      oy2.storeSlotValue(local)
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
      oy2,
      0,
      0,
      2040
    )
    oy2.closeGroup(false)
    // The lambda is rebuilt when either the scope or the channel instance differs from the last
    // pass, or when nothing is stored yet.
    it = oy2.instanceChanged(scope) or oy2.instanceChanged(channel)
    local = oy2.nextSlotValue()
    if (it || local === empty) {
      local = object : Lambda<Unit>(0), ne4<Unit> {
        // Sends a copy of the current constraints once start and end are set; otherwise seeds both with it
        override fun invoke() {
          val snapshot = ConstraintSnapshot(scope.container.duplicate())
          if (start.value != null && end.value != null) {
            channel.push(snapshot)
            return
          }
          // With start or end still null, both are set to the same snapshot, so the next invoke
          // finds them non-null and sends to the channel instead.
          start.value = snapshot
          end.value = start.value
        }
      }
      oy2.storeSlotValue(local)
    }
    AppUiUtils.bindScrollHandler(oy2, local as ne4<Unit>)
  }
}
