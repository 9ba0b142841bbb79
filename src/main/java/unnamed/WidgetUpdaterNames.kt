package unnamed

// The other names WidgetRegistry3 gives the picture widget's updater: the charge, common and mini widgets each draw
// their picture (or the remote style's) through CustomImgWidget2, the one updater the tree holds.
typealias BatteryWidget = CustomImgWidget2
typealias CustomImgWidget = CustomImgWidget2
typealias ImgWidgetProvider = CustomImgWidget2
