package unnamed;

/** The SDK's device service as the statistics database asks it for the app's context (EventRegistrar binds it). */
public interface DeviceInfo extends ContextProvider {
}
