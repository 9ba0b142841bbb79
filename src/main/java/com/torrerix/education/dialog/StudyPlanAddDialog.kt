/*
 * Shows a form for creating a study plan or editing a stored one, then hands the entered title,
 * date and state to StudyPlanViewModel. On start it reads a JSON list of StudyPlanData from MMKV
 * under a decrypted key, and that list goes to the view model for both add and update. The date
 * and state fields are filled by opening StudyPlanDateDialog and StudyPlanStateDialog, whose
 * callbacks write back into the text fields. After a save it shows a toast, posts a BaseEventData
 * through EventDispatcher and closes itself.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding
import com.torrerix.education.viewmodel.StudyPlanViewModel
import com.tencent.mmkv.MMKV
import unnamed.EventDispatcher
import unnamed.MmkvCache
import unnamed.StringCipher

class StudyPlanAddDialog(
    private val context: Context, private val isEdit: Boolean,
    private var position: Int = -1, private val viewData: StudyPlanViewData
) : BaseDialog<EducationDialogStudyPlanAddBinding>(context) {

    /**
     * Assigned in setupView, so initView must run before anything reads it.
     */
    private lateinit var mmkv: MMKV
    private val viewModel:StudyPlanViewModel by lazy {
        StudyPlanViewModel()
    }
    /**
     * Stays empty when nothing is stored, so the first added plan goes into an empty list.
     */
    private var plans:MutableList<StudyPlanData> = ArrayList()
    override fun createBinding(): EducationDialogStudyPlanAddBinding {
        return EducationDialogStudyPlanAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setupView()
    }

    private fun setupView() {
        mmkv = MmkvCache.getInstance(context)
        // A missing key returns the empty default, which skips the parsing below.
        val content = mmkv.getString(StringCipher.decryptString(""),"")
        if(content.isNullOrEmpty().not()){
            // The TypeToken keeps the generic element type, so Gson builds StudyPlanData objects
            // instead of plain maps.
            plans = Gson().fromJson(content, object : TypeToken<ArrayList<StudyPlanData>>(){}.type)
        }
        val binding = binding
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts, such as "#3F51B5".
        binding.tvAddNow.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (isEdit){
            // Without an explicit position, the most recent plan is edited
            if (position == -1){
                // With three stored plans this gives index 2.
                position = plans.size - 1
            }
            binding.tvAddTitle.text = StringCipher.decryptString("")
            binding.edTitle.setText(plans[position].planTitle)
            binding.edDate.setText(plans[position].planDate)
            binding.edComplete.setText(plans[position].planState)
            binding.tvAddNow.text = StringCipher.decryptString("")
        }
        binding.tvAddNow.setOnClickListener {
            if (isEdit.not()){
                // All three fields must be non-empty, otherwise only a toast appears and the
                // dialog stays open.
                if (binding.edTitle.text.toString().isNotEmpty() && binding.edDate.text.toString().isNotEmpty()
                        && binding.edComplete.text.toString().isNotEmpty()){
                    viewModel.addStudyPlan(context,binding.edTitle.text.toString(),binding.edDate.text.toString(),
                            binding.edComplete.text.toString(),plans)
                    ToastUtils.showShort(StringCipher.decryptString(""))
                    // The event is posted only after the view model call returns and before the
                    // dialog closes.
                    EventDispatcher.getInstance().post(BaseEventData(StringCipher.decryptString("")))
                    dismiss()
                }else{
                    ToastUtils.showShort(StringCipher.decryptString(""))
                }
            }else{
                if (binding.edTitle.text.toString().isNotEmpty() && binding.edDate.text.toString().isNotEmpty()
                        && binding.edComplete.text.toString().isNotEmpty()){
                    // The resolved position selects which entry of plans the view model replaces.
                    viewModel.updateStudyPlan(context,binding.edTitle.text.toString(),binding.edDate.text.toString(),
                            binding.edComplete.text.toString(),position,plans)
                    ToastUtils.showShort(StringCipher.decryptString(""))
                    EventDispatcher.getInstance().post(BaseEventData(StringCipher.decryptString("")))
                    dismiss()
                }else{
                    ToastUtils.showShort(StringCipher.decryptString(""))
                }
            }

        }
        binding.edDate.setOnClickListener {
            val dialog = StudyPlanDateDialog(context){
                // DateInfo carries the picker's zero-based month, so one is added; January arrives
                // as 0 and is written as 1.
                val date = "${it.year}" + "" + "${it.monthOfYear + 1}" + "" + "${it.dayOfMonth}" + ""
                binding.edDate.setText(date)
            }
            dialog.show()
        }
        binding.edComplete.setOnClickListener {
            val dialog = StudyPlanStateDialog(context){
                binding.edComplete.setText(it)
            }
            dialog.show()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
