/*
 * Drives the connecting dialog's progress bar from an integer animation, using 55 percent of each
 * animated value.
 */
package app.login.ui

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.app.three.R

/**
 * 进度条动画监听
 */
class ConnectProgressListener(private val dialog: ConnectingDialog) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // For example, a value of 100 gives progress 55, and 99 gives 54 because toInt truncates
        // 54.45.
        dialog.findViewById<ProgressBar>(R.id.pbConnect).progress = (value * 0.55).toInt()
    }

}
