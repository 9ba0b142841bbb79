package unnamed

import com.ju.lang.ad.constants.TorreRixAdState
import com.ju.lang.ad.constants.TorreRixAdType

class AdInfo2{
    /**
     * ID
     */
    var adId:String?=null
    var price:Double?=null
    var placementId:String?=null

    var errorMessage:String?=null

    /**
     * 广告状态
     */
    var state: TorreRixAdState = TorreRixAdState.UN_KNOW


    /**
     * 广告类型
     */
    var type: TorreRixAdType = TorreRixAdType.ERROR

    /**
     * 是否加载完成
     */
    var isLoaded:Boolean?=false



    var hasClick:Boolean?=false

}
