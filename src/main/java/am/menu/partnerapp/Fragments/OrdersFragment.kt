package am.menu.partnerapp.Fragments

/**
 * Day, abbreviated month, four-digit year, a literal " | ", then 24-hour time.
 */
const val DATE_FORMAT = "dd MMM yyyy' | 'HH:mm"
