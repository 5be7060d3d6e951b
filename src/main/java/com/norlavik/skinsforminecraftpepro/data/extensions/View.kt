/*
 * Small View helpers: a callback run once after the next global layout, visibility shortcuts, and
 * margin edits that apply only when the view's layout params support margins.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver

fun View.waitForLayout(f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            f()
            // Removing the listener inside the callback makes f run once; without this, f would
            // run on every later layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.visibile() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisibile() {
    this.visibility = View.INVISIBLE
}

fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    layoutParams<MarginLayoutParams> {
        // A null argument leaves that side's current margin unchanged.
        left?.run { leftMargin = this }
        top?.run { topMargin = this }
        right?.run { rightMargin = this }
        bottom?.run { bottomMargin = this }
    }
    // Requesting layout makes the edited params take effect; it runs even when the params were not
    // margin params.
    requestLayout()
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // When layoutParams is null or of another type, block is skipped without error.
    if (layoutParams is T) block(layoutParams as T)
}
