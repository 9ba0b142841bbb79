package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 仅用于携带注解的空接口
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedReturns {
}
