/*
 * Spaces RecyclerView items with an 8dp gap below every item except the last, and paints that gap
 * with a transparent drawable. getItemOffsets reserves the space for each adapter position. onDraw
 * then fills the same band under each visible child and skips the last item, so the two passes
 * cover the same rows.
 */
package app.login.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.Dimens
import com.threewifi.R

/**
 * 列表item分割线
 */
class ListDividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    private var divider: Drawable? = null

    private var dividerHeight: Int

    init {
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
        // Converts 8dp to pixels, rounding to nearest; at density 2.0 this is 16.5, truncated to
        // 16.
        dividerHeight = (Dimens.density * 8f + 0.5f).toInt()
        // Replaces the theme divider with a transparent drawable, so the gaps show the list's
        // background.
        divider = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        // The indexed set assigns left, top, right and bottom, so only the bottom offset is
        // nonzero; the adapter must be set or the !! throws.
        if (position == parent.adapter!!.itemCount - 1) outRect[0, 0, 0] = 0 else outRect[0, 0, 0] = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val pos = parent.getChildLayoutPosition(child)
            if (pos == parent.layoutManager!!.itemCount - 1) continue
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The band starts below the child's bottom margin, which matches where the bottom
            // offset was reserved.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + dividerHeight
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }

}
