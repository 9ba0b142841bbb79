/*
 * Each build call returns a new JUnitRunner made from the given request.
 */
package unnamed;

import org.junit.runners.model.InitializationError;

public class RunnerBuilder2 implements RunnerBuilder3 {
  @Override
  public AbstractRunner build(RunnerRequest request) throws InitializationError {
    return new JUnitRunner(request);
  }
}
