/*
 * Shows a bottom-anchored dialog that lists fixed account-book categories in a RecyclerView and
 * returns the one the user taps. setupViews hands the books list to the adapter and applies the
 * highlight color. A tap marks the row selected, passes the matching entry to callback and closes
 * the dialog, so each opening yields at most one choice.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.adapter.AccountBooksAddAdapter
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.databinding.ToolDialogAccountBooksClassificationBinding
import unnamed.StringCipher

class ClassificationAccountBooksDialog(
    context: Context,
    private val color: String,
    private val callback: (AccountBooksAddData) -> Unit,
): BaseDialog<ToolDialogAccountBooksClassificationBinding>(context) {

    /**
     * The adapter is public, so code holding the dialog can reach the same adapter that setupViews
     * fills.
     */
    val adapter = AccountBooksAddAdapter()

    private fun setupViews() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // The adapter gets books in its declared order, which is what lets a clicked position
        // index back into books.
        adapter.setList(books)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            // The position is used directly as an index into books, so the adapter's rows must
            // stay in the same order as books.
            callback(books[position])
            dismiss()
        }

        // The selection highlight color is the color string passed to the constructor.
        adapter.setSelectedColor(color)
    }

    override fun createBinding(): ToolDialogAccountBooksClassificationBinding =
        ToolDialogAccountBooksClassificationBinding.inflate(LayoutInflater.from(context))


    override fun initView() {
        setupViews()
    }

    // 80 = Gravity.BOTTOM
    override fun getGravity(): Int = 80

    /**
     * Ten fixed entries, each built from two decrypted strings; their order here is the row order
     * and the index the click handler reads.
     */
    val books = mutableListOf<AccountBooksAddData>(
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
        AccountBooksAddData(StringCipher.decrypt(""), StringCipher.decrypt("")),
    )
}
