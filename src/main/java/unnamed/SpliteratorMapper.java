/*
 * Casts input to Spliterator, passes it to SpliteratorSupport.handle, and returns that same
 * object; INSTANCE is a shared mapper.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorMapper implements Function {
    public static final SpliteratorMapper INSTANCE = new SpliteratorMapper();

    @Override
    public final Object apply(Object o) {
        Spliterator spliterator = (Spliterator) o;
        SpliteratorSupport.handle(spliterator);
        return spliterator;
    }
}
