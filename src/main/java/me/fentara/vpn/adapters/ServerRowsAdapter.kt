/*
 * Renders a flat list of ServerRow items in a RecyclerView, with a header layout or a server
 * layout for each row. Rows are submitted through the inherited diffing API. DIFF matches rows by
 * key and rebinds only the rows whose data changed. getItemViewType maps the row subtype to a view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back by that same subtype, so these three must stay in step. Tapping a server row passes its
 * instance to the onClick given at construction.
 */
package me.fentara.vpn.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.fentara.client.R
import me.fentara.client.databinding.ItemSectionBinding
import me.fentara.client.databinding.ItemServerBinding
import me.fentara.vpn.model.VPNSWGInstance

/**
 * ListAdapter (DiffUtil) for the server selector. Section headers and server rows are separate
 * view types; the connected row gets the selected card background and a "Connected" label;
 * flags are country drawables looked up by country code.
 */
class ServerRowsAdapter(
    private val onClick: (VPNSWGInstance) -> Unit
) : androidx.recyclerview.widget.ListAdapter<ServerRow, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_SERVER = 1
        /**
         * A matching key marks the same row, and data-class equality then decides whether to
         * rebind it. For example, a server going from connected=false to connected=true keeps its
         * key but is rebound.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ServerRow>() {
            override fun areItemsTheSame(a: ServerRow, b: ServerRow) = a.key == b.key
            override fun areContentsTheSame(a: ServerRow, b: ServerRow) = a == b
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ServerRow.Section -> TYPE_SECTION
        is ServerRow.Server -> TYPE_SERVER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_SECTION gets a server holder.
        return if (viewType == TYPE_SECTION) {
            SectionHolder(ItemSectionBinding.inflate(inflater, parent, false))
        } else {
            ServerHolder(ItemServerBinding.inflate(inflater, parent, false), onClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType having given this position a holder built for the
        // same subtype.
        when (val row = getItem(position)) {
            is ServerRow.Section -> (holder as SectionHolder).bind(row)
            is ServerRow.Server -> (holder as ServerHolder).bind(row)
        }
    }

    class SectionHolder(private val binding: ItemSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(row: ServerRow.Section) {
            binding.tvSection.text = row.title
            binding.ivSectionIcon.visibility = if (row.recent) View.VISIBLE else View.GONE
        }
    }

    class ServerHolder(
        private val binding: ItemServerBinding,
        private val onClick: (VPNSWGInstance) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: ServerRow.Server) {
            val ctx = binding.root.context
            val inst = row.instance
            binding.tvName.text = inst.name
            binding.tvSub.setText(
                if (inst.stealthParams != null) R.string.nf_stealth_sub else R.string.nf_standard_sub
            )
            // Looks up a drawable named by the lowercased country code, so "DE" becomes "de".
            // getIdentifier returns 0 when no such drawable exists.
            val flagId = ctx.resources.getIdentifier(
                inst.countryCode.lowercase(), "drawable", ctx.packageName
            )
            // Clearing the image keeps a recycled holder from showing the previous row's flag.
            if (flagId != 0) binding.ivFlag.setImageResource(flagId)
            else binding.ivFlag.setImageDrawable(null)

            // The Connected label and the chevron are never visible together.
            binding.tvConnected.visibility = if (row.connected) View.VISIBLE else View.GONE
            binding.ivChevron.visibility = if (row.connected) View.GONE else View.VISIBLE
            binding.rowRoot.setBackgroundResource(
                if (row.connected) R.drawable.bg_card_selected else R.drawable.bg_card
            )
            // The listener is replaced on every bind, so it captures the instance now shown.
            binding.root.setOnClickListener { onClick(inst) }
        }
    }
}
