/*
 * Validates an EJB jar, runs EJBC when its generated classes are missing or stale, deploys each
 * bean into JNDI, and later tears the deployment down. The File overload of deploy opens the jar
 * and finds its EJBComponent MBean. The main deploy then loads the descriptor, checks licensing,
 * compares jar entry CRCs with a _WL_TIMESTAMP file to decide on compilation, and hands each bean
 * to deployDescriptor with a private environment context. Static state is shared across calls:
 * compiler options taken from the first deployment, a map from deployment names to JNDI names,
 * cached runtime MBeans, homes not bound in JNDI, and listeners. undeploy unregisters the runtime
 * MBeans, closing the JMS resources of message-driven beans, then undeploys and unbinds each
 * recorded home.
 */
package weblogic.ejb20.deployer;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.management.InstanceNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;

import weblogic.deployment.EnvironmentException;
import weblogic.ejb20.EJBDeploymentException;
import weblogic.ejb20.EJBLogger;
import weblogic.ejb20.EJBUnDeploymentException;
import weblogic.ejb20.compliance.ComplianceCheckerFactory;
import weblogic.ejb20.dd.DD;
import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.ejb20.ejbc.EJBC;
import weblogic.ejb20.ejbc.EJBCFactory;
import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.ClientDrivenBeanInfo;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.interfaces.DeploymentListener;
import weblogic.ejb20.interfaces.EntityBeanInfo;
import weblogic.ejb20.interfaces.MessageDrivenBeanInfo;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.ejb20.internal.BaseEJBHome;
import weblogic.ejb20.internal.ComponentMBean;
import weblogic.ejb20.internal.EntityEJBHome;
import weblogic.ejb20.internal.MDListener;
import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.jndi.Environment;
import weblogic.jndi.internal.BasicNamingNode;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBHomeRuntimeMBean;
import weblogic.management.runtime.EJBMessageDrivenRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.rjvm.JVMID;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.server.Server;
import weblogic.utils.BadOptionException;
import weblogic.utils.Debug;
import weblogic.utils.Getopt2;
import weblogic.utils.PlatformConstants;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.compiler.CompilerInvoker;
import weblogic.version;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Deployer for EJBs. This class is used to validate and startup an EJB.
 */
public final class Deployer {

	static final String DEPLOYER_DEBUG_PROP = "weblogic.ejb.deployer.debug";

	static final String DEPLOYER_VERBOSE_PROP = "weblogic.ejb.deployer.verbose";

	/**
	 * When this property is set, needsEJBC ignores a changed _WL_VERSION entry, so a jar compiled
	 * under another server version is not recompiled for that reason alone.
	 */
	private static final boolean noVersionCheck = System
			.getProperty("weblogic.ejbc.ignore.version") != null;

	private static final boolean debug = System.getProperty(DEPLOYER_DEBUG_PROP) != null;
	private static final boolean verbose = System.getProperty(DEPLOYER_VERBOSE_PROP) != null;

	private static final boolean verboseDeployment = System.getProperty("weblogic.ejb.verbose.deployment") != null;

	/**
	 * Maps a deployment name to the List of Name objects for its beans' JNDI names; deploy writes
	 * it in its finally block and undeploy removes the entry and unbinds each name.
	 */
	private static Map deploymentMap = Collections.synchronizedMap(new HashMap());

	/**
	 * These five compiler and temp-directory settings are set by initializeOptions on the first
	 * deploy only.
	 */
	private static File tempdir;
	private static String compiler;
	private static String compilerPreClassPath;
	private static String compilerPostClassPath;
	private static boolean keepGenerated = true;
	private static EJBComponentMBean parentMBean;
	/**
	 * Keyed by the listener itself, so adding the same listener twice leaves one entry; the
	 * HashMap is not synchronized, unlike deploymentMap.
	 */
	private static HashMap m_deploymentListeners = new HashMap();

	private static String separator = System.getProperty("path.separator");

	/**
	 * Guards initializeOptions so that later deployments keep the first deployment's compiler
	 * settings and temp directory.
	 */
	private static boolean beenInitialized = false;

	/**
	 * Searched for as a substring of the precompiled version string in
	 * checkForWLS6GACompiledCMP11.
	 */
	private static String WLS_6_GA_BUILD = "#94427";
	/**
	 * Result of the last checkLicensing call; deploy reads it right after that call and stops when
	 * it is false.
	 */
	private static boolean m_processed = false;
	/**
	 * Index 0 holds the EJB 1.1 license result and index 1 the EJB 2.0 result, in the order
	 * initializeProcesses checks them.
	 */
	private static boolean[] m_processes = new boolean[2];
	private static boolean m_ejbInitialized = false;
	private static boolean m_ejb20Enabled = false;

	// maps deployment names to lists of non jndi binded homes
	private static HashMap m_nonJNDIJars = new HashMap();
	static EJBComponentRuntimeMBean m_created = null;
	/**
	 * Deployment name to runtime MBean; filled lazily by getComponentRuntimeMBean and emptied for
	 * a name by removeMBean after its MBeans are unregistered.
	 */
	static Hashtable m_mbeans = new Hashtable();

	/**
	 * Registered listeners have onAfterDeploy called once per successful pass over a jar's beans,
	 * in HashMap iteration order.
	 */
	public static void addDeploymentListener(DeploymentListener dl) {
		m_deploymentListeners.put(dl, dl);
	}

	// keep track of non jndi binded homes
	public static void addNonJNDIHome(BaseEJBHome home, String deploymentName) {
		// Homes that have no JNDI binding are kept per deployment so that undeploy can reach them
		// when a JNDI lookup fails.
		LinkedList nonJNDI = (LinkedList) m_nonJNDIJars.get(deploymentName);
		if (nonJNDI == null) {
			nonJNDI = new LinkedList();
			m_nonJNDIJars.put(deploymentName, nonJNDI);
		}
		nonJNDI.add(home);
	}

	/**
	 * Refuses to deploy CMP 1.1 beans whose generated classes were compiled
	 * by the WebLogic 6.0 GA build.
	 */
	public static void checkForWLS6GACompiledCMP11(BeanInfo bi,
			String precompiledVersion, String deploymentName) throws EJBDeploymentException {
		// only entity beans are checked
		if (!(bi instanceof EntityBeanInfo))
			return;

		// check on CMP 1.1 beans
		EntityBeanInfo ebi = (EntityBeanInfo) bi;

		// Bean-managed entity beans have no CMP classes, so they are never affected.
		if (ebi.getIsBeanManagedPersistence()) {
			return;
		}

		if (ebi.getCMPInfo().uses20CMP()) {
			return;
		}

		// A null version means the jar carried no _WL_GENERATED version, so there is no compiled
		// build to reject.
		if (precompiledVersion == null) {
			return;
		}

		// don't allow CMP 1.1 beans compiled by the 6.0 GA build
		if (precompiledVersion.indexOf(WLS_6_GA_BUILD) != -1) {
			// Thrown from inside deploy's bean loop, so the deploy fails and the beans deployed
			// before this one are undeployed.
			throw new EJBDeploymentException(PlatformConstants.EOL
					+ PlatformConstants.EOL + "NOTICE:" + PlatformConstants.EOL + PlatformConstants.EOL
					+ PlatformConstants.EOL + "You have attempted to deploy a CMP 1.1 EJB which was"
					+ " compiled by WebLogic 6.0.  You will need to re-run " + "weblogic.ejbc before deploying "
					+ deploymentName + "." + PlatformConstants.EOL);
		}
	}

	/**
	 * check licensing for ejb 2.0 and ejb 1.1
	 */
	private static void checkLicensing(String what) {
		// Only "1.1" and "2.0" are expected; any other value falls to the AssertionError branch
		// below.
		if (debug) {
			Debug.assert_("1.1".equals(what) || "2.0".equals(what));
		}

		// License probing runs once per JVM; later calls reuse the m_processes and m_ejb20Enabled
		// results.
		if (!m_ejbInitialized) {
			initializeProcesses();
		}

		// reset the flag, we can't assume it will be false here
		// can re deploy
		m_processed = false;
		// For example, a server holding only the EJB 1.1 license passes for "1.1" but fails for
		// "2.0", which needs both the 2.0 license and the enabler class.
		if ("1.1".equals(what)) {
			if (m_processes[0] || m_processes[1]) {
				m_processed = true;
			}
		} else if ("2.0".equals(what)) {
			if (m_processes[1] && m_ejb20Enabled) {
				// both must be true
				m_processed = true;
			}
		} else {
			throw new weblogic.utils.AssertionError("Unknown EJB Licensing version " + what);
		}

		// A failure only prints to stderr; no exception is raised, and deploy returns quietly
		// because m_processed stays false.
		if (!m_processed) {
			if (m_ejb20Enabled) {
				System.err.println("\n\n$$$$$$$$$$$$$$$$  License Exception $$$$$$$$$$$$$$$$\n\n");
				System.err.println("Unable to start EJB Service, no license found for EJB " + what + ".");
				System.err.println("\n\n$$$$$$$$$$$$$$$$  License Exception $$$$$$$$$$$$$$$$\n\n");
			} else { // need to download EJB 2.0
				System.err.println();
				System.err.println("$$$$ Unable to start the EJB Service, EJB 2.0 has not been enabled.");
				System.err.println("$$$$ Please download the EJB 2.0 Upgrade for WebLogic Server 6.0");
				System.err.println("$$$$ at http://commerce.example/downloads/weblogic_server.jsp#wls");
				System.err.println();
			}
		}
	}

	/**
	 * Synchronized on the class, like the other deploy and undeploy, so deployments run one at a
	 * time.
	 */
	public static synchronized void deploy(String deploymentName, File fclasses, ClassLoader cl)
			throws EJBDeploymentException {
		// deploymentName is the name of the deployment as specified in the
		// config file, and so of its EJB component
		// fclasses is the location of the jar file

		if (debug) {
			Debug.assert_(fclasses != null);
			Debug.assert_(fclasses.exists());
		}
		// The jar is closed by try-with-resources as soon as the inner deploy returns, so nothing
		// may hold the JarFile beyond that call.
		try (JarFile jar = new JarFile(fclasses)) {

			// An EJBComponent MBean missing for this name surfaces as InstanceNotFoundException
			// and is rethrown as an EJBDeploymentException.
			deploy(deploymentName, jar, cl,
					(EJBComponentMBean) Admin.getMBeanHome().getMBean(deploymentName, "EJBComponent"));
		} catch (IOException ioe) {
			throw new EJBDeploymentException(
					"EJB Jar file :" + fclasses.getName() + " is not valid", ioe);
		} catch (InstanceNotFoundException infe) {
			throw new EJBDeploymentException("No EJB component " + deploymentName, infe);
		}
	}

	/**
	 * Runs in this order: options, output directory, descriptor, license, optional EJBC with
	 * timestamp save, then per-bean deployment; a failure after the descriptor stage triggers
	 * undeploy of this name.
	 */
	public static synchronized void deploy(String deploymentName, JarFile fclasses, ClassLoader cl,
			EJBComponentMBean parentMBean) throws EJBDeploymentException {
		// deploymentName is the name of the deployment as specified in the
		// config file
		// fclasses is the jar file
		boolean successful = false;
		if (debug) {
			Debug.assert_(fclasses != null);
			Debug.assert_(cl != null);
			Debug.assert_(parentMBean != null);

		}

		// Options are taken from the first deployment's MBean only. Later calls keep its compiler,
		// class paths, keep-generated flag and temp directory; the static parentMBean used by
		// deployDescriptor and runEJBC is this deployment's.
		if (!beenInitialized) {
			initializeOptions(parentMBean);
			beenInitialized = true;
		}
		Deployer.parentMBean = parentMBean;

		DD ejb11DD = null;
		List beanJNDINames = new ArrayList();

		// The output directory is named after the jar URI without its extension, so a URI of
		// "beans/acct.jar" gives tempdir/beans/acct.
		File outputDir = new File(tempdir, getOutputDirName(parentMBean
				.getURI()));
		if (!outputDir.exists()) {
			outputDir.mkdirs();
		}
		// Checked after mkdirs because mkdirs can fail, or a plain file may already exist under
		// that name.
		if (!(outputDir.exists() && outputDir.isDirectory())) {
			throw new EJBDeploymentException("Unable to create temporary directory: "
					+ outputDir.getAbsolutePath());
		}

		// load the deployment descriptor
		try {
			ejb11DD = DDUtils.loadDeploymentDescriptor(fclasses);
		} catch (IOException ioe) {
			throw new EJBDeploymentException(
					"Failure reading deployment descriptor:"
							+ fclasses.getName() + " is not valid", ioe);
		} catch (XMLParsingException xpe) {
			throw new EJBDeploymentException("Failed to parse "
					+ fclasses.getName(), xpe);
		} catch (XMLProcessingException xpe) {
			throw new EJBDeploymentException("Failed to load "
					+ fclasses.getName(), xpe);
		}

		String version = ejb11DD.getEjbVersion();
		// check licensing here for the proper version
		checkLicensing(version);
		// Without a license the jar is skipped with no exception, and nothing is recorded in
		// deploymentMap.
		if (!m_processed) {
			return;
		}

		if (verboseDeployment) {
			DeploymentUtils.printNewLine();
			DeploymentUtils.printNewLine();
		}

		EJBLogger.logDeploying(parentMBean.getURI());

		Localizer l = L10nLookup.getLocalizer(Locale
				.getDefault(), "weblogic.ejb20.EJBTextTextLocalizer");

		if (verboseDeployment) {
			DeploymentUtils.printMessage(l.get("deployingFile"), parentMBean.getURI());
			DeploymentUtils.printNewLine();
		}

		// do we need compilaton?
		String precompiledVersion = preCompiled(deploymentName, cl);
		if (precompiledVersion == null) {
			// the jar was not precompiled
			GenericClassLoader classloader = (GenericClassLoader) cl;
			MultiClassFinder cf = classloader
					.getClassFinder();

			// always put this outputDir to the path of the classloader.
			// The generated ejb stuff can be in the jar file or not.
			// Putting the outputDir first guarantes the generated stuff
			// is found.
			cf.addFinderFirst(new ClasspathClassFinder(outputDir
					.getAbsolutePath()));

			// Entry CRCs of the current jar are compared with those saved by the previous
			// deployment of the same URI to decide whether EJBC must run.
			Properties thisFileHash = makeFileHash(fclasses);
			Properties previousFileHash = makePreviousFileHash(outputDir);
			if (needsEJBC(thisFileHash, previousFileHash)) {

				Getopt2 opts = makeGetopt2();
				try {
					opts.setOption("compiler", compiler);

					String outputDirPath = outputDir.getAbsolutePath();
					opts.setOption("d", outputDirPath);
					// Need to include the path for the generated stubs
					opts.setOption("classpath",
							makeClasspath(new File(fclasses.getName()),
									outputDirPath));

					opts.setFlag("nowarn", true);
					opts.setFlag("noexit", true);
					opts.setFlag("keepgenerated", keepGenerated);
				} catch (BadOptionException boe) {
					// AssertionError since we're constructing the
					// options here,
					// and it's a programming error
					throw new weblogic.utils.AssertionError(boe);
				}

				// If EJBC throws, the method exits before the timestamp is written, so the next
				// deploy runs EJBC again.
				runEJBC(ejb11DD, cl, opts);
			}
			// Store the current information
			try {
				// The current hash is saved even when EJBC was skipped; in that case the content
				// matches the old file.
				File timestampFile = new File(outputDir, "_WL_TIMESTAMP");
				// clean the old one
				if (timestampFile.exists()) {
					timestampFile.delete();
				}
				try (FileOutputStream out = new FileOutputStream(timestampFile)) {
					thisFileHash.store(out, null);
				}

			} catch (IOException ioe) {
				// A failed save is only logged; with no readable timestamp, the next deploy will
				// recompile.
				EJBLogger.logErrorSavingTimestamps(ioe);
			}
		}
		try {
			try {
				DeploymentInfo di = new DeploymentInfoImpl(ejb11DD, cl);
				// get the bean info
				Iterator iter = di.getBeanInfos().iterator();

				// keep a list to set the ejb20 stuff
				// set later!
				List ejb20Homes = new ArrayList();

				Map bmMap = new HashMap();

				Environment env = new Environment();
				env.setCreateIntermediateContexts(true);
				// we want to replicate that bindings are handles propery in
				// a cluster
				env.setReplicateBindings(true);
				// This initial context creates missing intermediate contexts and replicates
				// bindings, and every bean in the jar is deployed into it.
				javax.naming.Context ictx = env.getInitialContext();

				while (iter.hasNext()) {
					BeanInfo bi = (BeanInfo) iter.next();

					checkForWLS6GACompiledCMP11(bi, precompiledVersion, deploymentName);

					if (bi instanceof ClientDrivenBeanInfo) {
						ClientDrivenBeanInfo cdbi = (ClientDrivenBeanInfo) bi;

						String pkClassName = null;
						if (cdbi instanceof EntityBeanInfo) {
							pkClassName = ((EntityBeanInfo) cdbi)
									.getPrimaryKeyClassName();
						}
						new NamingConvention(cdbi.getBeanClass().getName(),
								cdbi.getRemoteInterfaceName(), cdbi
										.getHomeInterfaceName(), pkClassName);

					}
					// message driven bean
					else if (bi instanceof MessageDrivenBeanInfo) {
						// For a message-driven bean the compliance checker validates the whole
						// DeploymentInfo, so a jar with several such beans is checked once per
						// bean.
						new NamingConvention(bi);
						try {
							if (debug) {
								Debug.assert_(di != null);
							}
							ComplianceCheckerFactory.getComplianceChecker()
									.checkDeploymentInfo(di);
						} catch (ErrorCollectionException ece) {
							throw new EJBDeploymentException(ece
									.getMessage());
						}
					} else {
						// Only client-driven and message-driven infos are handled; any other kind
						// aborts the deployment and leads to undeploy.
						throw new weblogic.utils.AssertionError("Unknown BeanInfo : " + bi.getClass().getName());
					}

					// All beans of one deployment share the runtime MBean cached under
					// deploymentName.
					deployDescriptor(ictx, bi, fclasses, di, getComponentRuntimeMBean(deploymentName), deploymentName);

					// build up a map of the bmbeans
					// to set on all entity ejbHomes at the end
					if (bi instanceof EntityBeanInfo) {
						EntityBeanInfo ebi = (EntityBeanInfo) bi;
						EntityEJBHome home = (EntityEJBHome) ebi
								.getEjbHome();
						// keep track of all ejb2.0 homes
						if (!ebi.getIsBeanManagedPersistence()) {
							if (ebi.getCMPInfo().uses20CMP()) {
								ejb20Homes.add(home);
								bmMap.put(ebi.getEJBName(), home
										.getBeanManager());
							}
						}
					}
					beanJNDINames.add(bi.getJNDIName());
				}
				// now set the map on all ejb20 homes
				Iterator homes = ejb20Homes.iterator();
				// Listeners run after every bean is deployed but before the homes receive the bean
				// manager map.
				runAfterDeploymentListeners();
				// The map is set only after the loop because each CMP 2.0 home receives the bean
				// managers of every CMP 2.0 bean in the jar, and these are known only once all are
				// deployed.
				while (homes.hasNext()) {
					EntityEJBHome home = (EntityEJBHome) homes.next();
					home.setBMMap(bmMap);
				}
				successful = true;
			} catch (EJBDeploymentException ejbdx) {
				// Deployment exceptions pass through unchanged; any other Throwable, including
				// Errors, is wrapped.
				throw ejbdx;
			} catch (Throwable t) {
				throw new EJBDeploymentException(
						"Error during EJB Deployment", t);
			}
		} finally {
			// The names are recorded even on failure so that the undeploy below can unbind the
			// beans already deployed; that undeploy removes the entry again.
			deploymentMap.put(deploymentName, beanJNDINames);

			if (!successful)
				try {
					// An undeploy failure is only printed, and the original deployment exception
					// still propagates.
					undeploy(deploymentName);
				} catch (EJBUnDeploymentException euex) {
					euex.printStackTrace();
				}
		}
	}

	/**
	 * Builds a private environment context for one bean, ties the runtime MBean to the current
	 * component, and lets the bean deploy itself into ictx.
	 */
	public static void deployDescriptor(javax.naming.Context ictx,
			BeanInfo beanInfo, JarFile fclasses, DeploymentInfo di,
			EJBComponentRuntimeMBean cmbean, String deploymentName)
			throws EJBDeploymentException {
		try {

			// for CMP entity beans, the entity references are
			// added to the environment as ejb references
			Collection ejbentityrefs = new HashSet();
			// Session, message-driven and bean-managed entity beans keep the empty set, so they
			// add no entity references.
			if (beanInfo instanceof EntityBeanInfo) {
				EntityBeanInfo ebi = (EntityBeanInfo) beanInfo;
				if (!ebi.getIsBeanManagedPersistence()) {
					ejbentityrefs = ebi.getCMPInfo().getAllEJBEntityReferences();
				}
			}
			Context childEnv = setupEnvironmentContext(
					beanInfo.getAllEnvironmentEntries(),
					beanInfo.getAllResourceReferences(),
					beanInfo.getAllEJBReferences(),
					// pass in the entity refs as ejb refs
					ejbentityrefs);

			// wire the runtime MBean to its component and deployment
			cmbean.setEJBComponent(parentMBean);
			cmbean.setDeploymentName(deploymentName);
			// and then finally deploy
			beanInfo.deploy(ictx, childEnv, fclasses, di, cmbean);

			// Reached only when beanInfo.deploy returned normally.
			EJBLogger.logDeployedWithJNDIName(beanInfo.getJNDIName().toString());

			Localizer l = L10nLookup.getLocalizer(Locale.getDefault(),
					"weblogic.ejb20.EJBTextTextLocalizer");

			if (verboseDeployment) {
				DeploymentUtils.printMessage(l.get("deployedWithJNDIName"), beanInfo.getJNDIName().toString());
			}
		} catch (EJBDeploymentException ejbdx) {
			throw ejbdx;
		} catch (Throwable t) {
			// Any failure other than EJBDeploymentException, such as a NamingException from
			// building the environment, is wrapped here.
			throw new EJBDeploymentException("EJB Deployment Error:", t);
		}
	}

	/**
	 * True from the moment deploy records a name until undeploy removes it.
	 */
	public static boolean deploymentContains(String deploymentName) {
		return deploymentMap.containsKey(deploymentName);
	}

	private static void dumpProps(Properties p) {
		for (Enumeration e = p.propertyNames(); e.hasMoreElements();) {
			String prop = (String) e.nextElement();
			Debug.say("Prop: " + prop + "value is: " + p.getProperty(prop));
		}
	}

	/**
	 * Returns null when no such homes were recorded; because the entry is removed, a second call
	 * for the same name also returns null, so undeploy handles these homes at most once.
	 */
	public static Iterator getAndRemoveNonJNDIHomes(String deploymentName) {
		Iterator iter = null;
		LinkedList nonJNDI = (LinkedList) m_nonJNDIJars.get(deploymentName);
		if (nonJNDI != null) {
			iter = nonJNDI.iterator();
			m_nonJNDIJars.remove(deploymentName);
		}
		return iter;
	}

	/**
	 * Creates and caches a runtime MBean on first request, so a cached one is returned for all
	 * later calls with the same name.
	 */
	private static EJBComponentRuntimeMBean getComponentRuntimeMBean(String deploymentName)
			throws ManagementException {
		EJBComponentRuntimeMBean ejbComponent = (EJBComponentRuntimeMBean) m_mbeans.get(deploymentName);
		if (ejbComponent == null) {
			ejbComponent = new ComponentMBean(deploymentName, 
					"EJBComponentRuntime");
			m_mbeans.put(deploymentName, ejbComponent);
		}
		return ejbComponent;
	}

	/**
	 * The suffix check ignores case: "Acct.JAR" becomes "Acct", while a name without ".jar" is
	 * returned unchanged.
	 */
	private static String getOutputDirName(String uri) {
		String outputDirName = uri;
		if (outputDirName.toLowerCase().endsWith(".jar")) {
			outputDirName = outputDirName.substring(0,
					outputDirName.length() - 4);
		}
		return outputDirName;
	}

	/**
	 * A null value from the component MBean falls back to the server configuration for the
	 * compiler and both class paths; keepGenerated and the temp path come from the MBean alone.
	 */
	private static void initializeOptions(EJBComponentMBean mbean) {

		Deployer.parentMBean = mbean;
		compiler = mbean.getJavaCompiler();
		if (compiler == null)
			compiler = Server.getConfig().getJavaCompiler();
		compilerPreClassPath = mbean.getJavaCompilerPreClassPath();
		if (compilerPreClassPath == null)
			compilerPreClassPath = Server.getConfig().getJavaCompilerPreClassPath();
		compilerPostClassPath = mbean.getJavaCompilerPostClassPath();
		if (compilerPostClassPath == null)
			compilerPostClassPath = Server.getConfig().getJavaCompilerPostClassPath();
		keepGenerated = mbean.getKeepGenerated();
		// The parts are joined without a separator: a tmp path "tmp/", host "h1" and port 7001
		// give "tmp/h17001".
		String tmpdirName = mbean.getTmpPath()
				+ JVMID.localID().address().getHostName()
				+ Server.getConfig().getListenPort();
		tempdir = new File(tmpdirName);
		if (!tempdir.exists())
			tempdir.mkdirs();
	}

	/**
	 * Probes each license with ProcessManager.memCheck; a ProcessException leaves that component's
	 * flag false without any message.
	 */
	private static void initializeProcesses() {

		String[] components = new String[] { "EJB 1.1", "EJB 2.0" };
		for (int i = 0; i < components.length; i++) {
			String component = components[i];
			Properties props = new Properties();
			props.put("product", version.getPLInfo()[0]);
			props.put("release", version.getPLInfo()[1]);
			props.put("component", component);
			props.put("ip", "");

			// create a new Random with a random seed
			Random rand = new Random();
			long seed = rand.nextLong();

			try {
				ProcessManager.memCheck(props);
				m_processes[i] = true;
				if (debug) {
					EJBLogger.logLicenseValidation(component);
				}
			} catch (ProcessException pe) {
			}
		}

		try {
			// is the EJB 2.0 Enabler available?
			m_ejb20Enabled = true;
			Class c = Class.forName("weblogic.EJB20Enabler");
		} catch (ClassNotFoundException cnfe) {
			m_ejb20Enabled = false;
		}

		m_ejbInitialized = true;
	}

	/**
	 * The order is pre-classpath, output directory, server classpath, jar, post-classpath; with
	 * only the jar path set, the result is "out:srv.jar:app.jar" on a platform whose separator is
	 * a colon.
	 */
	private static String makeClasspath(File outputJarFile, String outputDirPath) {
		StringBuffer classpath = new StringBuffer();
		if (compilerPreClassPath != null) {
			classpath.append(
					compilerPreClassPath)
					.append(separator);
		}
		classpath.append(outputDirPath).append(separator)
				// we need the generated stubs here
				.append(System.getProperty("java.class.path"))
				.append(separator)
				// we need the existing jar file too so that
				// any classes that may be in there will not
				// get regenerated
				.append(outputJarFile.getAbsolutePath());
		if (compilerPostClassPath != null) {
			classpath.append(separator).append(compilerPostClassPath);
		}
		return classpath.toString();
	}

	/**
	 * Maps each non-directory entry name to its CRC as a decimal string, plus the server version
	 * under _WL_VERSION; an entry whose CRC is unknown gets "-1".
	 */
	private static Properties makeFileHash(JarFile fclasses) {
		Properties fileHash = new Properties();
		fileHash.put("_WL_VERSION", version.getVersions());

		for (Enumeration e = fclasses.entries(); e.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) e.nextElement();
			if (entry.isDirectory()) {
				continue;
			}
			fileHash.put(entry.getName(), String.valueOf(entry.getCrc()));
		}
		return fileHash;
	}

	/**
	 * Builds an option set with EJBC's IDL and IIOP options and the compiler options that
	 * CompilerInvoker adds; deploy then fills in compiler, d, classpath and flags.
	 */
	private static Getopt2 makeGetopt2() {
		Getopt2 opts = new Getopt2();
		opts
				.addFlag("nodeploy",
						"Do not unpack jar files into the target dir.");
		opts.setUsageArgs("<source jar file> <target directory or jar file>");

		// IDL options
		opts.addFlag("idl", "Generate idl for remote interfaces");
		opts.addFlag("idlOverwrite", "Always overwrite existing IDL files");
		opts.addFlag("idlVerbose",
				"Display verbose information for IDL generation");

		// idl with no custom value type support
		opts
				.addFlag("idlNoValueTypes",
						"Do not generate valuetypes and methods/attributes that contain them.");
		opts.markPrivate("idlNoValueTypes");

		opts.addOption(
				"idlDirectory",
				"dir",
				"Specify the directory where IDL files will be created (default : current directory)");

		// corba options
		opts.addFlag("iiop", "Generate CORBA stubs");
		opts
				.addOption(
						"iiopDirectory",
						"dir",
						"Specify the directory where IIOP stub files will be written (default : current directory)");

		// add the compiler options!
		// now build up the specifics!
		new CompilerInvoker(opts);
		opts.markPrivate("nowrite");
		opts.markPrivate("commentary");
		opts.markPrivate("nodeploy");
		opts.markPrivate("compilerclass");
		opts.markPrivate("O");
		opts.markPrivate("d");
		opts.markPrivate("J");
		return opts;
	}

	/**
	 * Returns null when the file is missing or cannot be read, and needsEJBC treats null as
	 * "compile".
	 */
	private static Properties makePreviousFileHash(File outputDir) {
		File timestampFile = new File(outputDir, "_WL_TIMESTAMP");
		if (!timestampFile.exists()) {
			return null;
		}
		try {
			Properties previousHash = new Properties();
			try (FileInputStream in = new FileInputStream(timestampFile)) {
				previousHash.load(in);
			}
			return previousHash;
		} catch (IOException ioe) {
			EJBLogger.logExceptionLoadingTimestamp(ioe);
			return null;
		}
	}

	/**
	 * Returns true when any entry was added, removed or changed: removals are caught by the size
	 * check, the others by the key loop.
	 */
	private static boolean needsEJBC(Properties thisFileHash, Properties previousFileHash) {
		if (debug) {
			Debug.assert_(thisFileHash != null);
		}
		// do the easiest cases: is there an old version
		if (previousFileHash == null)
			return true;

		// if the sizes are different then something
		// happened
		if (thisFileHash.size() != previousFileHash.size())
			return true;

		for (Enumeration e = thisFileHash.propertyNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			String value = thisFileHash.getProperty(key);
			String oldValue = previousFileHash.getProperty(key);
			// value is never null here because the key came from thisFileHash. A new entry gives a null
			// oldValue, which makes equals false.
			if (!value.equals(oldValue)) {
				// For example, two hashes that differ only in _WL_VERSION give false when the
				// ignore-version property is set and true otherwise.
				if (noVersionCheck && "_WL_VERSION".equals(key)) {
					// version differences are ignored
				} else {
					return true;
				}
			}
		}

		// we must not need ejbc
		return false;
	}

	private static void p(String s) {
		System.out.println("*** <Deployer> " + s);
	}

	/**
	 * Reads _WL_GENERATED through the class loader; a version other than the running server's is
	 * only logged and is still returned.
	 */
	private static String preCompiled(String deploymentName, ClassLoader cl) {
		InputStream f = cl.getResourceAsStream("_WL_GENERATED");
		// if there is no name then there is no hope
		if (f == null) {
			return null;
		}
		Properties p = new Properties();
		// The stream is closed by try-with-resources; on an IOException the error is logged and
		// null is returned, so the jar goes through the compile path.
		try (f) {
			p.load(f);
			// If the resource lacks _WL_VERSION this is null, and the jar is then treated as not
			// precompiled.
			String version = (String) p.get("_WL_VERSION");

			if (!weblogic.version.getVersions().equals(version)) {
				EJBLogger.logCompiledDifferentVersion(deploymentName);
			}
			return version;
		} catch (IOException ioe) {
			EJBLogger.logErrorGeneratedFiles(deploymentName, ioe);
		}
		return null;
	}

	/**
	 * Returns the removed listener, or null if it was not registered.
	 */
	public static Object removeDeploymentListener(DeploymentListener dl) {
		return m_deploymentListeners.remove(dl);
	}

	private static void removeMBean(String applicationName) {
		m_mbeans.remove(applicationName);
	}

	/**
	 * Called by deploy once per successful bean loop.
	 */
	private static void runAfterDeploymentListeners() {
		for (DeploymentListener d : (Collection<DeploymentListener>) m_deploymentListeners.values()) {
			d.onAfterDeploy();
		}
	}

	@SuppressWarnings( {"unused"})
	private static void runBeforeDeploymentListeners() {
		for (DeploymentListener d : (Collection<DeploymentListener>) m_deploymentListeners.values()) {
			d.onBeforeDeploy();
		}
	}

	/**
	 * Uses the static parentMBean, so it must be called after deploy has set it;
	 * ErrorCollectionException is wrapped in EJBDeploymentException.
	 */
	public static void runEJBC(DD ejbDD, ClassLoader cl, Getopt2 opts)
			throws EJBDeploymentException {
		try {
			EJBC ejbc = EJBCFactory.createEJBC(opts);
			// parentMBean here is the static one set by the current deployment.
			ejbc.setupEJB(ejbDD, cl, parentMBean);
			ejbc.compileEJB();
		} catch (ErrorCollectionException ece) {
			throw new EJBDeploymentException("EJB Deployment errors:", ece);
		}
	}

	private static Context setupEnvironmentContext(Collection envEntries,
			Collection resRefs, Collection ejbRefs,
			Collection ejbEntityRefs) throws NamingException,
			EnvironmentException {
		Hashtable bnEnv = new Hashtable(1);
		bnEnv.put("weblogic.jndi.createIntermediateContexts", "true");
		// A fresh naming node gives each bean its own environment context, apart from the initial
		// context the bean is deployed into.
		Context myEnv = new BasicNamingNode().getContext(bnEnv);
		EnvironmentBuilder env = new EnvironmentBuilder(myEnv);

		env.addEnvironmentEntries(envEntries);

		env.addResourceReferences(resRefs);

		env.addEJBReferences(ejbRefs);

		// we just resolve the ejb refs the ejb-ref way
		env.addEJBEntityRefs(ejbEntityRefs);

		// A UserTransaction binding is added after all the declared entries and references.
		env.addUserTransaction();

		return env.getContext();
	}

	/**
	 * Runtime MBeans are removed first, then each JNDI name recorded for the deployment is looked
	 * up, undeployed and unbound.
	 */
	public static synchronized void undeploy(String deploymentName)
			throws EJBUnDeploymentException {

		undeployMBeans(deploymentName);

		// For a name deploy never recorded, only the MBean cleanup above takes place.
		List jndiNames = (List) deploymentMap.remove(deploymentName);
		if (jndiNames != null) {
			try {
				Context ictx = new InitialContext();

				for (Iterator iter = jndiNames.iterator(); iter.hasNext();) {
					Name jndiName = (Name) iter.next();
					try {

						// A NamingException from this lookup is caught by the handler below, which
						// undeploys the homes not bound in JNDI.
						RemoteHome remoteHome = (RemoteHome) ictx.lookup(jndiName);

						try {
							remoteHome
									.undeploy();
						} catch (RemoteException rex) {
							// A RemoteException is only logged, and the unbind is still attempted.
							EJBLogger.logErrorUndeploying(deploymentName, rex);
						}
						try {
							// there is a race where jndiName might
							// not exist in the tree anymore
							ictx.unbind(jndiName);
						} catch (NamingException nex) {
							EJBLogger.logErrorUndeploying(deploymentName, nex);
							// This exception is not a NamingException, so it leaves the loop and
							// the remaining names are neither undeployed nor unbound.
							throw new EJBUnDeploymentException(
									"There was an error while undeploying "
											+ deploymentName, nex);
						}
					} catch (NamingException nex) {
						// this could be a non jndi binded home
						// a stateless local home
						// undeploy it
						Iterator homes = getAndRemoveNonJNDIHomes(deploymentName);
						if (homes != null) {
							while (homes.hasNext()) {
								BaseEJBHome home = (BaseEJBHome) homes
										.next();
								Debug.assert_(home != null);
								home.undeploy();
							}
						}

					}
				}
			} catch (NamingException nex) {
				// couldn't create an InitialContext!
				throw new EJBUnDeploymentException(
						"Couldn't create InitialContext " + nex);
			}
		}
	}

	/**
	 * For each bean MBean it stops any message-driven JMS resources and unregisters the MBean,
	 * then unregisters the homes and the component and drops the cache entry.
	 */
	private static void undeployMBeans(String deploymentName) {

		try {

			Admin.getMBeanHome();
			// If no MBean was cached, a new one is created here and then unregistered below.
			EJBComponentRuntimeMBean ejbComponent = getComponentRuntimeMBean(deploymentName);

			if (ejbComponent != null) {
				EJBRuntimeMBean[] beans = ejbComponent.getBeans();
				for (int i = 0; i < beans.length; i++) {
					EJBRuntimeMBean bean = beans[i];

					if (bean instanceof EJBMessageDrivenRuntimeMBean) {
						EJBMessageDrivenRuntimeMBean mdbimpl = (EJBMessageDrivenRuntimeMBean) bean;
						if (debug) {
							p("Undeploying MDB destination:" + mdbimpl.getDestinationName());
						}
						try {
							MDListener md = null;
							MessageConsumer[] mc = mdbimpl.getMessageConsumers();
							// The listener is taken only for a topic with exactly one consumer;
							// otherwise md stays null and no wait takes place.
							if (mdbimpl.isDestinationTopic() && mc.length == 1) {
								md = (MDListener) mc[0].getMessageListener();
							} 
							// Listeners are detached and consumers closed before the wait, so no
							// new messages join the list while pending ones drain.
							for (int j = 0; j < mc.length; j++) {
								if (mc[j] != null)
									mc[j].setMessageListener(null);
								if (mc[j] != null)
									mc[j].close();
							}
							mdbimpl.setMessageConsumers(null);

							// wait until the outstanding tasks are completed
							if (md != null) {
								AbstractCollection collection = md.getMessageList();
								if (collection != null) {
									synchronized (collection) {
										// Waits until the listener's message list is empty; each
										// check needs a notify on the collection, and interrupts
										// are ignored, so the wait resumes.
										while (!collection.isEmpty()) {
											try {
												collection.wait();
											} catch (InterruptedException e1) {
											}
										}
									}
								}
							}
							// Sessions and then the connection are closed only after consumers are
							// closed and pending messages have drained.
							Session[] ses = mdbimpl.getSessions();
							for (int j = 0; j < ses.length; j++) {
								if (ses[j] != null)
									ses[j].close();
							}
							mdbimpl.setSessions(null);
							
							if (mdbimpl.getConnection() != null) {
								mdbimpl.getConnection().close();
								mdbimpl.setConnection(null);
							}							
						} catch (JMSException jmsex) {
							Debug.say("Error closing JMS connection: "
									+ jmsex.getMessage());
						}
					}

					((RuntimeMBeanDelegate) bean).unregister();
				}

				EJBHomeRuntimeMBean[] homes = ejbComponent.getEJBHomes();
				for (int i = 0; i < homes.length; i++) {
					if (debug) {
						Debug.say("Unregistering home " + homes[i].getName()
								+ " " + homes[i]);
					}
					((RuntimeMBeanDelegate) homes[i])
							.unregister();
				}

				((RuntimeMBeanDelegate) ejbComponent).unregister();
				// Removing the cache entry lets the next deploy of this name create a new runtime
				// MBean.
				removeMBean(deploymentName);
			} else if (debug) {
				Debug.say("Warning: couldn't find a RuntimeMBean for "
						+ deploymentName);
			}

		} catch (RemoteRuntimeException re) {
			if (debug) {
				Debug.say("Warning: couldn't find a runtime MBean for "
						+ deploymentName + " " + re.getMessage());
			}
		} catch (ManagementException me) {
			Debug.say("Couldn't unregister MBean");
			me.printStackTrace();
		}

	}
}
