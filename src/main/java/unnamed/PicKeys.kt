/*
 * Holds the shared key name for passing a picture id.
 */
package unnamed

object PicKeys {

    const val PIC_ID_KEY: String = "pic_id"
}
