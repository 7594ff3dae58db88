/*
 * Shows the choices of one product option as rows with a localized name and, unless zero, a price
 * followed by the stored currency; tapping any row runs the same callback.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.Services.MPPreference
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.showIf
import am.menu.partnerapp.R
import am.menu.partnerapp.databinding.ProductOptionsItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ProductOptionsAdapter(val optionsList: ArrayList<OrderIDModel.Product.Option.Choice>, val onItemClick: () -> Unit) : RecyclerView.Adapter<ProductOptionsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ProductOptionsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                ProductOptionsItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.product_options_item, parent, false))
        return ViewHolder(binding)
    }

    override fun getItemCount() = optionsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val choice = optionsList[position]
        // The callback takes no argument, so the caller learns that a row was tapped but not which
        // choice.
        holder.itemView.onClick { onItemClick() }
        with(holder.binding) {
            optionName.text = choice.labels[App.currentLanguage]
            // A price of exactly zero hides the price view; any other value, negative included, is
            // shown as number, space, currency.
            optionPrice.showIf(choice.price!=0)
            optionPrice.text = choice.price.toString() + " " + MPPreference.Currency.get()
        }
    }
}
