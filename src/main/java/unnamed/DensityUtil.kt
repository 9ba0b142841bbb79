package unnamed

/** DensityUtils under the name the step page's shake uses. */
typealias DensityUtil = DensityUtils
