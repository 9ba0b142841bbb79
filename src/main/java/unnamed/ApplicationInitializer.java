package unnamed;

import android.app.Application;

/**
 * the common interface for initializer
 */
public interface ApplicationInitializer {
    /**
     * Initializes with the specified {@link Application}.
     *
     * @param application Application.
     */
    void initialize(Application application);
}
