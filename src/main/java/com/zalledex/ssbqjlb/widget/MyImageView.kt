package com.zalledex.ssbqjlb.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon of the editor's function bar; its drawable shows whether it is selected.
 */
class MyImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
