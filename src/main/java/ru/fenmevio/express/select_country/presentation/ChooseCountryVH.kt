/*
 * Binds one country row of a RecyclerView list: its icon, name and calling code, a mark shown only
 * for the current country, and a click that hands the bound country to the handler given at
 * construction. Rows come from newInstance, which inflates the layout without attaching it, so
 * RecyclerView can add the view itself.
 */
package ru.fenmevio.express.select_country.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.domain_countries_numbers.CountryVo
import ru.fenmevio.express.select_country.R

class ChooseCountryVH(
    itemView: View,
    internal val clickOnCountryHandler: (CountryVo) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun onBind(country: CountryVo) {
        itemView.findViewById<ImageView>(R.id.iv_country_icon).setImageResource(country.countryIcon)
        itemView.findViewById<TextView>(R.id.tv_country_name).text = country.countryName
        itemView.findViewById<TextView>(R.id.tv_country_calling).text = country.countryCalling
        // INVISIBLE rather than GONE keeps the mark's space, so rows keep the same layout whether
        // or not they are selected.
        itemView.findViewById<ImageView>(R.id.iv_selected).visibility = if (country.isCurrentCountry) View.VISIBLE else View.INVISIBLE
        // The listener is set again on every bind, so a recycled row reports the country bound to
        // it last.
        itemView.setOnClickListener { clickOnCountryHandler(country) }
    }

    companion object {
        fun newInstance(parent: ViewGroup, clickOnCountryHandler: (CountryVo) -> Unit): ChooseCountryVH {
            return ChooseCountryVH(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_choose_country, parent, false),
                clickOnCountryHandler
            )
        }
    }
}
