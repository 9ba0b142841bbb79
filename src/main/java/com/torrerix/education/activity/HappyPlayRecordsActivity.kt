/*
 * Shows one saved score record passed in through the launching Intent, along with a
 * BaseJsonViewData theme and an Int position. onViewInflate first reads those extras. It then
 * paints the background from the theme, loads fixed images, and fills in the name, the date, the
 * player names and signed, colored scores. It shows only as many player slots as there are
 * players. Two click targets remove the record at the passed position through HappyPlayViewModel
 * before closing the screen, while the back button just closes it.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyPlayRecordsActivity : BaseActivity<EducationActivityHappyPlayRecordsBinding>() {
    override fun inflateBinding() = EducationActivityHappyPlayRecordsBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Both object extras fail fast. A missing or null extra makes the nullable cast yield
        // null, and the elvis then throws NullPointerException. An extra of another type throws
        // ClassCastException from the cast itself.
        val data = intent.getSerializableExtra(StringCipher.decryptString("oqebP1tRsRCrOLVM-Ao9AB")) as HappyPlayScoreView.countData?
            ?: throw NullPointerException(StringCipher.decryptString("6OSX9FgeIeGXT3MWTP95Ng"))
        val theme = intent.getSerializableExtra(StringCipher.decryptString("Fk-JHOYQvcuSmHHojZz1Sh")) as BaseJsonViewData?
            ?: throw NullPointerException(StringCipher.decryptString("6OSX9FgeIeGXT3MWTP95Ng"))
        // -1 is the fallback when no position extra was sent, and it is passed unchanged to
        // removeCountData by the delete clicks.
        val index = intent.getIntExtra(StringCipher.decryptString("_USA6Al_Dp5okAD8VrT7xg"), -1)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it can parse, so the theme must carry a valid color.
        binding.root.setBackgroundColor(Color.parseColor(theme.themeColor))


        //加载图片
        ImageLoader3.with(this).load(StringCipher.decryptString("gIuFedQK9JdqCmAwpClPBQ")).into(binding.backButton)
        ImageLoader3.with(this).load(StringCipher.decryptString("rBjUCtNQh0MSsLNr-oMPCA")).into(binding.image1)
        ImageLoader3.with(this).load(StringCipher.decryptString("EsS7HLmKG6OUdYEDhtWNcg")).into(binding.image3)
        ImageLoader3.with(this).load(StringCipher.decryptString("SpwNjCjAZDKLSos1dnR6Pw")).into(binding.image2)
        ImageLoader3.with(this).load(StringCipher.decryptString("g6B8Caqh4JUukmyyloO82w")).into(binding.image4)
        ImageLoader3.with(this).load(StringCipher.decryptString("od11VDUuYsPF7oAp-tDlRQ")).into(binding.image5)
        ImageLoader3.with(this).load(StringCipher.decryptString("Iv_wa9dexZRiMdXWS90rpA")).into(binding.image6)
        ImageLoader3.with(this).load(StringCipher.decryptString("yXE7YBTkAJtOcbGczHU7Dw")).into(binding.image7)


        ///赋值
        binding.nameView.text = data.name
        binding.timeView.text = data.date
        // The first two players are read unconditionally, so players needs at least two entries,
        // each a HappyPlayScoreView.teamData. Fewer entries throw IndexOutOfBoundsException, and
        // any other element type throws ClassCastException.
        binding.playerName1.text = (data.players[0] as HappyPlayScoreView.teamData).name
        binding.playerName2.text = (data.players[1] as HappyPlayScoreView.teamData).name
        // Score views are matched by position, so players[i] writes into the i-th of these four
        // views.
        val scoreViews =
            mutableListOf(binding.scoreText1, binding.scoreText2, binding.scoreText3, binding.scoreText4)
        for (i in data.players.indices) {

            // The three checks are exclusive, so exactly one styles each score. A positive score
            // gets its own color and a fixed prefix, so 3 shows as that prefix followed by "3". A
            // negative score keeps the minus sign from toString, so -2 shows "-2". Zero shows a
            // fixed string instead of the number.
            if ((data.players[i] as HappyPlayScoreView.teamData).score > 0) {
                scoreViews[i].setTextColor(Color.parseColor(StringCipher.decryptString("RrCnQJbjmzzRbkYIyRRnhQ")))
                scoreViews[i].text =
                    StringCipher.decryptString("D0QpQ77gPRZDTaWRdbUs8A") + (data.players[i] as HappyPlayScoreView.teamData).score
            }

            if ((data.players[i] as HappyPlayScoreView.teamData).score < 0) {
                scoreViews[i].setTextColor(Color.parseColor(StringCipher.decryptString("Zz9lVlmNwMKdpKei6DoiHw")))
                scoreViews[i].text = (data.players[i] as HappyPlayScoreView.teamData).score.toString()
            }

            if ((data.players[i] as HappyPlayScoreView.teamData).score == 0) {
                scoreViews[i].setTextColor(Color.parseColor(StringCipher.decryptString("QakrK_rSSxy60xDfe36azw")))
                scoreViews[i].text = StringCipher.decryptString("mMdC7NPM0fnUdJm5_IKyjw")
            }


        }

        ///头像和姓名布局
        when (data.players.size) {
            // Slot layout depends only on the player count. With 2, slots three and four are
            // hidden; with 3, slot three is shown and slot four stays invisible; with 4, all slots
            // are shown. INVISIBLE rather than GONE keeps hidden slots occupying their space. Any
            // other count matches no branch, so the inflated visibility remains.
            2 -> {
                //View1 显示 ,View2 显示,view3 隐藏,view4 隐藏
                binding.container2Button.visibility = View.VISIBLE
                binding.container3Button.visibility = View.INVISIBLE
                binding.container4Button.visibility = View.INVISIBLE
                binding.rowLayout3.visibility = View.INVISIBLE
                binding.rowLayout4.visibility = View.INVISIBLE
                binding.scoreText3.visibility = View.INVISIBLE
                binding.scoreText4.visibility = View.INVISIBLE
            }
            3 -> {
                //View1 显示 ,View2 显示,view3 显示,view4占位
                binding.container2Button.visibility = View.VISIBLE
                binding.container3Button.visibility = View.VISIBLE
                binding.container4Button.visibility = View.INVISIBLE
                binding.rowLayout3.visibility = View.VISIBLE
                binding.rowLayout4.visibility = View.INVISIBLE
                binding.scoreText3.visibility = View.VISIBLE
                binding.scoreText4.visibility = View.INVISIBLE
                // Player three's name is set only in the branches that show a third slot.
                binding.playerName3.text = (data.players[2] as HappyPlayScoreView.teamData).name
            }
            4 -> {
                //View1 显示 ,View2 显示,view3 显示,view4 显示
                binding.container2Button.visibility = View.VISIBLE
                binding.container3Button.visibility = View.VISIBLE
                binding.container4Button.visibility = View.VISIBLE
                binding.rowLayout3.visibility = View.VISIBLE
                binding.rowLayout4.visibility = View.VISIBLE
                binding.scoreText3.visibility = View.VISIBLE
                binding.scoreText4.visibility = View.VISIBLE
                binding.playerName3.text = (data.players[2] as HappyPlayScoreView.teamData).name
                binding.playerName4.text = (data.players[3] as HappyPlayScoreView.teamData).name
            }
        }

        // One view model instance is created here and captured by both delete listeners below.
        val viewModel = HappyPlayViewModel()

        ///点击监听
        binding.extraText.setOnClickListener {

            // Removes the record at the position from the Intent, then closes the screen; the
            // image2 listener below does the same.
            viewModel.removeCountData(this, index)
            finish()


        }

        //点击监听
        binding.image2.setOnClickListener {

            viewModel.removeCountData(this, index)
            finish()


        }


        // Back only closes the screen and leaves the record in place.
        binding.backButton.setOnClickListener {
            finish()
        }


    }


}
