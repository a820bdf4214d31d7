/*
 * Lays out a row of trip tags that has to fit within a leg's width. bindTags clears the row and
 * adds a child for each text, image, price or crowding tag through addTagView, which puts the
 * spacing on the leading side chosen by fromRightToLeft; an optional "more" image is appended
 * last, hidden. hideOverflowTags then measures the row and, in right-to-left mode, hides tags from
 * the end until it fits within legWidth, showing the "more" image when there is still room for it.
 * bindTags has to run first, since it sets the legWidth and spacing that the overflow pass reads.
 */
package com.calvalio.droid.trip_planner.views

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import tagviews.PriceTagBinding
import tagviews.PriceTagView
import imageloading.TagImageLoadCallback
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.isNullOrEmpty
import com.calvalio.droid.shared.ui.OccupancyBubble
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.TextFormatting
import unnamed.FontProvider
import sydeto.java.src.TagCrowdingStatus
import sydeto.java.src.TagImage
import sydeto.java.src.TagList
import sydeto.java.src.TagPriceIndicator
import sydeto.java.src.TagText
import sydeto.java.src.TagType
import sydeto.java.src.TextTagType
import layoutlisteners.MoreImageLayoutListener
import tagviews.TagTextView
import unnamed.PixelConverter
import kotlin.math.roundToInt

class TimebarTagsView(
    context: Context,
    set: AttributeSet?,
) : LinearLayout(context, set, 0) {
    /**
     * Upper bound for a text tag's measured height; it defaults to the tagMaxHeight dimension.
     */
    var maxHeight: Int = context.resources.getDimensionPixelSize(R.dimen.tagMaxHeight)
    /**
     * Gap between tags in pixels, set by bindTags from the list's spacing in dp.
     */
    var spacing = 0
    /**
     * Width the tags must fit within; hideOverflowTags compares the measured row against it.
     */
    var legWidth = 0
    var fromRightToLeft = false

    init {
        // Reads the first styled attribute as the direction flag; any error while reading leaves
        // it false, and the attributes are recycled either way.
        val attributes = context.obtainStyledAttributes(set, R.styleable.TimebarTagsView, 0, 0)
        try {
            fromRightToLeft = attributes.getBoolean(0, false)
        } catch (_: Exception) {
        } finally {
            attributes.recycle()
        }
    }

    private val firstVisibleView
        get() = children.firstOrNull { it.visibility == View.VISIBLE }

    // The last child is the "more" image
    private val lastVisibleViewExceptMoreImage
        get() = children.lastOrNull { it.visibility == View.VISIBLE && it !== getChildAt(childCount - 1) }

    /**
     * Re-measures the whole row on every read, so each check in hideOverflowTags reflects the
     * visibility changes made just before it.
     */
    private val preferredWidth: Int
        get() {
            measure(-2, -2)
            return measuredWidth
        }

    /**
     * The spacing goes on the left in right-to-left mode and on the right otherwise, with the
     * margin on the other side cleared; the gravity differs to match.
     */
    fun addTagView(
        width: Int,
        height: Int,
        space: Int,
        tagView: View,
    ) {
        LayoutParams(width, height).apply {
            if (fromRightToLeft) {
                leftMargin = space
                rightMargin = 0
                gravity = 21
            } else {
                leftMargin = 0
                rightMargin = space
                gravity = 19
            }
            tagView.layoutParams = this
        }
        addView(tagView)
    }

    fun bindTags(
        tagList: TagList,
        legWidth: Int,
    ) {
        this.legWidth = legWidth
        // Converted from dp and rounded; for example, 4.4 px becomes 4.
        spacing = PixelConverter.dpToPx(tagList.spacing).roundToInt()
        // Each rebind starts with no children; an empty tag list returns here, so there is no
        // "more" image and no overflow pass.
        removeAllViews()
        if (tagList.tags.isEmpty()) {
            return
        }
        tagList.tags.forEachIndexed { index, tag ->
            when (tag.tagType) {
                TagType.Text -> {
                    tag as TagText
                    // Only a text tag at position 0 of the whole list loses its spacing; a text
                    // tag that follows an image still gets it.
                    val isFirstTextTag = index == 0
                    TagTextView(context).apply {
                        androidx.core.widget.TextViewCompat.setFirstBaselineToTopHeight(
                            this,
                            resources.getDimensionPixelSize(R.dimen.tagDimension),
                        )
                        setTextColor(
                            tag.textColor[context],
                        )
                        text = tag.text
                        setBackgroundColor(
                            tag.backgroundColor[context],
                        )
                        // Default tags have no padding, while Service tags get pill padding on
                        // every side and a different font.
                        when (tag.type) {
                            TextTagType.Default -> {
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tagTextSize))
                                setPadding(0, 0, 0, 0)
                                typeface = FontProvider.getTypeface(context)
                            }

                            TextTagType.Service -> {
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tagPillTextSize))
                                typeface = FontProvider.load(context)
                                resources.getDimensionPixelSize(R.dimen.tagPillSidePadding).let {
                                    val verticalPadding = resources.getDimensionPixelSize(R.dimen.tagPillTopBottomPadding)
                                    setPadding(it, verticalPadding, it, verticalPadding)
                                }
                            }
                        }
                        // Measured with unbounded width and a height of at most maxHeight; the
                        // measured width then becomes its fixed layout width.
                        measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(this@TimebarTagsView.maxHeight, View.MeasureSpec.AT_MOST),
                        )
                        addTagView(
                            measuredWidth,
                            -2,
                            if (!isFirstTextTag) spacing else 0,
                            this,
                        )
                    }
                }

                TagType.Image -> {
                    tag as TagImage
                    TransitImageView(context, null).apply {
                        setImage(
                            tag.imageViewModel,
                            TagImageLoadCallback(
                                19,
                                this,
                                this@TimebarTagsView,
                            ),
                        )
                        addTagView(
                            -2,
                            -2,
                            spacing,
                            this,
                        )
                    }
                }

                TagType.PriceIndicator -> {
                    tag as TagPriceIndicator

                    PriceTagView(context).apply {
                        setBackgroundColor(
                            tag.backgroundColor[context],
                        )
                        // Both text views take the tag's text colour. Each of the four parts is
                        // shown only when its value is present and is set to GONE otherwise, so
                        // missing parts take no room.
                        with(b as PriceTagBinding) {
                            val strikedTextView = b as TextView
                            strikedTextView.apply {
                                val color = tag.textColor[context]
                                setTextColor(color)
                            }
                            val textView = d as TextView
                            textView.setTextColor(
                                tag.textColor[context],
                            )

                            if (!tag.strikedText.isNullOrEmpty()) {
                                strikedTextView.apply {
                                    val strikedText =
                                        TextFormatting.toSpannable(
                                            tag.strikedText,
                                            this,
                                            false,
                                            false,
                                            null,
                                        )
                                    // This assignment replaces any earlier paint flags with
                                    // strike-through and anti-aliasing.
                                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                    setText(strikedText, TextView.BufferType.SPANNABLE)
                                    visibility = VISIBLE
                                }
                            } else {
                                strikedTextView.visibility = GONE
                            }

                            if (!tag.text.isNullOrEmpty()) {
                                TextFormatting.setText(tag.text, textView)
                                textView.visibility = VISIBLE
                            } else {
                                textView.visibility = GONE
                            }

                            val surgeIconView = c as TransitImageView
                            tag.surgeIcon?.let {
                                surgeIconView.apply {
                                    visibility = VISIBLE
                                    setImage(it)
                                }
                            } ?: run {
                                surgeIconView.visibility = GONE
                            }

                            val productIconView = a as TransitImageView
                            tag.productIcon?.let {
                                productIconView.apply {
                                    visibility = VISIBLE
                                    setImage(it)
                                }
                            } ?: run {
                                productIconView.visibility = GONE
                            }
                        }

                        addTagView(
                            -2,
                            -2,
                            spacing,
                            this,
                        )
                    }
                }

                TagType.CrowdingStatus -> {
                    tag as TagCrowdingStatus
                    OccupancyBubble(context, null).apply {
                        // The bubble gets a fixed size from dimension resources, and its circular
                        // background is tinted with the blackAlpha60 colour through SRC_IN.
                        val bubbleWidth = resources.getDimensionPixelSize(R.dimen.crowdingBubbleWidth)
                        val bubbleHeight = resources.getDimensionPixelSize(R.dimen.crowdingBubbleHeight)
                        background = ContextCompat.getDrawable(context, R.drawable.circle_background_w_border)
                        background.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.blackAlpha60),
                                PorterDuff.Mode.SRC_IN,
                            )
                        bind(tag.crowdingStatus)
                        addTagView(
                            bubbleWidth,
                            bubbleHeight,
                            spacing,
                            this,
                        )
                    }
                }

                else -> {}
            }
        }

        // The "more" image is added last and starts hidden; hideOverflowTags treats the last child
        // as this image and may show it. It is square, with each side sized from tagMoreImageSize.
        tagList.moreImageViewModel?.let { moreImageViewModel ->
            TransitImageView(context, null).apply {
                setImage(moreImageViewModel)
                visibility = GONE
                resources.getDimensionPixelSize(R.dimen.tagMoreImageSize).also {
                    addTagView(
                        it,
                        it,
                        spacing,
                        this,
                    )
                    viewTreeObserver.addOnGlobalLayoutListener(
                        MoreImageLayoutListener(
                            this,
                            2,
                            this@TimebarTagsView,
                        ),
                    )
                }
            }
        }

        // Runs right after binding, when every tag is visible except the "more" image.
        hideOverflowTags()
    }

    // Hides tags that don't fit in the leg width, showing the "more" image when some are hidden
    fun hideOverflowTags() {
        // Hiding runs only in right-to-left mode; left-to-right rows keep all their tags and only
        // get the margin reset at the end. Once the row overflows, the first child is hidden
        // first.
        if (fromRightToLeft && preferredWidth > legWidth) {
            children.first().visibility = GONE
            val moreImageView = children.last()
            moreImageView.visibility = VISIBLE
            var isFirstHide = true
            // On the first pass, if dropping the "more" image alone would make the row fit, that
            // image is hidden instead of a tag. With a legWidth of 100, a 120 px row, a 16 px
            // image and 4 px spacing, 120 - 16 - 4 = 100, which fits. Otherwise, tags are hidden
            // from the end, one per pass, until the row fits or no tag is left.
            while (preferredWidth > legWidth && lastVisibleViewExceptMoreImage != null) {
                if (isFirstHide && preferredWidth - moreImageView.measuredWidth - spacing <= legWidth) {
                    moreImageView.visibility = GONE
                } else {
                    lastVisibleViewExceptMoreImage?.visibility = GONE
                }
                isFirstHide = false
            }

            val tagView = lastVisibleViewExceptMoreImage
            // If the row still overflows after every tag is hidden, the "more" image is hidden
            // too; if that image ended up hidden, the last visible tag loses its right margin.
            if (tagView == null && preferredWidth > legWidth) {
                moreImageView.visibility = GONE
            } else if (moreImageView.visibility != VISIBLE) {
                val params = tagView?.layoutParams as LayoutParams
                params.rightMargin = 0
                tagView?.layoutParams = params
            }
        }

        // In both directions the first visible child gets no left margin, so the row starts flush
        // with its edge.
        firstVisibleView?.also { tagView ->
            tagView.layoutParams.let { params ->
                (params as LayoutParams).leftMargin = 0
                tagView.layoutParams = params
            }
        }
    }
}
