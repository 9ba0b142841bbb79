/*
 * Shows an editable list of teams, each with a name, color, score and "big" counter, received as
 * JSON in the launching Intent. The list is parsed once into a mutable list that every click
 * handler changes in place before handing it back to the adapter. Team count stays between 2 and 4
 * through the add and delete handlers. On back, the list is serialized again and passed to the
 * HappyPlay activity that matches the team count.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.HappyPlayEditAdapter
import com.torrerix.education.databinding.EducationActivityHappyPlayEditBinding
import com.torrerix.education.dialog.HappyEditTipDialog
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayScoreView
import com.page.travel.util.GlideUtils
import kotlin.random.Random
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPlayEditActivity : BaseActivity<EducationActivityHappyPlayEditBinding>() {
    override fun inflateBinding(): EducationActivityHappyPlayEditBinding {
        return EducationActivityHappyPlayEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        GlideUtils.loadBackground(StringCipher.decryptString(""), binding.root)
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.backButton)
        // A missing extra falls back to an empty string, which skips Gson parsing and yields an
        // empty list; with zero teams, neither the add button nor the back button does anything.
        val json = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        val teamList: MutableList<HappyPlayScoreView.teamData> = if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        } else ArrayList()
        val adapter = HappyPlayEditAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setList(teamList)
        // Each branch changes teamList at the clicked position, then calls setList so the rows
        // show the change.
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.color -> {
                    teamList[position].color = randomColor()
                    adapter.setList(teamList)
                }
                R.id.change -> {
                    HappyStringDialog(this, teamList[position].name) {
                        teamList[position].name = it
                        adapter.setList(teamList)
                    }.show()
                }
                R.id.delete -> {
                    // Two is the minimum team count, so deleting is refused and a toast is shown
                    // instead.
                    if (teamList.size == 2) {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    } else {
                        teamList.removeAt(position)
                        // Renumber teams whose names still follow the default pattern
                        for (i in 0..teamList.lastIndex) {
                            val team = teamList[i]
                            if (team.name.matches(Regex(StringCipher.decryptString("")))) {
                                team.name = StringCipher.decryptString("") + (i + 1)
                            }
                        }
                        adapter.setList(teamList)
                    }
                }
                R.id.score_min -> {
                    // Score is kept within -99..99; a click at either bound returns without
                    // refreshing.
                    if (teamList[position].score == -99) {
                        return@setOnItemChildClickListener
                    }
                    teamList[position].score--
                    adapter.setList(teamList)
                }
                R.id.score_plus -> {
                    if (teamList[position].score == 99) {
                        return@setOnItemChildClickListener
                    }
                    teamList[position].score++
                    adapter.setList(teamList)
                }

                // The big counter is kept within 0..99.
                R.id.big_min -> {
                    if (teamList[position].big == 0) {
                        return@setOnItemChildClickListener
                    }
                    teamList[position].big--
                    adapter.setList(teamList)
                }
                R.id.big_plus -> {
                    if (teamList[position].big == 99) {
                        return@setOnItemChildClickListener
                    }
                    teamList[position].big++
                    adapter.setList(teamList)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.addButton.setOnClickListener {
            // Four is the maximum. At size 2 or 3 one new team is appended with score and big set
            // to 0. Any other size appends nothing but still refreshes the adapter.
            if (teamList.size == 4) {
                HappyEditTipDialog(this).show()
            } else if (teamList.size == 2) {
                teamList.add(HappyPlayScoreView.teamData(StringCipher.decryptString(""), 0, 0, StringCipher.decryptString("")))
            } else if (teamList.size == 3) {
                teamList.add(HappyPlayScoreView.teamData(StringCipher.decryptString(""), 0, 0, StringCipher.decryptString("")))
            }
            adapter.setList(teamList)
        }
        // finish() only marks this activity to close, so the code below it still runs and starts
        // the next screen. The list is serialized again, so edits made here carry over. Sizes
        // other than 2, 3 or 4 start no activity.
        binding.backButton.setOnClickListener {
            finish()
            when (teamList.size) {
                2 -> {
                    val intent = Intent(this, HappyPlay2Activity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), Gson().toJson(teamList))
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this, HappyPlay3Activity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), Gson().toJson(teamList))
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(this, HappyPlay4Activity::class.java)
                    intent.putExtra(StringCipher.decryptString(""), Gson().toJson(teamList))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Picks an int in 0..16777215 (2^24 - 1), which fits in three 8-bit channels, and turns it
     * into the color string through the format pattern.
     */
    fun randomColor(): String {
        // Random 24-bit color value
        val rgb: Int = Random.nextInt(16777216)
        return java.lang.String.format(StringCipher.decryptString(""), rgb)
    }

}
