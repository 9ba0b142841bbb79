/*
 * Marker interface that extends AdListener2 and adds no members.
 */
package unnamed

interface TrackingListener : AdListener2
