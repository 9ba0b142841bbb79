package unnamed

import android.content.Context

/** One handler in a chain of push-message handlers (ChainedHandler): handles a message or hands it to the next. */
interface UrlHandler {
    fun handle(context: Context, url: String): Boolean
    fun getNext(): UrlHandler?
    fun setNext(next: UrlHandler?)
}
