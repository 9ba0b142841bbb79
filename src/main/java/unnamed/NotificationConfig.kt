/*
 * Supplies fixed notification content built on each construction. It holds five hang entries, each
 * pairing a decrypted string with one of the img_float_notified mipmaps 1 to 5. It also holds
 * three back-notified entries, each built from two decrypted strings. Every string is decrypted
 * when the instance is created.
 */
package unnamed

import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongBackNotifiedData
import com.valmefen.dong.data.LingDongHangData

class NotificationConfig {

    /**
     * A var typed as List: callers can assign a different list, but they cannot change entries
     * through this reference.
     */
    var hangDataList: List<LingDongHangData> = mutableListOf(
        LingDongHangData(
                StringCipher.decryptString(""),
            imgRes = R.mipmap.img_float_notified_1
        ),
        LingDongHangData(
                StringCipher.decryptString(""),
            imgRes = R.mipmap.img_float_notified_2
        ),
        LingDongHangData(
                StringCipher.decryptString(""),
            imgRes = R.mipmap.img_float_notified_3
        ),
        LingDongHangData(
                StringCipher.decryptString(""),
            imgRes = R.mipmap.img_float_notified_4
        ),
        LingDongHangData(
                StringCipher.decryptString(""),
            imgRes = R.mipmap.img_float_notified_5
        ),
    )

    /**
     * A val holding a MutableList: the reference is fixed, but callers can add or remove entries.
     */
    val backNotifiedList = mutableListOf(
        LingDongBackNotifiedData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
        ),
        LingDongBackNotifiedData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
        ),
        LingDongBackNotifiedData(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
        )
    )
}
