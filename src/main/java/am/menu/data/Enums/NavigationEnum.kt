/*
 * Three navigation targets: menu, orders and notifications.
 */
package am.menu.data.Enums

enum class NavigationEnum {
    MENU, ORDERS, NOTIFICATION
}
