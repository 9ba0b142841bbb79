/*
 * Runs a subclass's startUp, run2 and shutDown hooks under the Service contract by forwarding most
 * Service methods to a private delegate. When the delegate's O〇o8ooOo〇fmxt is called, it submits
 * one Runnable to executor(). That Runnable calls the hooks in order and passes any throwable to
 * OoO08ofmxt. State, failure cause and listeners are held by the delegate, not by this class.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.Service;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtIncompatible
public abstract class BaseService implements Service {

  private static final Logger LOGGER = Logger.getLogger(BaseService.class.getName());

  // Runs startUp, run2 and shutDown on a thread from executor() and reports each state change.
  private final Service delegate = new u3007u3007Oo808fmxt() {
    @Override
    public final void O〇o8ooOo〇fmxt() {
      // Wraps executor() with ThreadNames.withName, which gets serviceName() through a supplier.
      ThreadNames.withName(executor(), new ValueSupplier<String>() {
        @Override
        public String get() {
          return serviceName();
        }
      }).execute(new Runnable() {
        @Override
        public void run() {
          try {
            startUp();
            // Reached only if startUp returns normally; a throw from startUp goes straight to the
            // outer catch, so run2 never runs.
            O〇0O8Oofmxt();
            // If the state is no longer running here, run2 is skipped, but shutDown and
            // O〇8O08OOofmxt below still run.
            if (isRunning()) {
              try {
                run2();
              } catch (Throwable t) {
                // shutDown is still tried after run2 fails. An Exception from it is only logged,
                // so run2's throwable is the one passed to OoO08ofmxt; an Error from it reaches
                // the outer catch instead.
                try {
                  shutDown();
                } catch (Exception ignored) {
                  LOGGER.log(Level.WARNING, "Error while attempting to shut down the service after failure.", ignored);
                }
                OoO08ofmxt(t);
                // Returning here stops shutDown from running a second time and skips
                // O〇8O08OOofmxt.
                return;
              }
            }
            shutDown();
            O〇8O08OOofmxt();
          } catch (Throwable t) {
            OoO08ofmxt(t);
          }
        }
      });
    }

    @Override
    public void O〇〇〇ofmxt() {
      // This is the only place this class calls triggerShutdown.
      triggerShutdown();
    }

    @Override
    public String toString() {
      // Uses the outer toString, which reads delegate.state() rather than delegate.toString(), so
      // the two never call each other in a loop.
      return BaseService.this.toString();
    }
  };

  public static Logger getLogger() {
    return LOGGER;
  }

  @Override
  public final void addListener(Listener listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  @CanIgnoreReturnValue
  public final Service OO〇8fmxt() {
    // Returns this, not the delegate, so chained calls stay on the BaseService; 〇〇fmxt does the
    // same.
    delegate.OO〇8fmxt();
    return this;
  }

  @Override
  public final void Oo0fmxt() {
    delegate.Oo0fmxt();
  }

  public Executor executor() {
    return new Executor() {
      @Override
      public void execute(Runnable command) {
        // Each command gets a new thread, and none are reused.
        ThreadNames.newThread(serviceName(), command).start();
      }
    };
  }

  @Override
  public final boolean isRunning() {
    return delegate.isRunning();
  }

  public String serviceName() {
    return getClass().getSimpleName();
  }

  @Override
  public String toString() {
    // A subclass named Poller in state RUNNING prints as Poller [RUNNING].
    return serviceName() + " [" + state() + "]";
  }

  @Override
  public final State state() {
    return delegate.state();
  }

  @Override
  public final void 〇O8fmxt(Duration duration) throws TimeoutException {
    // Goes through Service's default method instead of the delegate; 〇oOfmxt does the same.
    Service.super.〇O8fmxt(duration);
  }

  @Override
  public final Throwable failureCause() {
    return delegate.failureCause();
  }

  @Override
  public final void 〇Ooofmxt(long timeout, TimeUnit unit) throws TimeoutException {
    delegate.〇Ooofmxt(timeout, unit);
  }

  @Override
  public final void 〇o0〇o0fmxt(long timeout, TimeUnit unit) throws TimeoutException {
    delegate.〇o0〇o0fmxt(timeout, unit);
  }

  @Override
  public final void 〇oOfmxt(Duration duration) throws TimeoutException {
    Service.super.〇oOfmxt(duration);
  }

  @Override
  public final void 〇o〇0O〇0Ofmxt() {
    delegate.〇o〇0O〇0Ofmxt();
  }

  @Override
  @CanIgnoreReturnValue
  public final Service 〇〇fmxt() {
    delegate.〇〇fmxt();
    return this;
  }

  /**
   * Runs on the executor thread after startUp. A normal return leads to shutDown; a throw leads to
   * shutDown and then OoO08ofmxt.
   */
  public abstract void run2() throws Exception;

  public void shutDown() throws Exception {
  }

  public void startUp() throws Exception {
  }

  /**
   * Does nothing by default.
   */
  @Beta
  public void triggerShutdown() {
  }
}
