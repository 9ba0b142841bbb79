package unnamed

import com.ju.lang.ad.constants.TorreRixAdState

/**
 * @description: 广告状态变更回调
 **/
interface AdStateListener {

    /**
     * 广告状态变更回调
     * @param adStatus 广告状态
     */
    fun onAdStateChanged(adStatus: TorreRixAdState)
}
