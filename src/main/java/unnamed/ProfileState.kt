/*
 * Holds profile fields as separate MutableLiveData holders that screens can observe and update.
 * Each default builds its own empty holder, and the data-class copy is shallow, so a copy shares
 * the same LiveData objects as the original.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class ProfileState(
    /**
     * 姓名
     */
    val name: MutableLiveData<String> = MutableLiveData(),
    val outDay: MutableLiveData<String> = MutableLiveData(),
    val isSheng: MutableLiveData<Boolean> = MutableLiveData(),
    /**
     * 出生天
     */
    val birthDay: MutableLiveData<String> = MutableLiveData(),
    /**
     * 性别
     */
    val gender: MutableLiveData<String> = MutableLiveData(),
    /**
     * 血液类型
     */
    val blood: MutableLiveData<String> = MutableLiveData(),
    /**
     * 星座
     */
    val xingzuo: MutableLiveData<String> = MutableLiveData()
)
