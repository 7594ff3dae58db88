package am.menu.partnerapp.Adapters

const val MIN = 60
/**
 * Minutes in a day: 24 × 60 = 1440.
 */
const val DAY_MIN = 1440
