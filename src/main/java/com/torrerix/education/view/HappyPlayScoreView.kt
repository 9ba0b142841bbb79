package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HappyPlayEditActivity
import com.torrerix.education.adapter.HappyPlayRecordsAdapter
import com.torrerix.education.databinding.EducationViewHappyPlayRecordsBinding
import com.torrerix.education.databinding.EducationViewHappyScoreBinding
import com.torrerix.education.viewmodel.HappyPlayViewModel
import java.io.Serializable
import unnamed.StringCipher

/**
 * The team scoreboard's widget: the teams of its page data on a board whose start button opens the two-team game
 * (HappyPlay2Activity) and whose edit button opens the team editor, and under it the saved games, each with its
 * delete button.
 */
class HappyPlayScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /** A team on the board: its name, its points, its big points (games won) and its colour. */
    data class teamData(var name: String, var score: Int, var big: Int, var color: String) : Serializable

    /** A saved game: its name, its date and its teams as they stood. */
    data class countData(val name: String, val date: String, val players: List<teamData>) : Serializable

    /** The page data: the teams a game starts with. */
    class ViewData(val teams: MutableList<teamData> = mutableListOf())

    private val board = EducationViewHappyScoreBinding.inflate(LayoutInflater.from(context))
    private val records = EducationViewHappyPlayRecordsBinding.inflate(LayoutInflater.from(context))
    private val adapter = HappyPlayRecordsAdapter()
    private val viewModel = HappyPlayViewModel()
    private var data = ViewData()

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(board.root)
            addView(records.root)
        })
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        val teams = data.teams
        board.name1.text = teams[0].name
        board.score1.text = teams[0].score.toString()
        board.big1.text = teams[0].big.toString()
        board.team1.setBackgroundColor(Color.parseColor(teams[0].color))
        board.name2.text = teams[1].name
        board.score2.text = teams[1].score.toString()
        board.big2.text = teams[1].big.toString()
        board.team2.setBackgroundColor(Color.parseColor(teams[1].color))
        board.img.setOnClickListener { open(HappyPlay2Activity::class.java) }
        board.edit.setOnClickListener { open(HappyPlayEditActivity::class.java) }

        records.recycler.layoutManager = LinearLayoutManager(context)
        records.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.removeCountData(context, position)
            onResume()
        }
    }

    private fun open(screen: Class<*>) {
        context.startActivity(Intent(context, screen).putExtra(StringCipher.decryptString(""), Gson().toJson(data.teams)))
    }

    override fun onResume() {
        val games = viewModel.getCountDataList(context)
        adapter.setList(games)
        records.tip.visibility = if (games.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }
}
