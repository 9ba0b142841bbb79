/*
 * Holds shared recording info as LiveData and maps a decibel reading to one of six text bands with
 * fixed upper bounds.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.tool.data.VoiceRecordInfo

// 分贝范围常量
private const val LEVEL_1_MAX = 30.0
private const val LEVEL_2_MAX = 50.0
private const val LEVEL_3_MAX = 70.0
private const val LEVEL_4_MAX = 90.0
private const val LEVEL_5_MAX = 110.0

object VoiceRecordHolder {
    /**
     * 录音信息
     */
    var mVoiceRecordLiveData: MutableLiveData<VoiceRecordInfo> = MutableLiveData()

    /**
     * 根据分贝值获取对应的文本描述
     * @param voiceDb 分贝值
     * @return 对应的文本描述
     */
    fun getVoiceLevel(voiceDb: Double): String {
        // Branches are tried in order and each bound is inclusive, so 50.0 gives the second text
        // and 50.1 gives the third. NaN fails every comparison and falls through to the last
        // branch.
        return when {
            voiceDb <= LEVEL_1_MAX-> decryptString("") // <=30dB
            voiceDb <= LEVEL_2_MAX -> decryptString("") // 30-50dB
            voiceDb <= LEVEL_3_MAX -> decryptString("") // 50-70dB
            voiceDb <= LEVEL_4_MAX -> decryptString("") // 70-90dB
            voiceDb <= LEVEL_5_MAX -> decryptString("") // 90-110dB
            else -> decryptString("") // >110dB
        }
    }
}
