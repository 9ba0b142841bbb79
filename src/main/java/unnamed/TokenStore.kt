package unnamed

import android.content.Context

/** A product's token: the first field that RecordFileStore keeps under the product's id (none until one is kept). */
object TokenStore {
    fun getToken(context: Context, productId: String): String =
        RecordFileStore.readFields(productId)?.firstOrNull().orEmpty()
}
