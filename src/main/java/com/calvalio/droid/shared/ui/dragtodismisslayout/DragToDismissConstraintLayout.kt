/*
 * A ConstraintLayout that turns vertical finger drags and nested-scroll events from its children
 * into calls on a DragToDismissEngine. It shows or hides a DragToDismissOverlay child when the
 * engine calls back through DragToDismissListener. initialize reads two attribute sets in order:
 * the layout attributes build the engine, then, when automatic, the overlay attributes build an
 * overlay child. The overlay's generated id goes to the engine, and an OverlayLayoutListener sets
 * the overlay's constraints later. A direct-touch drag starts only when ACTION_DOWN lands on a
 * view listed in touchableViewsIds; those views are looked up lazily in onLayout and kept as weak
 * references.
 */
package com.calvalio.droid.shared.ui.dragtodismisslayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import dragtodismiss.DragToDismissEngine
import dragtodismiss.DragToDismissListener
import java.lang.ref.WeakReference
import styleable.Styleable
import util.ViewUtils

class DragToDismissConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), DragToDismissListener {
    private var automatic = true
    private lateinit var engine: DragToDismissEngine
    private var hasScrollableChild = false
    /**
     * Starts true, so the first event passes the gate in onTouchEvent even over a scrollable
     * child; ACTION_DOWN then recomputes it.
     */
    private var isDragging = true
    /**
     * -1f means no drag is recorded; onTouchEvent calls endDrag only while a real value is held.
     */
    private var lastTouchY = -1f
    private var overlay: DragToDismissOverlay? = null
    private var scrollableView: View? = null
    private var touchableViews: List<WeakReference<View>> = listOf()
    var hideOverlayWhenDismissed = false
    val viewCache = mutableMapOf<Int, View>()
    val dragToDismissEnabled: Boolean
        get() = engine.dragToDismissEnabled

    var touchableViewsIds = arrayListOf<Int>()
        set(value) {
            field = value
            // Dropping the resolved references makes ensureTouchableViews look up the new ids on
            // the next changed layout.
            touchableViews = listOf()
        }

    init {
        initialize(context, attrs)
    }

    private fun ensureTouchableViews() {
        // Looks up views only when ids exist and nothing is cached yet, so later layouts reuse the
        // weak references; if no id matches, the lookup is retried on each changed layout.
        if (touchableViewsIds.size > 0 && touchableViews.isEmpty()) {
            refreshTouchableViews()
        }
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val dragToDismiss =
            context.obtainStyledAttributes(attrs, Styleable.DragToDismissLayout, 0, 0)
        // Index 0 of the layout attributes decides whether an overlay child is created; it
        // defaults to true.
        this.automatic = dragToDismiss.getBoolean(0, true)
        // The engine must exist before the overlay branch below, which writes engine.overlayId.
        this.engine = DragToDismissEngine(this, context, dragToDismiss)
        // Recycled straight after the engine constructor, so the engine can read this TypedArray
        // only during construction.
        dragToDismiss.recycle()
        with(context.obtainStyledAttributes(attrs, Styleable.DragToDismissOverlay, 0, 0)) {
            if (automatic) {
                val newOverlay = DragToDismissOverlay(context, this)
                this@DragToDismissConstraintLayout.overlay = newOverlay
                // Recycled only after the overlay constructor has applied these attributes.
                recycle()
                // The overlay needs a real id because show, hide and OverlayLayoutListener address
                // it through ConstraintSet calls.
                newOverlay.id = ViewCompat.generateViewId()
                with(engine) {
                    overlayId = newOverlay.id
                }
                addView(newOverlay)
                // Defers sizing and pinning the overlay until this layout has a measured size.
                viewTreeObserver.addOnGlobalLayoutListener(
                    OverlayLayoutListener(this@DragToDismissConstraintLayout, context)
                )
            } else {
                // Without an overlay the attributes are still released.
                recycle()
            }
        }
    }

    fun isTouchOnScrollable(event: MotionEvent?): Boolean {
        // False until onLayout has found a scrollable child.
        return scrollableView != null && ViewUtils.isTouchInside(scrollableView!!, event)
    }

    private fun isTouchOnTouchableView(event: MotionEvent?): Boolean {
        // Cleared references are skipped; the result is true if the event lies inside any
        // remaining view, and false for an empty list.
        return touchableViews.mapNotNull { it.get() }
            .map { ViewUtils.isTouchInside(it, event) }
            .any { it }
    }

    private fun refreshTouchableViews() {
        touchableViews =
            ViewUtils.findViewsByIds(this, touchableViewsIds).map { WeakReference(it) }
    }

    override fun onDismiss() {
        // With the flag off, the overlay and the engine position are left as they are.
        if (hideOverlayWhenDismissed) {
            overlay?.hide()
            engine.resetPosition()
        }
    }

    override fun onHideOverlay() {
        overlay?.hide()
    }

    override fun onShowOverlay() {
        overlay?.show()
    }

    fun beginDrag() {
        engine.startDrag()
    }

    fun endDrag() {
        engine.endDrag()
    }

    fun dragBy(dy: Float) {
        engine.dragBy(dy)
    }

    fun dismissDrag() {
        // Hides the overlay whatever hideOverlayWhenDismissed says.
        engine.dismiss()
        onHideOverlay()
    }

    /**
     * Reports no nested scroll in progress on any axis.
     */
    override fun getNestedScrollAxes() = SCROLL_AXIS_NONE

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Scrollable and touchable lookups run only when the bounds changed, not on every layout
        // pass.
        if (changed) {
            hasScrollableChild = ViewUtils.hasScrollable(this)
            if (hasScrollableChild) {
                scrollableView = ViewUtils.findScrollable(this)
            }
            ensureTouchableViews()
        }
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        // Flings are never consumed here and go on to the child.
        return false
    }

    override fun onNestedPreFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return false
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
    ) {
        // The engine receives the vertical delta and the consumed array, so it can take part of dy
        // before the child scrolls.
        engine.onPreScroll(dy, consumed)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        // Only the vertical distance the child could not scroll reaches the engine.
        engine.onScroll(dyUnconsumed)
    }

    override fun onNestedScrollAccepted(
        child: View,
        target: View,
        axes: Int,
    ) {
        // Intentionally left empty
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the new height is passed on.
        engine.onSizeChanged(h)
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        nestedScrollAxes: Int,
    ): Boolean {
        // If the engine returns false, Android sends no further nested-scroll callbacks to this
        // layout for that gesture.
        return engine.onStartNestedScroll(nestedScrollAxes)
    }

    override fun onStopNestedScroll(child: View) {
        engine.onStopNestedScroll()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Handles the touch itself only with no scrollable child, a touch outside it, or a drag
        // already under way; otherwise it goes straight to super.
        if (
            (!hasScrollableChild ||
                !isTouchOnScrollable(event) ||
                isDragging) && event != null
        ) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A drag begins only if the down lands inside a touchable view; with no
                    // touchable ids this is false, so direct touch never drags.
                    isDragging = isTouchOnTouchableView(event)
                    return if (isDragging) {
                        lastTouchY = event.rawY
                        engine.startDrag()
                        true
                    } else {
                        false
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    return if (isDragging) {
                        // rawY is in screen coordinates, so the delta stays correct if this layout
                        // moves during the drag. Moving the finger from 500 to 530 gives dy 30 and
                        // engine.dragBy(-30).
                        val dy = event.rawY - lastTouchY
                        engine.dragBy(-dy)
                        lastTouchY = event.rawY
                        true
                    } else {
                        false
                    }
                }

                else -> if (isDragging) {
                    // Any other action, such as UP or CANCEL, ends the drag once; resetting to -1f
                    // stops a second endDrag. The event then still goes to super.
                    if (lastTouchY != -1f) {
                        engine.endDrag()
                        lastTouchY = -1f
                    }
                } else {
                    return false
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setAutomatic(automatic: Boolean) {
        // automatic is read only by initialize, which runs in the constructor, so changing it
        // later neither adds nor removes the overlay.
        this.automatic = automatic
    }

    fun setCustomOverlayTitleId(customTitleId: Int) {
        // Uses the first TextView among the matches; nothing happens if none is found or there is
        // no overlay.
        ViewUtils.findViewsByIds(this, arrayListOf(customTitleId)).filterIsInstance<TextView>()
            .firstOrNull()?.let {
                overlay?.setCustomOverlayTitle(it)
            }
    }

    fun setIsDragToDismissEnabled(isEnabled: Boolean) {
        engine.dragToDismissEnabled = isEnabled
    }

    fun setListener(listener: DragToDismissListener) {
        engine.setListener(listener)
    }

    fun setTitle(title: Int) {
        overlay?.setTitle(title)
    }

    fun setTitleColor(color: Int) {
        overlay?.setTitleColor(color)
    }

    fun setTitleTranslationY(translation: Float) {
        overlay?.setTitleTranslationY(translation)
    }

    fun setupCustomOverlayViewIds(customOverlayViewsIds: ArrayList<Int>) {
        engine.setupCustomOverlayViewIds(customOverlayViewsIds)
    }

    fun setupMovableViewIds(idsViewToMove: ArrayList<Int>) {
        engine.setupMovableViewIds(idsViewToMove)
    }

    fun setupTouchableViewIds(idsViewToTouch: ArrayList<Int>) {
        // Goes through the property setter, so cached weak references are dropped and looked up
        // again.
        this.touchableViewsIds = idsViewToTouch
    }

    companion object {
        /**
         * Gives OverlayLayoutListener access to the private overlay.
         */
        fun getOverlay(layout: DragToDismissConstraintLayout): DragToDismissOverlay? {
            return layout.overlay
        }
    }
}
