package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service interfaces and their implementations: bind(interface name, implementation class), then each
 * lookup form hands back the one instance of the bound class, made on first use (null when none is bound).
 */
public final class ServiceLocator
{
  private static final Map<String, Class<?>> bindings = new ConcurrentHashMap<>();
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void bind(String serviceName, Class<?> implementation)
  {
    bindings.put(serviceName, implementation);
    instances.remove(serviceName);
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> T get(Class<T> service)
  {
    String name = service.getCanonicalName();
    Object instance = instances.get(name);
    Class<?> implementation = bindings.get(name);
    if (instance == null && implementation != null) {
      try {
        instance = implementation.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot create " + implementation.getName(), e);
      }
      if (instance instanceof BaseFunction) ((BaseFunction) instance).setApplication(AppBootstrap.getApplication());
      instances.put(name, instance);
    }
    return (T) instance;
  }

  public static <T> T getService(Class<T> service) { return get(service); }
  public static <T> T locate(Class<T> service) { return get(service); }
}
