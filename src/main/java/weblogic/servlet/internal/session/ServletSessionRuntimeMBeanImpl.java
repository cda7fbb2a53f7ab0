package weblogic.servlet.internal.session;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.ServletSessionRuntimeMBean;

/**
 * The runtime MBean of a session in memory, named ServletSession1, ServletSession2, ... in the
 * order the sessions were made (a session gets its id only after its MBean).
 */
public class ServletSessionRuntimeMBeanImpl extends RuntimeMBeanDelegate implements
		ServletSessionRuntimeMBean {
	private static int count = 0;

	public ServletSessionRuntimeMBeanImpl() throws ManagementException {
		super(nextName());
	}

	private static synchronized String nextName() {
		return "ServletSession" + (++count);
	}
}
