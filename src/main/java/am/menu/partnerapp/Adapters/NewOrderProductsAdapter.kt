/*
 * Shows each product of an order as a list row: quantity and name in the current app language, a
 * total price, the comment, optional barcode and external id, and a nested list of chosen options.
 * onBindViewHolder fills each row, using getPriceValue for the price text and getOptionsList to
 * flatten options into a ProductOptionsAdapter. The same onItemClick callback handles row taps and
 * is also passed to the nested options adapter.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.Services.MPPreference
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.showIf
import am.menu.partnerapp.R
import am.menu.partnerapp.databinding.NewOrderPrdouctItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NewOrderProductsAdapter(
    val products: List<OrderIDModel.Product>,
    val onItemClick: () -> Unit
) : RecyclerView.Adapter<NewOrderProductsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: NewOrderPrdouctItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            NewOrderPrdouctItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.new_order_prdouct_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]

        holder.itemView.onClick {
            onItemClick()
        }

        holder.binding.apply {
            itemId.text = product.id.toString()
            // Each container is hidden when its value is null, so a product without a barcode or
            // external id shows no empty section.
            barcodeContainer.showIf(product.barcode != null)
            itemIdContainer.showIf(product.externalId != null)
            barcode.text = product.barcode
            itemId.text = product.externalId
            productName.text = "${product.quantity}x ${product.labels[App.currentLanguage] as String}"
            productPrice.text = getPriceValue(product)
            productComment.text = product.comment

            // A new layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous product's options.
            productOptionsRecycler.apply {
                layoutManager = LinearLayoutManager(holder.itemView.context)
                adapter = ProductOptionsAdapter(getOptionsList(product)) { onItemClick() }
            }
        }
    }

    /**
     * Multiplies unit price by quantity and formats it with exactly two decimals and a forced '.'
     * separator, whatever the locale; for example, price 2.5 and quantity 3 give "7.50" followed
     * by two spaces and the stored currency.
     */
    private fun getPriceValue(product: OrderIDModel.Product): String {
        return DecimalFormat(
            "0.00",
            DecimalFormatSymbols(Locale(MPPreference.Languages.get())).apply {
                decimalSeparator = '.'
            }).format(product.price * product.quantity)+"  ${MPPreference.Currency.get()}"
    }

    /**
     * Joins the choices of all options, in option order, into one flat list; a product with no
     * options gives an empty list.
     */
    private fun getOptionsList(product: OrderIDModel.Product): ArrayList<OrderIDModel.Product.Option.Choice> {
        val res = ArrayList<OrderIDModel.Product.Option.Choice>()
        for (option in product.options) {
            res.addAll(option.choices)
        }
        return res
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
