/*
 * Turns a picked date into a year-month-day string joined by hyphens and passes it to the optional
 * MenuCallBack; cancelling the picker does nothing.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.ui.util.Utils

class RegisterActivityShowDatePickerDialogDateDialogClosure1x1 (private val back : RegisterActivity.MenuCallBack?) : Utils.OnDatePickerListener {

    override fun onDatePicked(year: Int, month: Int, day: Int) {

        var yearStr: String? = null
        var monthStr: String?= null
        var dayStr: String?= null
        yearStr = year.toString()
        // Month is used exactly as received, with no offset added, and values below 10 get a
        // leading zero: month 3 and day 7 become "03" and "07", while the year is never padded.
        monthStr = if (month < 10) "0" + month else month.toString()
        dayStr = if (day < 10) "0" + day else day.toString()
        val dateStr = yearStr + "-" + monthStr + "-" + dayStr
        // With a null callback the formatted string is dropped.
        if(back != null){
            back.onSelected(dateStr)
        }
    }

    override fun onCancel() {

    }
}
