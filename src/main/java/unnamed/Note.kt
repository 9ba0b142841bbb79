package unnamed

/** Education's falling note is the tool's falling sprite under another name. */
typealias Note = ImageSprite
