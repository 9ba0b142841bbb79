package com.torrerix.tool.data

/** The cities the flight query knows, and the cities abroad that the blind box also draws from. */
object CityNameData {
    val cityList = listOf(
        "北京", "上海", "广州", "深圳", "成都", "重庆", "杭州", "武汉", "西安", "南京",
        "长沙", "昆明", "厦门", "青岛", "大连", "沈阳", "哈尔滨", "郑州", "天津", "海口", "三亚", "乌鲁木齐"
    )
    val foreignList = listOf("东京", "首尔", "曼谷", "新加坡", "吉隆坡", "悉尼", "伦敦", "巴黎", "罗马", "纽约", "温哥华", "迪拜")
}
