/*
 * Callback receiving an ecpm value for an ad, which may be null.
 */
package unnamed

interface EcpmListener {
    fun onAdEcpm(ecpm: Int?)
}
