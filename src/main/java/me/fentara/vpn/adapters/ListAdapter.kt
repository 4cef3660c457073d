package me.fentara.vpn.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import me.fentara.client.R

/**
 * Merges several adapters into one list, each section preceded by a header row. Sections keep the
 * order in which they were first set.
 */
class ListAdapter(var context: Context) : BaseAdapter() {
    private val sections = LinkedHashMap<String, Adapter>()
    private val headers: ArrayAdapter<String> =
        ArrayAdapter(this.context, R.layout.list_header, R.id.list_header_title)
    /**
     * Setting an existing section again swaps its adapter but keeps its header and its place in
     * the list.
     */
    fun setSection(section: String, adapter: Adapter) {
        if (headers.getPosition(section) < 0) {
            headers.add(section)
        }
        sections[section] = adapter
    }

    /**
     * Each section takes count + 1 positions: the header at offset 0, then its items. With
     * sections of 2 and 3 items, 0 is header A, 1-2 are A's items, 3 is header B and 4-6 are B's
     * items. Past the end this returns null.
     */
    override fun getItem(position: Int): Any? {
        var ps = position
        for (section in sections.keys) {
            val adapter = sections[section]
            val size = adapter!!.count + 1

            // check if position inside this section
            if (ps == 0) return section
            if (ps < size) return adapter.getItem(ps - 1)

            // otherwise jump into next section
            ps -= size
        }
        return null
    }

    override fun getCount(): Int {
        // total together all sections, plus one for each section header
        var total = 0
        for (adapter in sections.values) total += adapter.count + 1
        return total
    }

    // TYPE_SECTION_HEADER final, so that we know if viewtype == 0 then view
// must be a header.
    override fun getViewTypeCount(): Int {
        // assume that headers count as one, then total all sections
        var total = 1
        for (adapter in sections.values) total += adapter.viewTypeCount
        return total
    }

    override fun getItemViewType(position: Int): Int {
        // check what type the views are currently
        var type = 1
        var position = position
        for (section in sections.keys) {
            val adapter = sections[section]
            val size = adapter!!.count + 1

            // check if position inside this section
            if (position == 0) return TYPE_SECTION_HEADER
            // Type 0 is reserved for headers, so each section's types are shifted past the types
            // of earlier sections. A first section with 2 types uses 1-2, and the next starts at
            // 3.
            if (position < size) return type + adapter.getItemViewType(position - 1)

            // otherwise jump into next section
            position -= size
            type += adapter.viewTypeCount
        }
        // Out-of-range positions give -1.
        return -1
    }

    /**
     * Header rows cannot be selected or clicked.
     */
    override fun isEnabled(position: Int): Boolean {
        return getItemViewType(position) != TYPE_SECTION_HEADER
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var position = position

        var index = 0
        for (name in sections.keys) {
            val adapter = sections[name]

            val size = adapter!!.count + 1

            // check if position inside this section
            if (position == 0) {
                // index counts sections in map order, which matches the order of the headers list.
                return headers.getView(index, convertView, parent)
            } else if (position < size) {
                return adapter.getView(position - 1, convertView, parent)
            }

            // otherwise jump into next section
            position -= size
            index++
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        const val TYPE_SECTION_HEADER = 0
    }
}
