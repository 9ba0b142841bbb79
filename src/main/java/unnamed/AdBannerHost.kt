/*
 * Marks a banner ad host; it adds no members beyond AdViewHost.
 */
package unnamed

interface AdBannerHost: AdViewHost
