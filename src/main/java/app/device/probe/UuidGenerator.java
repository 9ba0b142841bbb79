/*
 * Returns a fresh random version 4 UUID as its 36-character hyphenated string, ignoring every
 * argument.
 */
package app.device.probe;

import java.util.UUID;

/**
 * UUID 生成提供者。
 */
public final class UuidGenerator extends Providers.Provider {

    @Override
    public final Object execute(long timeout, java.lang.String params, java.lang.Object context) throws java.lang.Throwable {
        return UUID.randomUUID().toString();
    }
}
