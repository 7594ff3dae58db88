/*
 * Holds the Freshchat app key and app ID as compile-time string constants.
 */
package am.menu.data.Utils

object AppConstants {


    const val FRESHCHAT_APP_KEY: String = "YOUR_FRESHCHAT_APP_KEY"
    const val FRESHCHAT_APP_ID: String = "YOUR_FRESHCHAT_APP_ID"


}
