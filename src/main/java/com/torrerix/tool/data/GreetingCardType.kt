package com.torrerix.tool.data

import java.io.Serializable

/** A work of the greeting-card maker: a card of its own, or a poster. [from]: 0 made, 1 from drafts, 2 from templates. */
sealed class GreetingCardType : Serializable {

    /** A card made in the maker: its title, background, sticker layer's and whole card's pictures. */
    data class CustomGreeting(
        var title: String,
        var bgUrl: String,
        var stickerUrl: String,
        var holeUrl: String,
        var timeStamp: Long,
        var from: Int,
    ) : GreetingCardType()

    /** A filled-in poster: its tag, the texts, its picture, kind and background. */
    data class PostersDetailData(
        var title: String,
        var name: String,
        var date: String,
        var address: String,
        var content: String,
        var timeStamp: Long,
        var from: Int,
        var postersUrl: String,
        var postersType: PostersType,
        var bgUrl: String,
    ) : GreetingCardType()
}
