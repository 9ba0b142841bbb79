package unnamed

/** The ecpm listener under the name the WeChat-packet and packet pages use. */
typealias AdEcpmCallback = EcpmListener
