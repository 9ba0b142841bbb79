/*
 * Holds an optional Uri together with a success flag.
 */
package unnamed

import android.net.Uri

data class UriResult (
    val uri: Uri?,
    val success: Boolean
) {
    /**
     * A null uri hashes as 0, so (null, true) gives 0 * 31 + 1 = 1.
     */
    override fun hashCode(): Int = (uri?.hashCode() ?: 0) * 31 + if (success) 1 else 0

    override fun toString(): String =
        StringDecoder.decode("") + uri + StringDecoder.decode("") + success + ")"
}
