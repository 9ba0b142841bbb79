package com.torrerix.tool.data

/** The built-in Moments captions, by kind: the widget shows the hot ones, its page one kind. */
object FriendCircleDataProvider {
    val hotList = listOf("A good day starts with a smile.", "Sunshine and good friends.", "Small steps every day.")
    val cuteList = listOf("Hello, little sunshine!", "Cat naps are the best naps.")
    val commonList = listOf("Life is better with family.", "Coffee first, then the world.")
    val romaList = listOf("You are my favourite place.", "Every day with you is a gift.")
    val topList = listOf("Keep going, the best is yet to come.", "Do what makes you happy.")
}
