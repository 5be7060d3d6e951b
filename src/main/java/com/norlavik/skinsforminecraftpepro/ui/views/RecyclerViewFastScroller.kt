/*
 * Two paths move the handle. List scrolls call updateBubbleAndHandlePosition through the listener
 * that setRecyclerView adds. Drags on the handle column call setRecyclerViewPosition, which also
 * scrolls the list. The handle's selected state, held for the length of a drag, keeps the two
 * paths from fighting, and viewHeight from onSizeChanged is the track length both map against.
 * setViewsToUse must run first, or touches fall through to the default handling.
 */
package com.norlavik.skinsforminecraftpepro.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A fast scroller beside a RecyclerView: dragging the handle scrolls the list to the same
 * proportion of its items, and the bubble shows the text for that item while dragging.
 */
class RecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * getTextToShowInBubble receives an adapter position from 0 to itemCount - 1. whenActionStart
     * runs on touch down after the bubble is shown, and whenActionEnd runs on up or cancel.
     */
    interface BubbleTextGetter {
        fun getTextToShowInBubble(pos: Int): String
        fun whenActionStart()
        fun whenActionEnd()
    }

    private var bubble: TextView? = null
    private var handle: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var action: BubbleTextGetter? = null
    private var viewHeight = 0

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateBubbleAndHandlePosition()
        }
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
    }

    fun setAction(action: BubbleTextGetter) {
        this.action = action
    }

    fun setViewsToUse(@LayoutRes layoutResId: Int, @IdRes bubbleResId: Int, @IdRes handleResId: Int, @ColorInt color: Int) {
        // attachToRoot is true, so the inflated views become children of this one and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        bubble = findViewById<TextView>(bubbleResId)?.apply {
            isVisible = false
            backgroundTintList = ColorStateList.valueOf(color)
        }
        handle = findViewById<ImageView>(handleResId)?.apply {
            imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // The listener is taken off the previous list first, so only the newest list drives the
        // handle.
        this.recyclerView?.removeOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(onScrollListener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        updateBubbleAndHandlePosition()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handle = handle ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the handle's column starts a drag.
                if (event.x < handle.x) return false
                parent?.requestDisallowInterceptTouchEvent(true)
                // The handle is selected before the first scroll, so the scroll callbacks that
                // setRecyclerViewPosition triggers leave the handle where the finger put it.
                handle.isSelected = true
                bubble?.isVisible = true
                action?.whenActionStart()
                setRecyclerViewPosition(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                setRecyclerViewPosition(event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle.isSelected = false
                bubble?.isVisible = false
                action?.whenActionEnd()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Moves the handle to match the list's scroll position; skipped while the handle is dragged.
     */
    fun updateBubbleAndHandlePosition() {
        val recyclerView = recyclerView ?: return
        if (handle?.isSelected != false) return
        // Example: scroll range 1000, extent 200 and offset 200 give range 800 and proportion
        // 0.25, so with viewHeight 800 the handle centre goes to y 200. A list that cannot scroll
        // gets proportion 0.
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        val proportion = if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f
        setBubbleAndHandlePosition(viewHeight * proportion)
    }

    private fun setRecyclerViewPosition(y: Float) {
        val recyclerView = recyclerView ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // The handle follows the finger even when the list is empty or the view is not yet
        // measured (viewHeight 0).
        setBubbleAndHandlePosition(y)
        if (itemCount == 0 || viewHeight == 0) return
        val proportion = (y / viewHeight).coerceAtMost(1f).coerceAtLeast(0f)
        // Example: y 400 in an 800 px view with 30 items gives proportion 0.5 and position 15. A y
        // of 800 or more gives 30, which is capped to 29.
        val position = (proportion * itemCount).toInt().coerceAtMost(itemCount - 1)
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: recyclerView.scrollToPosition(position)
        bubble?.text = action?.getTextToShowInBubble(position)
    }

    private fun setBubbleAndHandlePosition(y: Float) {
        val handle = handle ?: return
        val handleHeight = handle.height
        // Centres the handle on y, kept within 0..viewHeight - handleHeight; with a 40 px handle,
        // y 200 puts its top at 180.
        handle.y = (y - handleHeight / 2).coerceAtMost((viewHeight - handleHeight).toFloat()).coerceAtLeast(0f)
        bubble?.let {
            // The bubble's bottom edge sits at y, clamped so the bottom never passes viewHeight
            // minus half the handle height and the top never goes above 0.
            it.y = (y - it.height).coerceAtMost((viewHeight - it.height - handleHeight / 2).toFloat()).coerceAtLeast(0f)
        }
    }
}
