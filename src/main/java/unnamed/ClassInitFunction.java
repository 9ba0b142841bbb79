/*
 * A shared, stateless Function that casts its input to a Class, passes it to a static
 * BasicAnnotationProcessor call and returns the same Class object.
 */
package unnamed;

import com.google.auto.common.BasicAnnotationProcessor;

import java.util.function.Function;

public final class ClassInitFunction implements Function {

  public static final ClassInitFunction INSTANCE = new ClassInitFunction();

  @Override
  public final Object apply(Object o) {
    // Any input that is not a Class fails here with a ClassCastException.
    Class<?> clazz = (Class<?>) o;
    BasicAnnotationProcessor.u3007O8fmxt.〇O8fmxt(clazz);
    return clazz;
  }
}
