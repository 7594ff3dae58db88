/*
 * Four order state constants; none carries fields or serialized names.
 */
package am.menu.data.Enums

enum class OrderStateEnum {
    REJECT,
    ACCEPT,
    DONE,
    READY
}
