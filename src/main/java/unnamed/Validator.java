package unnamed;

import java.util.List;

/**
 * Validation of a ClassInfo
 */
public interface Validator {

	/**
	 * Validates a ClassInfo
	 * 
	 * @param classInfo
	 *        The ClassInfo to validate
	 * @return a List of the Exception elements found during validation
	 */
	List<Exception> validate(ClassInfo2 classInfo);
}
