// Stand-in for the company SDK's base of its server answers (com.branevan.game.data.bean.BaseData), which the tree lacks.
package com.branevan.game.data.bean

open class BaseData
