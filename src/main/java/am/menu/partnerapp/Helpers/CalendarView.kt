/*
 * A labelled date field that opens a date picker when its text is tapped. It shows the chosen day,
 * keeps it as a string and then notifies an optional callback.
 */
package am.menu.partnerapp.Helpers

import am.menu.data.Utils.Utils
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.R

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat

import java.util.Calendar

import kotlinx.android.synthetic.main.custom_calendar_view_layout.view.*

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    // This is set once at construction and never changed, so the picker always opens on the day
    // the view was created, not on the last pick.
    private val cal = Calendar.getInstance()
    var selectedDate: String? = null
        private set
    var callback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.custom_calendar_view_layout, this, true)
        // onDataChange is declared below this block, but the click lambda reads it only when
        // tapped, after construction has initialised it.
        calendarTextView.onClick {
            DatePickerDialog(
                    context, onDataChange,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                ).show()
        }
    }

    private val onDataChange =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val selectedDate = Utils.formatDates(
                "$year-${month + 1}-$day", "yyyy-M-dd", "MMM dd yyyy"
            )
            calendarTextView.text = selectedDate
            this.selectedDate = selectedDate
            // This runs after the field is assigned, so the callback can already read the new
            // selectedDate.
            callback?.invoke()
        }

    fun setTopTitle(title: String) {
        topTextView.text = title
    }

    fun setTopTitle(@StringRes title: Int) {
        topTextView.text = context.getString(title)
    }

}
