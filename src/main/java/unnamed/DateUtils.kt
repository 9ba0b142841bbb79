package unnamed

/** DateUtils2 under the name some screens import it by. */
typealias DateUtils = DateUtils2
