/*
 * Shows one radio-button row per language in the map and reports which one the user picks. On
 * every bind the map is split into a key list and a title list, so a row's position follows the
 * map's iteration order. A click stores that row's key, redraws all rows so only it stays checked,
 * then hands the key's locale form to itemClick.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.Enums.LocalizationEnum
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

class AccountSettingsLanguageAdapter: RecyclerView.Adapter<AccountSettingsLanguageAdapter.LanguageViewHolder>() {
    /**
     * Stays null until a row is clicked, so the saved language decides the checked row until then.
     */
    private var checkedKey: LocalizationEnum? = null
    var itemClick: ((localeKeyValue: String) -> Unit)? = null
    /**
     * Assigning this directly does not redraw the list; update does.
     */
    var languageMap: Map<LocalizationEnum, String> = mapOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.language_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return languageMap.size
    }

    fun update(languageMap: Map<LocalizationEnum, String>){
        this.languageMap = languageMap
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // Rebuilt on each bind; unzip keeps keys and titles aligned, so index i gives the same
        // entry in both lists.
        val pairKeyValue = languageMap.toList().unzip()
        val keys = pairKeyValue.first
        holder.languageTitle.text = pairKeyValue.second[position]
        // The clicked row shows checked, and until a row is clicked the current language's row
        if(keys[position] == (checkedKey ?: MPPreference.Languages.getAsEnum())){
            holder.languageRadioButton.isChecked = true
        } else{
            holder.languageRadioButton.isChecked = false
        }
        holder.languageContainer.onClick {
            checkedKey = keys[position]
            // A full redraw is needed because the row checked before would otherwise keep its
            // checked state.
            notifyDataSetChanged()
            // When itemClick is null, a click only moves the check mark.
            itemClick?.invoke(Utils.getLocaleRightForm(keys[position]))
        }
    }

    inner class LanguageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val languageContainer: LinearLayoutCompat = itemView.findViewById(R.id.languageContainer)
        val languageRadioButton: AppCompatRadioButton = itemView.findViewById(R.id.languageRadioButton)
        val languageTitle: AppCompatTextView = itemView.findViewById(R.id.languageTitle)
    }
}
