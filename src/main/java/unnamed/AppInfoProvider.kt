package unnamed

/** What the app may do before and after the user agrees to the privacy policy (DeviceInfo3's privacy mode). */
object AppInfoProvider {
    /** Whether the user has agreed, so the SDK's notifications may show. */
    @JvmStatic
    fun isAllowed(): Boolean = !ServiceLocator.getService(DeviceInfo3::class.java).isPrivacyMode

    /** Whether the app's full features are on, which they are once the user has agreed. */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = isAllowed()

    /** The same, as the analytics' user properties carry it. */
    @JvmStatic
    fun getAppInfo(): Boolean = isAllowed()
}
