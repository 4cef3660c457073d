/*
 * Adapts a fixed list of VPN instances for a list view, showing each as a row with a flag and a
 * name. getView reuses a recycled row when it is given one, reading that row's views from the
 * holder stored in its tag. Otherwise it inflates a new row and stores a holder there. getItem and
 * getCount read the services list passed to the constructor.
 */
package me.fentara.vpn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import me.fentara.client.R
import me.fentara.client.databinding.LvCountryBinding
import me.fentara.vpn.model.VPNSWGInstance

class ServersListAdapter(
    private val context: Context,
    private val services: List<VPNSWGInstance>
) : ArrayAdapter<VPNSWGInstance>(
    context, 0, services
) {

    private data class CountryViewHolder(var flag: ImageView, var country: TextView)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val countryView: View

        val holder: CountryViewHolder
        /**
         * A new row keeps its holder in its tag, so reusing the row needs no new binding.
         */
        if (convertView == null) {
            val binding = LvCountryBinding.inflate(LayoutInflater.from(context))
            binding.ivFlag.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            countryView = binding.root
            holder = CountryViewHolder(binding.ivFlag, binding.tvNameCountry)
            countryView.tag = holder
        } else {
            countryView = convertView
            holder = convertView.tag as CountryViewHolder
        }

        val service = services[position]

        /**
         * The country code, lowercased, is used as the drawable name.
         */
        holder.flag.setImageResource(context.resources.getIdentifier(service.countryCode.lowercase(), "drawable", context.packageName))
        holder.country.text = service.name

        /**
         * Stealth servers replace the plain name with the R.string.stealth text formatted around
         * it.
         */
        if (service.stealthParams != null) {
            holder.country.text = context.getString(R.string.stealth, service.name)
        }

        return countryView
    }

    override fun getItem(index: Int): VPNSWGInstance {
        return services[index]
    }

    override fun getCount(): Int {
        return services.size
    }
}
