/*
 * Attribute key naming a component in Android manifest XML.
 */
package unnamed

const val ANDROID_NAME_ATTRIBUTE = "android:name"
