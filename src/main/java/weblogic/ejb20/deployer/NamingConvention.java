package weblogic.ejb20.deployer;

import weblogic.ejb20.interfaces.BeanInfo;

/**
 * The class names of a bean that the names of its generated classes derive from.
 */
public class NamingConvention {

	private String beanClassName;
	private String remoteInterfaceName;
	private String homeInterfaceName;
	private String primaryKeyClassName;

	/** The names of a bean with home and remote; the primary key class is null but for entities. */
	public NamingConvention(String beanClassName, String remoteInterfaceName,
	                        String homeInterfaceName, String primaryKeyClassName) {
		this.beanClassName = beanClassName;
		this.remoteInterfaceName = remoteInterfaceName;
		this.homeInterfaceName = homeInterfaceName;
		this.primaryKeyClassName = primaryKeyClassName;
	}

	/** The names of a bean without home: its class only. */
	public NamingConvention(BeanInfo bi) {
		this(bi.getBeanClass().getName(), null, null, null);
	}
}
