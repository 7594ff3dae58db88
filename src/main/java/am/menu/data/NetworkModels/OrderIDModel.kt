/*
 * Holds one order as nested immutable data, in which an order holds its products, each product
 * holds its options and each option holds its choices, with display labels keyed by
 * LocalizationEnum.
 */
package am.menu.data.NetworkModels

import am.menu.data.Enums.LocalizationEnum

/**
 * Only foodReady has a default (true), and pickUpTime and placeTime may be null.
 */
data class OrderIDModel(
    val customerComment: String,
    val id: Int,
    val foodReady: Boolean = true,
    val pickUpTime: String?,
    val placeTime: String?,
    val products: List<Product>,
    val status: String,
    val total: Double

) {
    data class Product(
        val comment: String,
        val id: Int,
        val labels: Map<LocalizationEnum, String>,
        val options: List<Option>,
        val price: Double,
        val quantity: Int,
        val barcode: String?,
        val externalId: String?
    ) {
        data class Option(
            val choices: List<Choice>,
            val id: Int,
            val labels: Map<LocalizationEnum, String>
        ) {
            /**
             * Choice price is an Int, while product price and order total are Double.
             */
            data class Choice(
                val id: Int,
                val labels: Map<LocalizationEnum, String>,
                val price: Int
            )
        }
    }
}
