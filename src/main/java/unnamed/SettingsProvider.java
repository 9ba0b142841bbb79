/*
 * Supplies the current Session object as the settings.
 */
package unnamed;

public interface SettingsProvider {
    public Session getSettings();
}
