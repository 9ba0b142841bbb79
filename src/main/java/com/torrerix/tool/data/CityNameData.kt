package com.torrerix.tool.data

/** The cities the flight query knows. */
object CityNameData {
    val cityList = listOf(
        "北京", "上海", "广州", "深圳", "成都", "重庆", "杭州", "武汉", "西安", "南京",
        "长沙", "昆明", "厦门", "青岛", "大连", "沈阳", "哈尔滨", "郑州", "天津", "海口", "三亚", "乌鲁木齐"
    )
}
