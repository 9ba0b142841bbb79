/*
 * Shows a savings-jar screen set up from JSON. setDataJson must run before initView, because
 * initView builds the task adapter and applies theme colors and images from the parsed viewData.
 * onResume reloads the saved amount, wishes and tasks from the view model, and refreshViews draws
 * them. Task buttons change these in-memory lists through dialogs and redraw the screen. saveData
 * writes the name, amount, tasks and wishes back through the view model.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.SaveMoneyCanAdultActivity
import com.torrerix.tool.activity.SaveMoneyCanEarnAndWishAndGoalActivity
import com.torrerix.tool.adapter.SaveMoneyCanTaskAdapter
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.data.WishData
import com.torrerix.tool.databinding.ToolViewSaveMoneyCanBinding
import com.torrerix.tool.dialog.AdultConfirmDialog
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class SaveMoneyCanView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ToolViewSaveMoneyCanBinding.inflate(LayoutInflater.from(getContext()))

    /**
     * Set only by setDataJson; initView, applyTheme and every click handler read it, so they throw
     * if no data JSON was given first.
     */
    private lateinit var viewData: SaveMoneyCanViewData
    private val viewModel = SaveMoneyCanViewModel()
    /**
     * Changed in memory by finished tasks and stored only when saveData runs.
     */
    private var savedMoney = 0
    private var wishes :MutableList<WishData> = mutableListOf()
    private var tasks :MutableList<SaveMoneyTaskData> = mutableListOf()
    // Maps adapter positions to indexes in tasks
    private val taskIndexes = mutableListOf<Int>()
    /**
     * Created in initView, so calling refreshViews or onResume before initView throws.
     */
    private lateinit var taskAdapter : SaveMoneyCanTaskAdapter
    private fun refreshViews(){
        binding.amount.text = "总${viewData.tag} $savedMoney"
        Log.d(StringCipher.decode(""), wishes.toString())

        // The goal card starts hidden in both branches and is shown only by a wish with state 2;
        // if several wishes have that state, the last one's values stay on screen.
        if(wishes.isEmpty()){
            binding.goalShow.visibility = View.INVISIBLE
            binding.emp1.visibility = View.VISIBLE
        }
        else{
            binding.goalShow.visibility = View.INVISIBLE
            binding.emp1.visibility = View.VISIBLE
            for (wish in wishes){
                if(wish.state == 2){
                    binding.goalShow.visibility = View.VISIBLE
                    binding.emp1.visibility = View.INVISIBLE
                    binding.goalName.text = wish.wishName
                    binding.text2.text = "$savedMoney"
                    binding.text3.text = StringCipher.decode("") + wish.level
                    // Float ratio of saved money to the wish level, capped at 1: with savedMoney
                    // 30 and level 50 it is 0.6, while 80 gives 1.6 and is drawn as 1.
                    val progress = (savedMoney.toFloat() / wish.level)
                    if(progress > 1){
                        binding.progress.setProgress(1f)
                    }
                    else{
                        binding.progress.setProgress(progress)
                    }
                }

            }
        }
        // Only tasks with state 1 are listed, and taskIndexes keeps each one's place in tasks:
        // states [0,1,1] give a two-row list with taskIndexes [1,2], so row 0 means tasks[1].
        taskIndexes.clear()
        val tasks_ = mutableListOf<SaveMoneyTaskData>()
        for (index in tasks.indices){
            if (tasks[index].state == 1){
                tasks_.add(tasks[index])
                taskIndexes.add(index)
            }
        }
        // When no task is listed, the placeholder takes this view's own visibility instead of a
        // fixed value.
        binding.emp2.visibility = if(tasks_.isEmpty()) visibility
        else View.INVISIBLE
        taskAdapter.setList(tasks_)
        binding.name.setText(viewModel.getName(context))
    }
    /**
     * Replaces the in-memory lists with the view model's values, so any edits not yet passed to
     * saveData are dropped.
     */
    private fun loadData(){
        savedMoney = viewModel.getRedBag(context)
        wishes = viewModel.getWishList(context)
        tasks = viewModel.getSaveMoneyTasks(context)
        refreshViews()
    }
    private fun initClick(){
        binding.img2.setOnClickListener {
            val intent = Intent(context, SaveMoneyCanAdultActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            context.startActivity(intent)
        }
        binding.goalBtn.setOnClickListener {
            val intent = Intent(context, SaveMoneyCanEarnAndWishAndGoalActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            // The same activity serves the goal, earn and wish buttons; the second extra is 2
            // here, 0 for earn and 1 for wish.
            intent.putExtra(StringCipher.decode(""), 2)
            context.startActivity(intent)
        }
        binding.earn.setOnClickListener {
            val intent = Intent(context, SaveMoneyCanEarnAndWishAndGoalActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), 0)
            context.startActivity(intent)
        }
        binding.wish.setOnClickListener {
            val intent = Intent(context, SaveMoneyCanEarnAndWishAndGoalActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), 1)
            context.startActivity(intent)
        }
        taskAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.finish ->{
                    AdultConfirmDialog(context, viewData){
                        // The row is mapped to a tasks index when the dialog confirms; the task's
                        // level is added to the total before the task is removed, and refreshViews
                        // then rebuilds taskIndexes so later row numbers stay in line.
                        savedMoney += tasks[taskIndexes[position]].level
                        tasks.removeAt(taskIndexes[position])
                        refreshViews()
                    }.show()
                }
                R.id.giveUp ->{
                    // Giving up needs a non-blank password from the view model; otherwise only a
                    // short toast is shown and no dialog opens.
                    if(viewModel.getPassword(context).isBlank()){
                        ToastHelper.show(context, StringCipher.decode(""), 600L)
                        return@setOnItemChildClickListener
                    }
                    DeleteDialog(context, viewData.themeColor,
                        StringCipher.decode("")){
                        tasks.removeAt(taskIndexes[position] )
                        refreshViews()
                    }.show()
                }
            }
        }
    }
    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
     * themeColor and docColor must both be valid color strings.
     */
    private fun applyTheme(){
        ImageLoader3.with(context)
            .load(viewData.goldPigImgUrl)
            .into(binding.pig)
        ImageLoader3.with(context)
            .load(viewData.img1Url)
            .into(binding.img1)
        ImageLoader3.with(context)
            .load(viewData.changeBtnUrl)
            .into(binding.img2)
        binding.earn.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.earnText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.wish.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.earn.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))
        binding.progress.setBgColor(Color.parseColor(viewData.docColor))
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
        binding.stroke.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.goalBtn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.text1.text = viewData.tag
        binding.earnText.text = StringCipher.decode("") + viewData.tag
    }
    /**
     * Reloads stored data each time the host resumes, which also redraws the list and the goal
     * card.
     */
    override fun onResume() {
        loadData()
    }

    override fun initView() {
        addView(binding.root)
        taskAdapter = SaveMoneyCanTaskAdapter(viewData, 1)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = taskAdapter
        initClick()
        applyTheme()
    }

    /**
     * The name is stored trimmed, and the lists are saved as they are held in memory, including
     * finished or removed tasks.
     */
    override fun saveData() {
        viewModel.setName(context, binding.name.text.toString().trim())
        viewModel.setRedBag(context, savedMoney)
        viewModel.setSaveMoneyTasks(context, tasks)
        viewModel.setWishList(context, wishes)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, SaveMoneyCanViewData::class.java)
    }

    /**
     * These overrides do nothing; all of this view's settings come from setDataJson.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {

    }
}
