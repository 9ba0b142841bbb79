/*
 * Shows a themed list of account books together with summary figures, and lets the user add, edit,
 * delete or open each book. All state lives in viewModel.newBooks: every handler changes that
 * list, passes it to the adapter, saves it through the view model, then refreshes the summary and
 * the empty image. Callers set record data with setRecordData before the view is inflated, because
 * onViewInflate runs initView and then initData, which reads the theme colour and the isOld flag.
 * onResume reloads the list each time the fragment returns, so the list and totals always follow
 * the last saved state.
 */
package com.torrerix.tool.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.tool.R
import com.torrerix.tool.activity.AccountBooksActivity
import com.torrerix.tool.adapter.AccountBooksNewAdapter
import com.torrerix.tool.data.AccountBooksRecordViewData
import com.torrerix.tool.databinding.ToolFragmentAccountBooksReceiveBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.AccountBooksEditDialog
import com.torrerix.tool.dialog.AddAccountBookDialog
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import okhttp3.internal.format
import unnamed.ImageLoader3
import unnamed.StringCipher.decryptString

class AccountBooksReceiveFragment : BaseFragment<ToolFragmentAccountBooksReceiveBinding>() {
    /**
     * The view model is created here, not obtained from a provider, so it lives only as long as
     * this fragment instance. Every handler reads and writes its newBooks list by position.
     */
    private val viewModel: AccountBookNewViewmodel = AccountBookNewViewmodel()

    private val imageUrl = decryptString("")
    private val adapter = AccountBooksNewAdapter()
    /**
     * Replaced by setRecordData. Its themeColor must be a string that Color.parseColor accepts, or
     * initData throws IllegalArgumentException.
     */
    private var recordData = AccountBooksRecordViewData()

    override fun createBinding(): ToolFragmentAccountBooksReceiveBinding {
        return ToolFragmentAccountBooksReceiveBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Returns this so it can be chained on a new fragment. It only has effect if called before
     * onViewInflate, since the values are read once in initData.
     */
    fun setRecordData(recordData: AccountBooksRecordViewData): AccountBooksReceiveFragment {
        this.recordData = recordData
        return this
    }

    /**
     * nullIv works as the empty-state image: it is shown only while the book list has no entries.
     */
    private fun updateEmptyView() {
        if (viewModel.newBooks.isNotEmpty()) {
            binding.nullIv.visibility = View.GONE
        } else {
            binding.nullIv.visibility = View.VISIBLE
        }
    }

    private fun initData() {
        // Only the value 1 enlarges the text. Any other value keeps the sizes from the layout.
        if (recordData.isOld == 1) {
            binding.number.textSize = 18f
            binding.numberTv.textSize = 18f
            binding.money.textSize = 18f
            binding.moneyTv.textSize = 18f
            binding.numberPeople.textSize = 18f
            binding.numberPeopleTv.textSize = 18f
            binding.newAccount.textSize = 22f
            binding.title.textSize = 22f
            binding.accountNumber.textSize = 18f
        }

        ImageLoader3.with(requireContext().applicationContext).load(imageUrl).into(binding.nullIv)

        binding.newAccount.setBackgroundColor(Color.parseColor(recordData.themeColor))
        binding.number.setTextColor(Color.parseColor(recordData.themeColor))
        binding.money.setTextColor(Color.parseColor(recordData.themeColor))
        binding.numberPeople.setTextColor(Color.parseColor(recordData.themeColor))
        binding.accountNumber.setTextColor(Color.parseColor(recordData.themeColor))

        adapter.highlightColor = recordData.themeColor

        // Loads the list, then hands it to the adapter. updateSummary is not called here, because
        // onResume, which runs after view creation, fills in the summary.
        viewModel.loadNewBooks(requireContext())

        adapter.setList(viewModel.newBooks)

        updateEmptyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadNewBooks(requireContext())
        adapter.setList(viewModel.newBooks)
        updateEmptyView()
        updateSummary()
    }

    private fun initView() {
        binding.newAccount.setOnClickListener {
            AddAccountBookDialog(
                context = requireContext(),
                recordData.isOld,
                color = recordData.themeColor,
                certain = {
                    viewModel.loadNewBooks(requireContext())
                    viewModel.newBooks.add(it)
                    adapter.setList(viewModel.newBooks)
                    viewModel.saveNewBooks(requireContext())
                    updateSummary()
                    updateEmptyView()
                }).show()
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        // Only taps on the edit and expand child views reach the listener below.
        adapter.addChildClickViewIds(R.id.edit, R.id.expand)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.edit -> {
                    AccountBooksEditDialog(
                        requireContext(),
                        editTv = decryptString(""),
                        deleteTv = decryptString(""),
                        cancelTv = decryptString(""),
                        onEdit = {
                            AddAccountBookDialog(
                                context = requireContext(),
                                recordData.isOld,
                                color = recordData.themeColor,
                                accountData = viewModel.newBooks[position],
                                certain = {
                                    viewModel.newBooks[position] = it
                                    viewModel.saveNewBooks(requireContext())
                                    adapter.setList(viewModel.newBooks)
                                }).show()
                        },
                        onDelete = {
                            AccountBooksDeleteDialog(
                                requireContext(),
                                recordData.isOld,
                                decryptString("") + viewModel.newBooks[position].title + decryptString(""),
                                recordData.themeColor,
                                decryptString("")
                            ) {
                                // Removes by the captured position, then refreshes the adapter
                                // before saving.
                                viewModel.newBooks.removeAt(position)
                                adapter.setList(viewModel.newBooks)
                                viewModel.saveNewBooks(requireContext())
                                updateSummary()
                            }.show()
                        }
                    ).show()
                }

                R.id.expand -> {
                    // Sends the row position, the record data serialised to JSON with Gson, and
                    // the isOld flag as extras.
                    val intent = Intent(requireContext(), AccountBooksActivity::class.java)
                    intent.putExtra(decryptString(""), position)
                    intent.putExtra(decryptString(""), Gson().toJson(recordData))
                    intent.putExtra(decryptString(""), recordData.isOld)
                    startActivity(intent)
                }
            }
        }
    }

    private fun updateSummary() {
        binding.accountNumber.text = "${viewModel.newBooks.size}${decryptString("")}"
        // An empty list shows a fixed string instead of "0".
        binding.number.text = if (viewModel.newBooks.isNotEmpty()) {
            viewModel.newBooks.size.toString()
        } else {
            decryptString("")
        }
        // Total money and entry count over every item of every book
        val itemList = viewModel.newBooks.map { it.dataList }.flatten().map { it.itemData }.flatten()
        // Counts items, not books. For example, one book holding items of 10.5 and 4, plus another
        // holding an item of 5.5, gives a sum of 20.0 and a count of 3.
        val all = itemList.map { it.money }
        val sum: Double = all.sum()
        val count: Int = all.size
        binding.money.text = format(decryptString(""), sum)
        binding.numberPeople.text = count.toString()
    }

    /**
     * The click listeners and the adapter are attached before any data is loaded into the list.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }
}
