/*
 * Accepts only public classes: it returns an empty error list for a public class and a one-element
 * list naming the class otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class PublicClassValidator implements Validator {
    /**
     * One immutable empty list is shared by every successful validation, so callers must not add
     * to the returned list.
     */
    private static final List<Exception> noErrors = Collections.emptyList();

    @Override // unnamed.Validator
    public List<Exception> validate(ClassInfo2 clazz) {
        if (clazz.isPublic()) {
            return noErrors;
        }
        return Collections.singletonList(new Exception("The class " + clazz.getName() + " is not public."));
    }
}
