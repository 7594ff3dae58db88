package am.menu.data.NetworkModels

/**
 * The sign-in body. The sign-in screen always sends rememberMe = true.
 */
data class LoginPostModel(
    val username: String,
    val password: String,
    val rememberMe: Boolean
)
