/*
 * Collects one gift-money memory record (date, type, sender, amount, note, cover image), either as
 * a new entry or as a replacement for an existing one, and writes the whole list back through
 * RedBagMemoryViewModel. Launch extras supply the themed display data, the mode and, when editing,
 * the list index. Click handlers gather input: a date picker, a pop-up type list, and a cover
 * chosen from a model picker or the system album. save validates every field, inserts or replaces
 * the entry, sorts the list newest first and finishes.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.RedBagMemoryTypeAdapter
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolActivityRedBagMoneyAddOrEditBinding
import com.torrerix.tool.dialog.ModelOrAlbumDialog
import com.torrerix.tool.viewmodel.RedBagMemoryViewModel
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher

class RedBagMemoryAddOrEditActivity : BaseActivity<ToolActivityRedBagMoneyAddOrEditBinding>() {

    /**
     * 0 means add and 1 means edit; it is read from the launch intent and decides both the screen
     * text in initView and whether save appends or replaces.
     */
    private var editMode = 0
    /**
     * Only meaningful in edit mode: the position in the loaded list whose entry is shown and later
     * overwritten by save.
     */
    private var editIndex = 0
    private lateinit var redBagData: RedBagMemoryViewData
    private val viewModel = RedBagMemoryViewModel()

    /**
     * Ten fixed choices fed to typeAdapter; picking one copies it into the type field.
     */
    private val typeOptions = mutableListOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )
    private val typeAdapter = RedBagMemoryTypeAdapter()
    /**
     * Stays empty until an edited entry, the album or the cover picker supplies an image, and save
     * refuses to store a record while it is blank.
     */
    private var imageUrl = ""

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires; a cancelled pick or a result without a Uri leaves the
     * current cover unchanged.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let {
                    setImageFromUri(it)
                }
            }
        }

    override fun inflateBinding(): ToolActivityRedBagMoneyAddOrEditBinding {
        return ToolActivityRedBagMoneyAddOrEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast throws if the extra is absent or of another type, and it must run first because
        // initView and initData both read redBagData.
        redBagData =
            intent.getSerializableExtra(StringCipher.decryptString("")) as RedBagMemoryViewData
        editMode = intent.getIntExtra(StringCipher.decryptString(""), 0)
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises, so the theme data must be well formed.
        GlideUtils.loadBackground(redBagData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.icon1)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.icon2)
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.icon3)
        ImageLoader3.with(this).load(redBagData.btnImgUrl).into(binding.yes)

        binding.container.setStrokeColor(Color.parseColor(redBagData.themeColor))
        binding.container2.setStrokeColor(Color.parseColor(redBagData.themeColor))
        binding.dis.setStrokeColor(Color.parseColor(redBagData.themeColor))
        binding.disText.setTextColor(Color.parseColor(redBagData.themeColor))
    }

    private fun initView() {
        // 0 = add a new entry, 1 = edit an existing one
        when (editMode) {
            0 -> {
                ImageLoader3.with(this).load(redBagData.addCoverImgUrl).into(binding.cover)
                binding.title.text = StringCipher.decryptString("")
                binding.yesText.text = StringCipher.decryptString("")
            }

            1 -> {
                binding.title.text = StringCipher.decryptString("")
                binding.yesText.text = StringCipher.decryptString("")
                editIndex =
                    intent.getIntExtra(StringCipher.decryptString(""), 0)
                // Reloads the stored list and indexes it directly, so editIndex must be within its
                // bounds or this throws.
                val data = viewModel.loadRedBags(this)[editIndex]
                ImageLoader3.with(this).load(data.imgUrl).into(binding.cover)
                binding.date.text = data.date
                // Edit fields are prefilled from the stored entry, and imageUrl is seeded so an
                // unchanged cover still passes save's image check.
                binding.money.setText(data.moneny)
                binding.type.setText(data.type)
                binding.sender.setText(data.sender)
                binding.memory.setText(data.memory)
                imageUrl = data.imgUrl
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = typeAdapter
        typeAdapter.setNewData(typeOptions)
    }

    private fun initClick() {
        binding.dis.setOnClickListener {
            finish()
        }
        binding.yes.setOnClickListener {
            save()
        }
        binding.cover.setOnClickListener {
            ModelOrAlbumDialog(this, object : ModelOrAlbumDialog.ModelOrAlbumListener {
                override fun onModelSelected() {
                    val intent =
                        Intent(this@RedBagMemoryAddOrEditActivity, MemoryCoverPickerActivity::class.java).apply {
                            putExtra(StringCipher.decryptString(""), redBagData)
                        }
                    // Request code 515 is what onActivityResult matches to take the chosen cover
                    // back.
                    startActivityForResult(intent, 515)
                }

                override fun onAlbumSelected() {
                    // openAlbum runs only from the callback, once the permission request resolves
                    // in its favour.
                    PermissionUtils2.requestOptionalPermission(
                        this@RedBagMemoryAddOrEditActivity,
                        StringCipher.decryptString(""),
                        StringCipher.decryptString("")
                    ) {
                        openAlbum()
                    }
                }
            }).show()
        }
        binding.date.setOnClickListener {
            DatePickerDialog(this) {
                binding.date.text =
                    "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
            }.show()
        }
        binding.type.setOnClickListener {
            // The type list's visibility is toggled between visible and invisible, so the list
            // keeps its layout space while hidden.
            binding.recycler.visibility = if (binding.recycler.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            binding.type.text = adapter.getItem(position) as String
            binding.recycler.visibility = View.INVISIBLE
        }
    }

    private fun openAlbum() {
        val intent =
            Intent(StringCipher.decryptString("")).apply { type = StringCipher.decryptString("") }
        pickImageLauncher.launch(intent)
    }

    private fun setImageFromUri(uri: Uri) {
        val imageUriString = uri.toString()
        imageUrl = imageUriString
        ImageLoader3.with(this).load(imageUriString).into(binding.cover)
        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
    }


    private fun save() {
        val date = binding.date.text.toString().trim()
        val type = binding.type.text.toString().trim()
        // This holds the sender field's text and is stored as the record's sender.
        val money = binding.sender.text.toString().trim()
        val memory = binding.memory.text.toString().trim()
        val moneyAmount = binding.money.text.toString().trim()
        // Checks run in a fixed order and stop at the first failure with a toast: date, type,
        // sender, date parse and future check, image, note, amount.
        if (date.isBlank()) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (type.isBlank()) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (money.isBlank()) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // Splits on three separators and drops blank pieces, so the date must yield exactly
            // three integer pieces; a non-numeric piece makes toInt throw and lands in the catch
            // below.
            val dateParts = date.split(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
                .filter { it.isNotBlank() }
                .map { it.toInt() }
            if (dateParts.size != 3) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }
            // Calendar months are zero-based, so a month piece of 3 becomes index 2; time fields
            // are zeroed so only the day is compared.
            val selectedDate = Calendar.getInstance().apply {
                set(dateParts[0], dateParts[1] - 1, dateParts[2], 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Today truncated to midnight: after() then rejects only later days, and an entry
            // dated today is accepted.
            val todayDate = Calendar.getInstance().apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH),
                    0,
                    0,
                    0
                )
                set(Calendar.MILLISECOND, 0)
            }
            if (selectedDate.after(todayDate)) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: Exception) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (imageUrl.isBlank()) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (memory.isBlank()) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (moneyAmount.isBlank()) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }

        // isValidAmount shows its own toast on failure, so nothing more is shown here.
        if (!isValidAmount(moneyAmount)) {
            return
        }
        val redBags = viewModel.loadRedBags(this)
        val newBag = MemoryRedBagData(
            date = date,
            type = type,
            imgUrl = imageUrl,
            sender = money,
            moneny = moneyAmount,
            memory = memory
        )
        when (editMode) {
            0 -> {
                redBags.add(newBag)
            }
            1 -> {
                // The entry is replaced at its old position, but the sort below may move it, so
                // editIndex no longer points at it afterwards.
                redBags[editIndex] = newBag
            }
        }

        // newest date first
        val sortedBags = redBags.sortedWith { a, b -> compareDates(b.date, a.date) }.toMutableList()
        viewModel.saveRedBags(this, sortedBags)
        finish()
    }

    /**
     * Rejects an amount that starts or ends with a dot or parses to zero, then checks the pieces
     * of a split into two parts. toFloat is not guarded here, so text that is not a number throws
     * from this method.
     */
    private fun isValidAmount(amount: String): Boolean {
        val parts = amount.split(StringCipher.decryptString(""))

        if (amount.first() == '.') {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (amount.last() == '.') {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (amount.toFloat() == 0f) {
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return false
        }

        if (parts.size == 2) {
            // The second piece may have at most two characters, so a second piece of 125 is
            // rejected, and it may not end in 0.
            if (parts[1].length > 2) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return false
            }
            if (parts[1].last() == '0') {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return false
            }
            if (amount.first() == '.') {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return false
            }
            // Reads amount[1], the character right after a leading 0, and rejects the amount when
            // the given character set contains it.
            if (amount.first() == '0' && StringCipher.decryptString("").contains(amount[1])) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            // With no two-part split, a leading zero or dot is rejected, so 05 fails while 5
            // passes.
            if (amount.first() == '0' || amount.first() == '.') {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Compares as year, then month, then day, and returns at the first difference; pieces [Y,5,1]
     * against [Y,4,30] return a positive value from the month step. Either date failing to give
     * three integers returns 0.
     */
    private fun compareDates(date1: String, date2: String): Int {
        try {
            val parts1 = date1.split(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
                .filter { it.isNotBlank() }
                .map { it.toInt() }
            val parts2 = date2.split(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )
                .filter { it.isNotBlank() }
                .map { it.toInt() }

            if (parts1.size == 3 && parts2.size == 3) {
                if (parts1[0] != parts2[0]) return parts1[0].compareTo(parts2[0])
                if (parts1[1] != parts2[1]) return parts1[1].compareTo(parts2[1])
                return parts1[2].compareTo(parts2[2])
            }
        } catch (e: Exception) {
        }
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 515 && resultCode == RESULT_OK) {
            // orEmpty clears imageUrl when the result has no string extra, so the cover keeps its
            // old picture but save will refuse until an image is chosen again.
            imageUrl = data?.getStringExtra(StringCipher.decryptString("")).orEmpty()
            if (imageUrl.isNotBlank()) {
                ImageLoader3.with(this).load(imageUrl).into(binding.cover)
            }
        }
    }
}
