/*
 * Hosts the red-packet reminder screen: a toggle button, a sound picker, a tutorial screen and two
 * saying screens, all styled from parsed JSON. setDataJson fills reminderData, which initView, the
 * click handlers and updateButtonState all read, so it must run first or the lateinit access
 * throws. The on/off flag lives in isRemindEnabled and is mirrored to MmkvCache under a decrypted
 * key. onResume reloads that flag and registers a local broadcast receiver, which saveData
 * unregisters. When a matching broadcast arrives while the stored flag is true, the chosen sound
 * plays for two seconds.
 */
package com.torrerix.tool.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.NewRedPacketReminderSayingActivity1
import com.torrerix.tool.activity.NewRedPacketReminderSayingActivity2
import com.torrerix.tool.activity.NewRedPacketReminderTeachActivity
import com.torrerix.tool.data.NewRedPacketReminderViewData
import com.torrerix.tool.databinding.ToolViewNewRedPacketReminderBinding
import com.torrerix.tool.dialog.NewRedPacketSoundPickerDialog
import unnamed.AudioPlayer
import unnamed.BasePlayer
import unnamed.ColorUtils2
import unnamed.ImageLoader
import unnamed.MediaItem
import unnamed.MmkvCache
import unnamed.NotificationAccessHelper
import unnamed.StringCipher

class NewRedPacketReminderView : JsonBaseView {

    /**
     * The binding is inflated without a parent; initView attaches its root to this view.
     */
    private val binding = ToolViewNewRedPacketReminderBinding.inflate(LayoutInflater.from(context))

    private lateinit var reminderData: NewRedPacketReminderViewData
    /**
     * Stays empty until a non-blank list arrives, and is forwarded as-is to both saying screens.
     */
    private var dataListJson : String = ""
    /**
     * Holds the in-memory copy of the toggle; the click handler and onResume keep it in step with
     * MmkvCache.
     */
    private var isRemindEnabled = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Each onResume registers the receiver again, so saveData must run between resumes to keep
     * registrations paired.
     */
    override fun onResume() {
        // 注册广播接收器
        LocalBroadcastManager.getInstance(context).registerReceiver(
            broadcastReceiver,
            IntentFilter(StringCipher.decryptString(""))
        )

        // 重置开关状态
        if (!NotificationAccessHelper.isNotificationAccessEnabled(context)) {
            // Without notification access the stored flag is forced to false, so the button cannot
            // show "on" while access is revoked.
            isRemindEnabled = false
            MmkvCache.getInstance(context).putBoolean(StringCipher.decryptString(""), false)
            updateButtonState()
        }else {
            // With access granted, the last saved choice is restored; false is used when nothing
            // is stored yet.
            isRemindEnabled = MmkvCache.getInstance(context).getBoolean(StringCipher.decryptString(""), false)
            updateButtonState()
        }


    }

    // 广播接收器
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == StringCipher.decryptString("")) {

                // This reads the stored flag rather than the field, so the toggle's persisted
                // state decides whether the sound plays.
                val isRemindEnabled = MmkvCache.getInstance(this@NewRedPacketReminderView.context).getBoolean(StringCipher.decryptString(""), false)
                if(isRemindEnabled){
                    previewSound()
                }
            }
        }
    }

    /**
     * loadImages reads reminderData, so setDataJson must already have run.
     */
    override fun initView() {
        addView(binding.root)

        initClick()
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        // A new Gson is built on each call; if the JSON is malformed, fromJson throws and
        // reminderData stays uninitialized.
        reminderData = Gson().fromJson(dataJson, NewRedPacketReminderViewData::class.java)
    }

    override fun onRelease() {

    }

    override fun saveData() {
        // 取消广播注册
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
    }

    /**
     * A blank list is ignored, so an earlier non-blank value is kept.
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            this.dataListJson = dataListJson
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    private fun initClick() {
        //开启提醒
        binding.btn.setOnClickListener {
            // The toggle flips first and is then forced off if access is missing. For example, off
            // becomes on, then off again while the settings screen opens.
            isRemindEnabled = !isRemindEnabled

            // 检查通知使用权限
            if (!NotificationAccessHelper.isNotificationAccessEnabled(context)) {
                isRemindEnabled = false
                NotificationAccessHelper.openNotificationSettings(context)
            }

            // The result is saved on every tap, including the forced-off case, so onResume and the
            // receiver see the same value.
            MmkvCache.getInstance(context).putBoolean(StringCipher.decryptString(""), isRemindEnabled)
            updateButtonState()
        }

        //修改提示音
        binding.sound.setOnClickListener {
            // The picker's callback replaces soundUri, so both later broadcasts and this preview
            // play the newly chosen sound.
            NewRedPacketSoundPickerDialog(
                context,
                reminderData
            ) { uri ->
                soundUri = uri
                previewSound()

            }.show()
        }

        //弹窗教程
        binding.teach.setOnClickListener {

            val intent = Intent(context, NewRedPacketReminderTeachActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), reminderData)
            context.startActivity(intent)
        }

        //广场金句
        binding.saying.setOnClickListener {
            // 处理广场金句点击
            val intent = Intent(context, NewRedPacketReminderSayingActivity1::class.java)
            // Both saying screens receive the same two extras; the collection screen adds a third
            // integer extra set to 1.
            intent.putExtra(StringCipher.decryptString(""), reminderData)
            intent.putExtra(StringCipher.decryptString(""), dataListJson)
            context.startActivity(intent)
        }

        //收藏金句
        binding.collect.setOnClickListener {
            // 处理收藏金句点击
            val intent = Intent(context, NewRedPacketReminderSayingActivity2::class.java)
            intent.putExtra(StringCipher.decryptString(""), reminderData)
            intent.putExtra(StringCipher.decryptString(""), dataListJson)
            intent.putExtra(StringCipher.decryptString(""), 1)
            context.startActivity(intent)
        }
    }

    private fun loadImages() {
        // 加载主按钮图片
        ImageLoader.getInstance(context).load(reminderData.btn1ImgUrl).into(binding.btn)
        // 加载容器背景图片
        GlideUtils.loadBackground(reminderData.containerImgUrl, binding.container)

        // 加载各类按钮图片
        ImageLoader.getInstance(context).load(reminderData.soundImgUrl).into(binding.sound)
        ImageLoader.getInstance(context).load(reminderData.teachImgUrl).into(binding.teach)
        ImageLoader.getInstance(context).load(reminderData.sayingImgUrl).into(binding.saying)
        ImageLoader.getInstance(context).load(reminderData.collectImgUrl).into(binding.collect)

        // 设置文字颜色
        binding.tip.setTextColor(Color.parseColor(reminderData.themeColor))
        binding.text1.setTextColor(Color.parseColor(reminderData.themeColor))

        // 设置可见性（根据样式）
        if (reminderData.styleStyle == 0) {
            // A styleStyle of 0 hides both saying buttons; any other value shows them.
            binding.saying.visibility= View.GONE
            binding.collect.visibility= View.GONE
        } else {
            binding.saying.visibility= View.VISIBLE
            binding.collect.visibility= View.VISIBLE
        }
    }

    /**
     * Swaps the button image between btn2ImgUrl (on) and btn1ImgUrl (off) and sets the tip text
     * and color to match.
     */
    private fun updateButtonState() {
        if (isRemindEnabled) {
            // 开启状态
            ImageLoader.getInstance(context).load(reminderData.btn2ImgUrl).into(binding.btn)
            binding.tip.text = StringCipher.decryptString("")
            binding.tip.setTextColor(Color.parseColor(reminderData.themeColor))
        } else {
            // 关闭状态
            ImageLoader.getInstance(context).load(reminderData.btn1ImgUrl).into(binding.btn)
            // In the off state the theme color is drawn at alpha 0.4; a null themeColor falls back
            // to a decrypted default.
            binding.tip.text = StringCipher.decryptString("")
            // 设置为主题色的40%透明度
            binding.tip.setTextColor(ColorUtils2.parseColorWithAlpha(reminderData.themeColor?:StringCipher.decryptString(""),0.4f))
        }
    }

    /**
     * Holds the sound to preview, starting from a decrypted default and changed only by the sound
     * picker.
     */
    private var soundUri: String = StringCipher.decryptString("")

    /**
     * 预览音效
     */
    private fun previewSound() {

        // A new player is built on each preview, so overlapping triggers can play at the same
        // time.
        val player = AudioPlayer.Builder(context).build()
        // repeatMode 1 loops the clip, so short sounds keep playing until the delayed stop.
        player.repeatMode = 1
        player.setMediaItem(MediaItem.fromUri(Uri.parse(soundUri)))
        player.prepare()
        player.setPlayWhenReady(true)

        // 2秒后停止播放
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted on the main looper, this stop runs 2000 ms after playback is requested.
            stopPlayer(player)
        }, 2000L)

    }

    private fun stopPlayer(player: BasePlayer) {
        player.stop()
    }
}
