/*
 * Shows country rows in a RecyclerView, diffing each submitted list and passing row taps through
 * the view holder to the given handler.
 */
package ru.fenmevio.express.select_country.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.domain_countries_numbers.CountryVo

class ChooseCountryRvAdapter(
    private val clickOnCountryHandler: (CountryVo) -> Unit
) : ListAdapter<CountryVo, ChooseCountryVH>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCountryVH {
        return ChooseCountryVH.newInstance(parent, clickOnCountryHandler)
    }

    override fun onBindViewHolder(holder: ChooseCountryVH, position: Int) {
        holder.onBind(getItem(position))
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<CountryVo>() {
        /**
         * Rows are matched by country code, so a country whose other fields change is updated in
         * place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: CountryVo, newItem: CountryVo): Boolean {
            return oldItem.countryCode == newItem.countryCode
        }

        /**
         * Matched rows are rebound only when data-class equality reports a difference.
         */
        override fun areContentsTheSame(oldItem: CountryVo, newItem: CountryVo): Boolean {
            return oldItem == newItem
        }
    }
}
