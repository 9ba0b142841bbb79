/*
 * Callback that receives one non-null Payload through each onValue call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueCallback3 {

    void onValue(@NotNull Payload v);
}
