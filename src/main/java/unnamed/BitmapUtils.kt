package unnamed

// The bitmap helper under the name the wedding-card and DIY-picture screens use.
typealias BitmapUtils = BitmapUtils2
