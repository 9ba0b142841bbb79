/*
 * Holds one ad's data as a flat set of mutable properties that callers fill and read directly. Its
 * only behavior is three one-line setters, each of which copies its argument into an existing
 * property. No field is validated or derived from another, so related values stay separate and
 * never update one another, such as the several price and ECPM fields. The class has no
 * synchronization, so an instance shared between callers shows whatever the last writer stored.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState
import com.ju.lang.ad.constants.TorreRixAdType

class AdInfo2{
    /**
     * ID
     */
    var adId:String?=null
    /**
     * Nullable, unlike ecpm, bidPrice and the other Double fields below, so null here marks an
     * unset price while those fields start at 0.0.
     */
    var price:Double?=null
    var placementId:String?=null

    /** A bidding round's report (SplashAdPresenter): the worker, the position's slot id, when the round was asked for
     *  and answered, its result code and message, the worker's state; the pool's key an ad was dropped from. */
    var slot: Int = 0
    var version: String? = null
    /**
     * Long and Int fields in this class default to 0, so an unset time or count reads the same as
     * a real zero.
     */
    var updatedAt: Long = 0
    var timeout: Long = 0
    var level: Int = 0
    var tag2: String? = null
    var locale2: String? = null
    var stateBinary: String? = null
    var endpoint: String? = null

    /**
     * Kept apart from errorDetail and errorSource; nothing in the class fills one of these from
     * another.
     */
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



    /**
     * Nullable like isLoaded, so besides true and false a caller may store null, and readers must
     * handle that third case.
     */
    var hasClick:Boolean?=false

    // what the engine reports of a loader (EventReporter2)
    var status: Int = 0
    var rank: Int = 0
    var elapsedTime: Long = 0L
    var adExtra: String? = null
    var sourceId: String? = null
    var showLimit: Int = 0
    var adPosNameAlt: String? = null
    var customTag: String? = null
    /**
     * Filled by setLimitAdIds below.
     */
    var tagList: List<String>? = null
    /**
     * Filled by setLimitPlatforms below.
     */
    var labelsList: List<String>? = null
    var extraList: List<String>? = null
    var requestTime: Long = 0L
    var responseTime: Long = 0L
    var platform: String? = null
    var predictId: String? = null
    var sceneId: String? = null
    var ecpmLimit: Double = 0.0
    var displayName: String? = null
    var labels: String? = null
    var sceneName: String? = null
    var sceneType: String? = null
    var moduleName: String? = null
    var actionPage: String? = null
    var groupTag: String? = null
    // a Baidu ad's bid result (BiddingAdLoader): its ids, price text and the request's bid extras
    var primaryId: String? = null
    var fallbackId: String? = null
    var priceText: String? = null
    /**
     * Replaces any earlier bidData with the given string, including null. It can sit above the
     * property it writes because it can only be called on an already constructed instance.
     */
    fun saveRequestMap(map: String?) { bidData = map }
    var bidData: String? = null
    var errorSource: String? = null
    var realEcpm: Double = 0.0
    var positionId: String? = null
    var adType: String? = null
    var flags: String? = null
    var groupName: String? = null
    var tags: String? = null
    var stgName: String? = null
    var ecpm: Double = 0.0
    var sourceKey: String? = null
    var sourceAlias: String? = null
    var payload: String? = null
    var clickCount: Int = 0
    var templateId: String? = null
    /**
     * Holds the JSONObject by reference, so later edits made through that object show up for every
     * reader of this AdInfo2.
     */
    var extraJson: org.json.JSONObject? = null
    var sourceName: String? = null
    var adTypeName: String? = null
    var traceId: String? = null
    var sessionId: String? = null
    var loadTime: Long = 0L
    var extraId: String? = null
    var cpAdPosId: String? = null
    var autoStrategyLevel: String? = null
    var category: String? = null
    var notes: String? = null
    var strategyId: String? = null
    var experimentId: String? = null
    var bucketId: String? = null
    var hitBucket: String? = null
    var extraData: String? = null
    var predictEcpm: Double = 0.0
    var moduleLevel: Int = 0
    var fromPage: String? = null
    var realAppId: String? = null
    var mediaId: String? = null
    var ownerAppId: String? = null
    var reportCount: Int = 0
    var clickArea: Int = 0
    var interactionType: Int = 0
    var bidPrice: Double = 0.0
    var secondPrice: Double = 0.0
    var expireTime: Long = 0L
    var description: String? = null
    var adTitle: String? = null
    var adDesc: String? = null
    var retryCount: Int = 0
    var loadMode: Int = 0
    var errorDetail: String? = null
    var winEcpm: Double = 0.0
    var winSource: String? = null
    var renderInfo: String? = null
    var limitType: Int = 0
    var bidToken: String? = null
    var bidFloor: Double = 0.0
    var winnerName: String? = null
    var loserName: String? = null
    var note: String? = null
    var alias: String? = null
    var code: String? = null
    var bidTime: Long = 0L
    var appId: String? = null
    var positionName: String? = null
    var sdkName: String? = null
    var packageName: String? = null
    var appName: String? = null
    var corporation: String? = null
    var extraParam: String? = null
    var creativeId: String? = null
    var lastTime: Long = 0L
    var alterId: String? = null
    var sdkVersion: String? = null
    var channelName: String? = null
    var startTime: Long = 0L
    var priority: Int = 0
    var saleMode: Int = 0
    var requestTag: String? = null
    var requestId: String? = null
    var sequence: Int = 0
    var pageName: String? = null
    var realPositionId: String? = null
    var ownerPositionId: String? = null
    var floorPrice: Double = 0.0
    var cacheType: Int = 0
    var fillType: Int = 0
    var clickType: Int = 0
    var hitCount: Int = 0
    var cacheSource: String? = null
    var cacheCount: Int = 0
    var loadSource: String? = null
    var loadOrder: Int = 0
    var sourceOrder: Int = 0
    var showCount: Int = 0
    /**
     * Non-null, unlike isLoaded and hasClick, so it can only read true or false.
     */
    var isFromQueue: Boolean = false
    var bidType: Int = 0
    var showType: Int = 0
    var isReportEnabled: Boolean = false
    var showTime: Long = 0L
    var cacheTime: Long = 0L
    var adStyle: String? = null
    var limitStrategy: String? = null
    var bidState: Int = 0
    var winnerPrice: Double = 0.0
    var bidDuration: Long = 0L
    var slotId: String? = null
    var slotName: String? = null
    /**
     * Separate from predictEcpm; neither value is derived from the other.
     */
    var predictEcpmValue: Double = 0.0
    var description3: String? = null
    var stgNameAlt: String? = null
    var name2: String? = null
    var title4: String? = null
    var shortName: String? = null
    var debugTag: String? = null
    var overTime: Int = 0
    var scene: String? = null
    var enabled2: Boolean = false
    var flagged: Boolean = false
    var token: String? = null
    var enabled: Boolean = false
    var url2: String? = null
    var legacyName: String? = null
    var predictSource: String? = null
    var subtitle: String? = null
    var author: String? = null
    var label: String? = null
    var summary2: String? = null
    var locale: String? = null
    var host: String? = null
    var effectiveValue: String? = null
    var layoutStable: Boolean = false
    var legacyId: String? = null

    // The position config's limited ad ids and platforms, which the reports send as the ad's tag and label lists
    fun setLimitAdIds(ids: List<String>?) { tagList = ids }
    /**
     * Both setters store the caller's list itself rather than a copy, so later changes to a
     * mutable list passed in show through here; passing null clears the field.
     */
    fun setLimitPlatforms(platforms: List<String>?) { labelsList = platforms }
}
