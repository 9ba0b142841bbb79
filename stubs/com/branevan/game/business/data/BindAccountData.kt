// Stand-in for the company business SDK's event of a bound account (com.branevan.game.business.data.BindAccountData),
// which the tree lacks: the account's name, picture and gender, posted on the app's event bus.
package com.branevan.game.business.data

data class BindAccountData(val name: String, val iconurl: String, val gender: String)
