package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.FixMethodOrder;

/**
 * {@link FixMethodOrder} utility class.
 */
public class MethodOrdering {

	/**
	 * Hashcode method order comparator. Default order when no {@link FixMethodOrder} is specified.
	 */
	public static final Comparator<Method> hashCodeComparator = new Comparator<Method>() {
		@Override
		public int compare(Method o1, Method o2) {
			int hash1 = o1.getName().hashCode();
			int hash2 = o2.getName().hashCode();
			if (hash1 != hash2) {
				return hash1 < hash2 ? -1 : 1;
			}

			return nameComparator.compare(o1, o2);
		}
	};

	/**
	 * Name method order comparator; ties are broken by the methods' string form.
	 */
	public static final Comparator<Method> nameComparator = new Comparator<Method>() {
		@Override
		public int compare(Method o1, Method o2) {
			int name = o1.getName().compareTo(o2.getName());
			if (name != 0) {
				return name;
			}
			return o1.toString().compareTo(o2.toString());
		}
	};

	private MethodOrdering() {
		// Do not instantiate.
	}

	/**
	 * Obtain an ordered array of the declared methods. Uses the supplied {@link FixMethodOrder} to choose an algorithm.
	 *
	 * @param test test class to be examined
	 * @return array of declared methods
	 */
	public static Method[] getDeclaredMethodsInOrder(Class<?> test) {
		Comparator<Method> comparator = comparatorFor(test.getAnnotation(FixMethodOrder.class));
		Method[] declared = test.getDeclaredMethods();
		if (comparator != null) {
			Arrays.sort(declared, comparator);
		}
		return declared;
	}

	private static Comparator<Method> comparatorFor(FixMethodOrder fixMethodOrder) {
		if (fixMethodOrder == null) {
			return hashCodeComparator;
		}
		return fixMethodOrder.value().getComparator();
	}
}
