/*
 * Binds one host row, showing its host text and a check icon only for the selected host.
 * newInstance inflates the row layout without attaching it to the parent.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.feature_auth_cts_choose_host.R
import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO

class CtsHostVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

	fun onBind(ctsHostVO: CtsHostVO) {
		with(itemView) {
			// The text is set only when it differs, so a rebind that only changes the selection
			// leaves the text alone.
			if (ctsHostVO.host != findViewById<TextView>(R.id.tv_cts_host).text) {
				findViewById<TextView>(R.id.tv_cts_host).text = ctsHostVO.host
			}
			// INVISIBLE rather than GONE keeps the icon's space, so rows don't shift when the
			// selection moves.
			findViewById<ImageView>(R.id.iv_check).visibility =
				if (ctsHostVO.isSelected) View.VISIBLE else View.INVISIBLE
		}
	}

	companion object {
		fun newInstance(parent: ViewGroup): CtsHostVH {
			val view = LayoutInflater
				.from(parent.context)
				.inflate(R.layout.item_choose_cts_host, parent, false)
			return CtsHostVH(view)
		}
	}
}
