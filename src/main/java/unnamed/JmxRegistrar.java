/*
 * Registers an object as an MBean on the platform MBean server, but only when the user config
 * enables JMX for one of the interfaces its class implements. register first scans those
 * interfaces against the config, then builds the name with createObjectName and replaces any bean
 * already registered under it. Every failure is logged and turned into a null return.
 */
package unnamed;

import java.io.IOException;
import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.ConfigInvalidException;

public class JmxRegistrar {

	private static ObjectName createObjectName(final Class clazz,
                                               final String instanceName) throws MalformedObjectNameException {
		// Example: class Foo with instance name repo1 gives "org.eclipse.jgit/repo1:type=Foo".
		return new ObjectName(String.format("org.eclipse.jgit/%s:type=%s",
				instanceName, clazz.getSimpleName()));
	}

	private static final Logger4 log = LoggerProvider.getLogger(JmxRegistrar.class);

	@Nullable
	public static ObjectInstance register(final Object bean, final String instanceName) {
		try {
			// getInterfaces lists only interfaces declared directly on the bean's class, not those
			// of superclasses.
			Class[] interfaces = bean.getClass().getInterfaces();
			boolean enable = false;
			for (Class i : interfaces) {
				// JMX registration is enabled per interface in the user config
				if (ConfigProvider.getInstance().getUserConfig().getBoolean("jmx",
						i.getSimpleName(), false)) {
					enable = true;
                    break;
                }
			}
			if (!enable) {
				return null;
			}
		} catch (IOException | ConfigInvalidException e) {
			// If the user config cannot be read or parsed, nothing is registered and null is
			// returned.
			log.error(e.getMessage(), e);
			return null;
		}

		final MBeanServer platformMBeanServer = ManagementFactory
				.getPlatformMBeanServer();

		try {
			ObjectName name = createObjectName(bean.getClass(), instanceName);

			// An existing registration under the same name is removed first, so a repeat call
			// replaces the old bean instead of failing with InstanceAlreadyExistsException.
			if (platformMBeanServer.isRegistered(name)) {
				platformMBeanServer.unregisterMBean(name);
			}
			return platformMBeanServer.registerMBean(bean, name);
		} catch (MalformedObjectNameException | InstanceAlreadyExistsException
				| MBeanRegistrationException | NotCompliantMBeanException
				| InstanceNotFoundException e) {
			// Callers get null both here and when JMX is disabled, so they cannot tell these cases
			// apart from the return value.
			log.error(e.getMessage(), e);
			return null;
		}
	}
}
