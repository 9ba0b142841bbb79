package unnamed;

/** Posted on the event bus once the ad config manager (AdConfigManager2) has taken a global config. */
public class ConfigLoadedEvent {

    public final AdConfig2 config;

    public ConfigLoadedEvent(AdConfig2 config) {
        this.config = config;
    }
}
