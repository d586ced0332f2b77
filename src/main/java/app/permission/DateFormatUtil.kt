/*
 * Formats a millisecond timestamp as a year-month-day date, in the device's default locale and
 * time zone.
 */
package app.permission

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 将时间戳（毫秒）格式化为 "yyyy-MM-dd"
 */
fun formatDate(timestamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(Date(timestamp))
}
