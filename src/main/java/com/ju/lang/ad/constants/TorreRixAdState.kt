package com.ju.lang.ad.constants

/** The states an ad controller reports to its callback (AdCallback4), from load to close. */
enum class TorreRixAdState {
    UN_KNOW,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_SHOWED,
    AD_SHOW_FAIL,
    AD_CLICKED,
    AD_CLOSED,
    VIDEO_FINISH,
    STIMULATE_SUCCESS,
    STIMULATE_FAIL,
    REWARD_FINISH,
    SKIPPED_VIDEO,
    AD_EXTRA_REWARD
}
