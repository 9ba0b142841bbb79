/*
 * Shows a picker list of entries in a RecyclerView through ExchangeAdapter and marks the entry
 * whose index in currencyNames matches the passed type. Tapping an entry hands that entry, with a
 * decrypted suffix appended, to clickListener and then closes the dialog. createBinding supplies
 * the layout binding that initView fills.
 */
package com.torrerix.tool.view

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolDialogExchangeRateBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher

class ExchangeRateDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val type: String,
    val clickListener: (String) -> Unit
) : BaseDialog<ToolDialogExchangeRateBinding>(dialogContext) {

    private lateinit var adapter: ExchangeAdapter

    /**
     * Entries shown in the list; the clicked item comes from here.
     */
    private val currencies = mutableListOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )
    /**
     * Compared against type to pick the highlighted row; each index must line up with the same
     * index in currencies, so both lists need equal length and order.
     */
    private val currencyNames = mutableListOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )

    override fun initView() {
        adapter = ExchangeAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(dialogContext)
        adapter.setList(currencies)
        binding.recycler.adapter = adapter
        // Highlight the entry matching the currently selected type
        currencyNames.forEachIndexed { index, name ->
            if (type == name) {
                // The loop does not stop at a match, so if several names equal type the last one
                // stays selected; with no match nothing is selected.
                adapter.setSelectedPosition(index)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val name = adapter.getItem(position) as String
            // The clicked value is the adapter's item from currencies, not currencyNames, and the
            // callback runs before dismiss().
            clickListener.invoke(name + StringCipher.decrypt(""))
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogExchangeRateBinding {
        return ToolDialogExchangeRateBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
