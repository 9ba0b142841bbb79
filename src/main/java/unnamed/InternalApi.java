package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Lint flags any use of this type from outside its own library.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface InternalApi {
}
