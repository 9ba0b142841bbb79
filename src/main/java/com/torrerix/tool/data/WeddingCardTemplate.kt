package com.torrerix.tool.data

/** A wedding card: its background picture (a link, or the file of a photo put in) and the texts on it. */
data class WeddingCardTemplate(
    val name: String = "",
    val backgroundImageUrl: String = "",
    val textElements: List<WeddingTextElement> = emptyList(),
)

/** A text on a wedding card: what it says (or, empty, its [label] as a hint), its kind, place, look and alignment. */
data class WeddingTextElement(
    val id: String = java.util.UUID.randomUUID().toString(),
    val content: String = "",
    val label: String = "",
    val type: TextType = TextType.TEXT,
    val position: TextPosition = TextPosition(),
    val style: TextStyle = TextStyle(),
    val alignment: TextAlignment = TextAlignment.LEFT,
)

/** The element with its text and place changed where given. */
fun WeddingTextElement.updatedElement(content: String? = null, x: Int? = null, y: Int? = null) = copy(
    content = content ?: this.content,
    position = TextPosition(x ?: position.x, y ?: position.y),
)

/** Where a text sits: [x] from its alignment's edge, [y] from the top. */
data class TextPosition(val x: Int = 0, val y: Int = 0)

data class TextStyle(
    val fontSize: Int = 16,
    val color: String = "#000000",
    val letterSpacing: Float = 0f,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val hasUnderline: Boolean = false,
    val font: String = "",
)

enum class TextAlignment { LEFT, CENTER, RIGHT }

enum class TextType { TEXT, DATE }

/** The templates of one category. */
data class WeddingCardTemplateCategory(val type: String, val cards: List<WeddingCardTemplateItem>) : java.io.Serializable

/** The wedding card widget's tabs: hot templates, categories, starred. */
enum class WeddingCardScene(val type: String) { HOT("hot"), CATEGORY("category"), STAR("star") }
