/*
 * Whole-string mobile check: matches rejects any prefix, suffix or spaces around the 11 digits.
 */
package util

private val MOBILE = Regex("1[3-9]\\d{9}")

/** True for a mainland mobile number: 11 digits starting with 13 to 19. */
fun String.isPhoneNumber(): Boolean = MOBILE.matches(this)
