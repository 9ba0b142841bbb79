package com.torrerix.tool.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A wedding card template as the database keeps it: its category ([type], empty for a card the user made), name,
 * cover, the template itself as JSON ([WeddingCardTemplate]), the photo put in it, and whether it is starred.
 */
@Entity(tableName = "wedding_card_template", indices = [Index("type"), Index("star")])
data class WeddingCardTemplateItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val type: String = "",
    val name: String = "",
    val coverUrl: String = "",
    val templateJson: String = "{}",
    val templatePath: String = "",
    val star: Boolean = false,
    val createTime: Long = System.currentTimeMillis(),
    val updateTime: Long = System.currentTimeMillis(),
) : Serializable
