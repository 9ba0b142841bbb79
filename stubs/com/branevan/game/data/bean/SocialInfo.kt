// Stand-in for the company SDK's signed-in platform account (com.branevan.game.data.bean.SocialInfo), which the tree lacks.
package com.branevan.game.data.bean

data class SocialInfo(val unionid: String, val name: String, val openid: String, val gender: String, val iconurl: String)
