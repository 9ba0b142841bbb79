/*
 * Config task whose run step only calls clear() from its base class, while its finish step does
 * nothing.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;

public final class ConfigUpdateTask extends BaseConfigTask {
    @Override
    public void onFinish() throws IOException {
    }

    @Override
    public void run() throws IOException, ConfigInvalidException {
        clear();
    }
}
