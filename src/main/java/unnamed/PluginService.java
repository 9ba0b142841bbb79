package unnamed;

/**
 * The host's plug-in service, which the host registers with ServiceLocator; StartupModule asks only whether one is
 * there (none is bound in this app).
 */
public interface PluginService {
}
