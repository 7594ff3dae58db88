/*
 * Wraps one shared Gson instance to parse JSON strings into the order, finance-transfer and
 * partner-info models, serialize partner info back to JSON, and map language codes to
 * LocalizationEnum.
 */
package am.menu.data.Utils

import am.menu.data.Enums.LocalizationEnum
import am.menu.data.NetworkModels.FinanceTransfersModel
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.NetworkModels.PartnersInfoModel

import com.google.gson.Gson

object GsonUtils {

    private val gson: Gson = Gson()

    public fun orderHistoryParser(json: String): OrdersModel {
        return gson.fromJson(json, OrdersModel::class.java)
    }

    public fun financeTransfersParser(json: String): FinanceTransfersModel {
        return gson.fromJson(json, FinanceTransfersModel::class.java)
    }

    public fun orderByIdParser(json: String): OrderIDModel {
        return gson.fromJson(json, OrderIDModel::class.java)
    }

    /**
     * Empty input returns null without parsing; any other malformed text is passed straight to
     * Gson.
     */
    public fun partnersInfoParser(json: String): PartnersInfoModel? {
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, PartnersInfoModel::class.java)
    }

    /**
     * Both "am" and "hy" give AM and "ka" gives GE; any other code, including upper-case forms
     * such as "EN", falls back to EN.
     */
    public fun getLocalizationEnumFromString(string: String): LocalizationEnum {
        when (string) {
            "am" -> return LocalizationEnum.AM
            "by" -> return LocalizationEnum.BY
            "cn" -> return LocalizationEnum.CN
            "en" -> return LocalizationEnum.EN
            "ka" -> return LocalizationEnum.GE
            "hy" -> return LocalizationEnum.AM
            "ru" -> return LocalizationEnum.RU
            "ua" -> return LocalizationEnum.UA
        }
        return LocalizationEnum.EN
    }

    /**
     * Overload that serializes instead of parsing; null gives "", which the String overload turns
     * back into null, so a round trip keeps null.
     */
    public fun partnersInfoParser(partnersInfoModel: PartnersInfoModel?): String {
        if (partnersInfoModel == null) return ""
        return gson.toJson(partnersInfoModel)
    }
}
