/*
 * Maps language codes to constants for Gson; each constant also carries its code string.
 */
package am.menu.data.Enums

import com.google.gson.annotations.SerializedName

enum class LocalizationEnum(var localization: String) {
    @SerializedName("en") EN("en"),
    @SerializedName("am") AM("am"),
    @SerializedName("ru") RU("ru"),
    @SerializedName(value = "by", alternate = ["be"]) BY("by"),
    @SerializedName("ua") UA("ua"),
    /**
     * Gson reads "ka" or "ge" as GE, but its stored string is "ka".
     */
    @SerializedName(value = "ka", alternate = ["ge"]) GE("ka"),
    @SerializedName("cn") CN("cn")
}
