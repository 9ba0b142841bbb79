/*
 * Declares a TAG value private to this file, obtained once from StringDecryptor.decrypt.
 */
package unnamed

private val TAG = StringDecryptor.decrypt("")
