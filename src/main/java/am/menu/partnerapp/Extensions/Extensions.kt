/*
 * Small extension helpers for colors, delayed callbacks, fragment transactions, clicks,
 * visibility, RecyclerView setup and paging, currency text and dialogs. Some build on others:
 * showIf calls show or hide, and disableClickable relies on runDelayed.
 */
package am.menu.partnerapp.Extensions

import am.menu.data.Services.MPPreference
import am.menu.partnerapp.R

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//!Context
fun Context.getColorByRes(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

//!Handler

fun runDelayed(delay: Long, callback: () -> Unit): Boolean {
    // Handler() binds to the calling thread's Looper, so the caller's thread needs one and the
    // callback runs there; the result is postDelayed's flag telling whether it was queued.
    return Handler().postDelayed({
        callback.invoke()
    }, delay)
}

//! Objects

fun checkObject(any: Any?, notNull: () -> Unit, onNull: () -> Unit) {
    when (any) {
        null -> onNull.invoke()
        else -> notNull.invoke()
    }
}

//! FragmentActivity
fun Fragment.addFragment(@IdRes containerId: Int, fragment: Fragment): Int? =
    activity?.supportFragmentManager?.beginTransaction()?.add(containerId, fragment)
        ?.addToBackStack(null)
        ?.commitAllowingStateLoss()

/**
 * Adds rather than replaces, so the earlier fragment stays in the container; the back-stack entry
 * lets closeFragment pop it, and the state-loss commit permits calls after state is saved.
 */
fun FragmentActivity.addFragment(fragment: Fragment, @IdRes containerId: Int = R.id.fragmentContainer) =
    supportFragmentManager.beginTransaction().add(containerId, fragment).addToBackStack(null)
        .commitAllowingStateLoss()

fun FragmentActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment) =
    supportFragmentManager.beginTransaction().replace(containerId, fragment)
        .addToBackStack(null)
        .commitAllowingStateLoss()

fun Fragment.closeFragment() = activity?.supportFragmentManager?.popBackStack()

fun Int?.orZero() = this?: 0

//!View
fun View.onClick(x: () -> Unit) {
    setOnClickListener { x() }
}

/**
 * A null view is left alone, yet the re-enable callback is still scheduled.
 */
fun View?.disableClickable(time: Long) {
    this?.isClickable = false
    this?.isFocusable = false
    runDelayed(time) {
        this?.isClickable = true
        this?.isFocusable = true
    }
}

fun RecyclerView.onPageEnd(nominalSize: Int, needUpdateList: (Int) -> Unit) {
    var pageCount = 0
    val listLast = mutableListOf<Int>()
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Throws ClassCastException if the list uses another layout manager.
            val layoutManager = (recyclerView.layoutManager) as LinearLayoutManager
            val lastItem = layoutManager.findLastVisibleItemPosition()
            // Fires when the last visible position sits two before the next page's end: with
            // nominalSize 10 it calls back with 1 at position 8, then 2 at 18; listLast blocks
            // repeat calls for a reached position.
            if ((nominalSize * (pageCount + 1) - 2) == lastItem &&  !listLast.contains(lastItem)) {
                listLast.add(lastItem)
                pageCount += 1
                needUpdateList.invoke(pageCount)
            }
        }
    })
}

fun <A> RecyclerView.initRecyclerView(context: Context?, adapter: A) {
    context?.let {
        this.adapter = adapter as RecyclerView.Adapter<*>
        this.layoutManager = LinearLayoutManager(context)
    }
}


//String
@SuppressLint("SetTextI18n")
fun String.formatByCurrency(context: Context?): String {
    // The context parameter plays no part; the value and currency are joined with one space.
    return  "$this ${MPPreference.Currency.get()}"
}
fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.showIf(condition: Boolean){
    if (condition) show() else hide()
}

fun customAlertDialog(context: Context?, view: View, title: String? = null) {
    context?.let {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(view)
            .show()
    }
}
