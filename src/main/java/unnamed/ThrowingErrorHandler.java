/*
 * Callback that receives a Throwable and may itself throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ThrowingErrorHandler {
    void onException(Throwable throwable) throws IOException;
}
