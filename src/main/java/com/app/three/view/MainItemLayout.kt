/*
 * Builds a clickable item view from a text and an icon whose source and size come from XML
 * attributes, defaulting to a 57dp square ic_launcher mipmap. The constructors chain to the
 * three-argument one. It reads the attributes into fields, inflates the item layout into this view
 * and sets the theme's selectable background as a touch foreground. onFinishInflate then copies
 * the stored values onto the inflated text and image views.
 */
package com.app.three.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.Dimens
import com.threewifi.R

class MainItemLayout : FrameLayout {

    private var iconWidth = 0

    private var iconHeight = 0

    private var text = ""

    private var iconResId: Int = R.mipmap.ic_launcher

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.theme.obtainStyledAttributes(attrs, com.app.three.R.styleable.MainItemLayout, defStyleAttr, 0)
        text = ta.getString(com.app.three.R.styleable.MainItemLayout_itemText) ?: ""
        // The 57dp fallback is rounded to whole pixels first; at density 3.0 it becomes 171.5,
        // then 171.
        iconWidth = ta.getDimension(com.app.three.R.styleable.MainItemLayout_itemIconWidth, (Dimens.density * 57f + 0.5f).toInt().toFloat()).toInt()
        iconHeight = ta.getDimension(com.app.three.R.styleable.MainItemLayout_itemIconHeight, (Dimens.density * 57f + 0.5f).toInt().toFloat()).toInt()
        iconResId = ta.getResourceId(com.app.three.R.styleable.MainItemLayout_itemIconSrc, iconResId)
        ta.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_main_item, this)

        isClickable = true
        isFocusable = true

        val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        val backgroundId = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        foreground = context.getDrawable(backgroundId)
    }

    /**
     * Android calls this after XML inflation; at that point the values read in the constructor are
     * applied to the children.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        
        findViewById<TextView>(com.app.three.R.id.tvText).text = text
        findViewById<ImageView>(com.app.three.R.id.ivTextIcon).apply {
            // The cast requires the icon's parent in the item layout to be a LinearLayout.
            val params = layoutParams as LinearLayout.LayoutParams
            params.width = iconWidth
            params.height = iconHeight
        }.setImageResource(iconResId)
    }

}
