/*
 * Nine order status names, declared without fields or serialized-name annotations.
 */
package am.menu.data.Enums

enum class OrdersEnum {
    NEW, ACCEPTED, REJECTED, NO_ANSWER, PICKED_UP, COMPLETE, TAKE_AWAY, QUOTED, UNKNOWN
}
