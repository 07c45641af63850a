package app.nav.pregame

import P0.i_2

import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.M_2

import com.google.android.material.snackbar.SnackbarContentLayout
import com.welnezo.footballteamlogoquiz.R
import com.welnezo.footballteamlogoquiz.model.Score
import com.welnezo.footballteamlogoquiz.ui.PreGameFragment

import n2.k_2
import n2.m_2

import o2.d_2
import o2.j_2
import o2.t_2

/**
 * One listener serves several screens: id picks the branch, and target must be the type that
 * branch casts to, or the cast throws ClassCastException.
 */
class ClickHandler(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val fragment = target as PreGameFragment
                fragment.loadAd()
                // An empty name never starts a game; the else branch shows an error message
                // instead.
                if (fragment.binding.inputField.text.isNotEmpty()) {
                    val name:String = fragment.binding.inputField.text.toString()
                    val score = Score(name, 0, "")
                    fragment.loadAd()
                    val interstitialAd = fragment.interstitialAd
                    // When an ad is loaded, navigation is left to AdCallback, which is given the
                    // score; otherwise the game opens at once.
                    if (interstitialAd != null) {
                        interstitialAd.c(fragment.N())
                        fragment.interstitialAd!!.b(AdCallback(fragment, score))
                    } else {
                        i.e.g(fragment)
                            .i(
                                ActionPreGameToGame(
                                    score
                                )
                            )
                    }
                } else {
                    // This is null when L or its context is null, and then no message is shown.
                    val message = fragment.L?.context?.getString(R.string.empty_pregame_edittext)
                    if (message != null) {
                        // Builds a short red snackbar with the message and queues it for display
                        var current: View? = fragment.binding.u
                        var parentGroup: ViewGroup? = null
                        // Walk up the parents, stopping at the first CoordinatorLayout or the
                        // content FrameLayout. Each other FrameLayout passed overwrites
                        // parentGroup, so the highest one reached is the fallback.
                        while (true) {
                            if (current is CoordinatorLayout) {
                                parentGroup = current
                                break
                            }
                            if (current is FrameLayout) {
                                if (current.id == android.R.id.content) {
                                    parentGroup = current
                                    break
                                }
                                parentGroup = current
                            }
                            if (current != null) {
                                val parent = current.parent
                                current = if (parent is View) parent else null
                            }
                            if (current == null) break
                        }
                        // Reached only when no CoordinatorLayout or FrameLayout is found anywhere
                        // above the view.
                        if (parentGroup == null) {
                            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                        }
                        val context = parentGroup.context
                        val inflater = LayoutInflater.from(context)
                        val styles = context.obtainStyledAttributes(k_2.B)
                        // -1 marks an unresolved attribute; the first layout is used only when
                        // both resolve.
                        val firstStyleId = styles.getResourceId(0, -1)
                        val secondStyleId = styles.getResourceId(1, -1)
                        styles.recycle()
                        val layout = inflater.inflate(
                            if (firstStyleId != -1 && secondStyleId != -1) 2131492957 else 2131492902,
                            parentGroup,
                            false
                        ) as SnackbarContentLayout
                        val snackbar = k_2(context, parentGroup, layout, layout)
                        (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = message
                        // The value set here is read back below as the duration.
                        snackbar.k = 0
                        snackbar.i.backgroundTintList =
                            ColorStateList.valueOf(fragment.o().getColor(android.R.color.holo_red_dark))
                        (snackbar.i.findViewById<View>(2131296728) as TextView).textSize = 18.0f

                        val manager = i_2.s()
                        var duration = snackbar.k
                        // -2 is passed through unchanged; other values go through M_2.a on API 29
                        // and above.
                        if (duration != -2 && Build.VERSION.SDK_INT >= 29) {
                            duration = M_2.a(snackbar.A, duration)
                        }
                        val callback = snackbar.t
                        // All reads and writes of j and k happen under the lock on h_2.
                        synchronized(manager.h_2) {
                            // If this callback already owns the current record, only its duration
                            // is updated, its pending handler messages are removed, and z runs on
                            // it again.
                            if (manager.u(callback)) {
                                val currentRecord = manager.j as m_2
                                currentRecord.b = duration
                                (manager.i as Handler).removeCallbacksAndMessages(currentRecord)
                                manager.z(manager.j as m_2)
                            } else {
                                // Otherwise the pending slot k is reused when it already holds
                                // this same callback by identity, or else replaced with a new
                                // record.
                                val nextRecord = manager.k as m_2?
                                if (nextRecord != null && callback != null && nextRecord.a.get() === callback) {
                                    (manager.k as m_2).b = duration
                                } else {
                                    manager.k = m_2(duration, callback)
                                }
                                val currentRecord = manager.j as m_2?
                                if (currentRecord == null || !manager.f(currentRecord, 4)) {
                                    manager.j = null
                                    manager.B()
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as com.google.android.material.datepicker.m_2
                fragment.W()
            }
            2 -> {
                val fragment = target as d_2
                // Nothing happens when i is null.
                fragment.i?.let {
                    it.text?.clear()
                    fragment.q()
                }
            }
            3 -> {
                val fragment = target as j_2
                fragment.u()
            }
            else -> {
                val fragment = target as t_2
                fragment.f?.let {
                    // The cursor is kept across the toggle: it is read before the transformation
                    // changes and restored after. -1 means no selection and is skipped.
                    val selection: Int = it.selectionEnd
                    if (fragment.f?.transformationMethod is PasswordTransformationMethod) {
                        fragment.f?.transformationMethod = null
                    } else fragment.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                    if (selection >= 0) fragment.f?.setSelection(selection)
                    fragment.q()
                }
            }
        }
    }
}
