/*
 * Shows finance transfers, one row per entry, each with the order id, the amount with the saved
 * currency, and the formatted transaction date. Entries only enter through addData, which appends
 * to the private list and redraws all rows, and onBindViewHolder reads them back by position.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.FinanceTransfersModel
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import am.menu.partnerapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class FinanceTransfersAdapter : RecyclerView.Adapter<FinanceTransfersAdapter.FinanceViewHolder>() {
    private val financeTransferList: MutableList<FinanceTransfersModel.Content> = ArrayList()

    inner class FinanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idTextView: AppCompatTextView = itemView.findViewById(R.id.idTextView)
        val dateTextView: AppCompatTextView = itemView.findViewById(R.id.dateTextView)
        val moneyTextView: AppCompatTextView = itemView.findViewById(R.id.moneyTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinanceViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.finance_transfers_fragment_item, parent, false)
        return FinanceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return financeTransferList.size
    }

    /**
     * Appends rather than replaces, so passing the same entries twice shows each one twice;
     * notifyDataSetChanged then rebinds every row.
     */
    fun addData(financeTransferList: List<FinanceTransfersModel.Content> ) {
        this.financeTransferList.addAll(financeTransferList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FinanceViewHolder, position: Int) {
        with(financeTransferList[position]){
            // An order id of 42 displays as "# 42".
            holder.idTextView.text = "# $orderId"
            // The currency suffix is fetched from preferences on each bind, so rows bound later
            // use whatever value is current then.
            holder.moneyTextView.text = "$amount ${MPPreference.Currency.get()}"
            holder.dateTextView.text =
                Utils.formatDates(transactionDate, formatPattern = "dd MMM yyyy")
        }
    }
}
