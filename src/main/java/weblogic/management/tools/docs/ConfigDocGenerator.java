/*
 * Builds documents, in DTD-style attribute syntax, from templates that describe the configuration
 * MBeans. The constructor loads an info for each configuration class found in the MBean source
 * folder, keyed by its short type. For each output, prepare seeds a stack with Domain. mbeans pops
 * infos depth-first, and setContext sorts each one's attributes into plain attributes, memberbeans
 * and children, pushing the last two. Loops such as attributes or children set a current-info
 * field before parsing their rule, so accessors like attributeName or childType report the element
 * being expanded.
 */
package weblogic.management.tools.docs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.Helper;
import weblogic.utils.Getopt2;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.ParsingException;
import weblogic.utils.compiler.BadOutputException;
import weblogic.utils.compiler.CodeGenerationException;
import weblogic.utils.compiler.CodeGenerator;

public class ConfigDocGenerator extends CodeGenerator
{
  public final static String HTML_NON_WORD_CHARS = "@.,();:[]=+-*/\" \r\n\t'*?%&<>\\/";

  private String QUOTE = "\"";

  private static final String PACKAGE = "";

  /**
   * Loaded once by name; failure aborts class initialization. Only classes assignable to it are
   * loaded as infos or treated as memberbeans and children.
   */
  private static final Class CLASS_CONFIGURATION;

  static {

    try
      {
    CLASS_CONFIGURATION = Class.forName( "weblogic.management.configuration.ConfigurationMBean" );
      }
    catch (ClassNotFoundException ex)
      {
    throw new NestedRuntimeException(ex);
      }
  }

  /**
   * Added in this order as Domain's children by setContext; each name must be a key in mInfos or
   * getInfo throws.
   */
  private static final String[] TOPLEVEL_TYPES =
  {
    "Server", "Cluster",
    "Machine", "UnixMachine",
    "Application",
    "FileRealm", "NTRealm", "UnixRealm",
    "JMSServer", "JMSConnectionFactory", "JMSFileStore", "JMSTemplate", "JMSJDBCStore",
    "JDBCTxDataSource",
    "XMLRegistry",
    "StartupClass",
    "ShutdownClass",
    "DomainLogFilter",
               "VirtualHost",
               "CachingRealm",
               "CustomRealm",
               "LDAPRealm",
               "RDBMSRealm",
               "WLECConnectionPool",
               "JoltConnectionPool",
               "XMLRegistryEntry",
               "JDBCConnectionPool",
               "JDBCDataSource",
               "JDBCMultiPool",
               "FileT3",
               "MailSession"
  };

  /**
   * Attribute names left out of every MBean's output and of the width measurement in setContext.
   */
  private static final String[] SKIP_ATTS =
  {
    "Parent", "Registered", "Type", "ObjectName", "CachingDisabled",
	"MBeanInfo"
  };

  /**
   * Relative to the working directory; the constructor lists it for .java file names.
   */
  private static final String MBEAN_SRC = "weblogic/management/configuration";

  /**
   * Set per output in prepare; parseRule builds its rules from it on first use.
   */
  private String           mTemplate;

  /**
   * Work list for mbeans, seeded with Domain in prepare and fed by setContext.
   */
  private Stack            mInfoStack;

  /**
   * Keyed by the short type from Helper.mbeanType, filled once by the constructor and shared by
   * every output.
   */
  private Map              mInfos;

  /**
   * When verbose is set to true, this class will print out various warning
   * and debugging messages to the console.
   */
  private boolean            mVerbose;

  private File    mFile;

  /**
   * Set by setContext for each info that mbeans pops.
   */
  private ExtendedInfo mCurrentMBeanInfo    = null;

  /**
   * Non-null only while children loops, which childSeparator depends on.
   */
  private ExtendedInfo mCurrentChildInfo    = null;

  private ExtendedInfo mCurrentMemberbeanInfo    = null;

  /**
   * Set per attribute by attributes and during classification in setContext; the attribute
   * accessors read it, so they are only meaningful inside those loops.
   */
  private ExtendedAttributeInfo mCurrentAttributeInfo = null;

  boolean            mHasNextChild       = true;

  boolean            mHasNextMemberbean       = true;

  /**
   * Longest kept name and type length of the current MBean, -1 until setContext measures one; the
   * padding methods pad up to these.
   */
  private int                mLongestAttributeName     = -1;

  private int                mLongestAttributeType     = -1;

  Collection mCurrentAttributes  = null;
  Collection mCurrentMemberbeans = null;
  Collection mCurrentChildren    = null;

  /**
   * Rule text by key, built lazily by parseRule and reset by prepare so each output reads its own
   * template.
   */
  private Hashtable          mRules                  = null;

  /**
   * Loads every info at construction; an unlistable source folder throws from getMBeanInfos.
   */
  ConfigDocGenerator(Getopt2 opts)
  {
    super(opts);
    opts.addFlag("verbose", "Verbose output.");
    // mVerbose is set only in generate, so the infos load without the verbose messages.
    mInfos = getMBeanInfos(new File(MBEAN_SRC));
  }

  private void alwaysSay(String msg)
  {
    System.out.println(msg);
  }

  private boolean arrayContains(String[] list, String target)
  {
    for (int i = 0; i < list.length; i++) {
      if (list[i].equals(target))
        return true;
    }

    return false;
  }

  /**
   * With no default, Name and attributes not legal as null give #REQUIRED, others #IMPLIED. An
   * MBean default gives its quoted name. An array gives its elements (MBean names or toString)
   * comma-joined in quotes, e.g. {1,2} gives '1,2', and an empty array gives #IMPLIED. Anything
   * else is quoted via toString.
   */
  public String attributeDefault()
    throws Exception
  {
    StringBuffer rc = new StringBuffer();
    Object value = this.mCurrentAttributeInfo.getDefaultValue();
    if (value == null) {
      if (this.mCurrentAttributeInfo.getName().equals("Name") ||
	  !this.mCurrentAttributeInfo.getLegalNull()) {
	rc.append("#REQUIRED");
      } else {
	rc.append("#IMPLIED");
      }
    } else if (value instanceof WebLogicMBean) {
      rc.append("'");
      rc.append(((WebLogicMBean)value).getName());
      rc.append("'");
    } else if (value.getClass().isArray()) {
      Object[] values = (Object[])value;
      if (values.length == 0) {
	rc.append("#IMPLIED");
      } else {
	rc.append("'");
	for (int i = 0; i < values.length; i++) {
	  Object x = values[i];
	  if (x instanceof WebLogicMBean) {
	    rc.append(((WebLogicMBean)x).getName());
	  } else {
	    rc.append(x);
	  }
	  if (i < values.length-1) rc.append(",");
	}
	rc.append("'");
      }
    } else {
      rc.append("'");
      rc.append(value);
      rc.append("'");
    }
    return(rc.toString());
  }

  public String attributeDescription()
    throws Exception
  {
    return(this.mCurrentAttributeInfo.getDescription());
  }

  public String attributeName()
    throws Exception
  {
    return(this.mCurrentAttributeInfo.getName());
  }

  /**
   * One padding rule per missing character, e.g. longest 12 and name Port give 8 copies; a zero or
   * negative difference gives an empty string.
   */
  public String attributeNamePadding()
    throws Exception
  {
    StringBuffer sb = new StringBuffer();
    int diff = mLongestAttributeName - this.mCurrentAttributeInfo.getName().length();
    for (int i = 0; i < diff; i++) {
      sb.append(parseRule( "padding" ));
    }
    return( sb.toString() );
  }

  /**
   * Returns an empty string in place of null.
   */
  public String attributeOldprop()
    throws Exception
  {
    String value = this.mCurrentAttributeInfo.getOldProp();
    if (value==null) {
      value = "";
    }
    return(value);
  }

  /**
   * Legal values become an enumeration, e.g. {a,b} gives (a|b); an empty array falls through. Only
   * primitive boolean gives (true|false); everything else is CDATA.
   */
  public String attributeType()
    throws Exception
  {
    StringBuffer sb = new StringBuffer();
    Object[] legalValues = mCurrentAttributeInfo.getLegalValues();
    if (legalValues!=null && legalValues.length > 0) {
      sb.append("(");
      for (int i = 0; i < legalValues.length; i++) {
	sb.append(legalValues[i].toString());
        if (i < (legalValues.length - 1)) {
          sb.append("|");
        }
      }
      sb.append(")");
    } else if (this.mCurrentAttributeInfo.getTypeClass().equals(Boolean.TYPE)) {
      sb.append("(true|false)");
    } else {
      sb.append("CDATA");
    }

    return(sb.toString());
  }

  public String attributeTypePadding()
    throws Exception
  {
    StringBuffer sb = new StringBuffer();
    // Recomputes the type through attributeType so the width matches the one measured in
    // setContext.
    int diff = mLongestAttributeType - attributeType().length();
    for (int i = 0; i < diff; i++) {
      sb.append(parseRule( "padding" ));
    }
    return sb.toString();
  }

  /**
   * Walks the sorted attribute set, making each one current while the attribute rule is parsed;
   * the last one stays current afterwards.
   */
  public String attributes()
    throws Exception
  {
    StringBuffer rc = new StringBuffer();

    for (Iterator i = this.mCurrentAttributes.iterator(); i.hasNext(); ) {
      this.mCurrentAttributeInfo = (ExtendedAttributeInfo)i.next();

      rc.append(parseRule( "attribute" ));
    }

    return(rc.toString());
  }

  /**
   * mHasNextChild holds i.hasNext(), so a separator is emitted only when another child
   * follows.
   */
  public String childSeparator()
  {
    return (this.mCurrentChildInfo != null && this.mHasNextChild)
            ? parseRule( "separator" )
            : "";
  }

  public String childType()
    throws Exception
  {
    return(Helper.mbeanType(this.mCurrentChildInfo.getClassName()));
  }

  /**
   * Records whether another child follows before each child rule, then clears the current child so
   * childSeparator yields nothing outside this loop.
   */
  public String children()
    throws Exception
  {
    StringBuffer rc = new StringBuffer();
    for (Iterator i = this.mCurrentChildren.iterator(); i.hasNext(); ) {
      this.mCurrentChildInfo = (ExtendedInfo)i.next();
      this.mHasNextChild = i.hasNext();
      rc.append(parseRule( "child" ));
    }
    this.mCurrentChildInfo = null;
    return(rc.toString());
  }

  /**
   * A separator only when both memberbeans and children are non-empty.
   */
  public String childrenAndMemberbeansSeparator()
  {
    return ((mCurrentMemberbeans!=null && mCurrentMemberbeans.size()>0)
         && (mCurrentChildren!=null && mCurrentChildren.size()>0))
      ? parseRule("separator")
      : "";
  }

  protected void extractOptionValues(Getopt2 opts)
  {
    // The only place mVerbose is set; say prints nothing until then.
    this.mVerbose = opts.hasOption( "verbose" );
  }

  /**
   * Returns the first operation whose name starts with add and whose single parameter type accepts
   * targetType, or null. With onlyConfigurable, a match counts only if the attribute named by
   * Helper.makePlural of the text after add is configurable; otherwise the search goes on. An
   * unloadable parameter type throws.
   */
  public static MBeanOperationInfo getAdder(Class targetType, ExtendedInfo info, boolean onlyConfigurable)
  {
    MBeanOperationInfo rc = null;

    MBeanOperationInfo[] ops = info.getOperations();

    loop:
    for (int i = 0; i < ops.length; i++) {
      MBeanOperationInfo op = ops[i];
      String name = op.getName();

      if (name.startsWith("add")) {
	MBeanParameterInfo[] params = op.getSignature();
	if (params.length == 1) {
	  Class sourceType = null;
	  try {
	    sourceType = Class.forName(params[0].getType());
	  }
	  catch (ClassNotFoundException e) {
	    throw new NestedRuntimeException(e);
	  }
	  if (sourceType.isAssignableFrom(targetType)) {
	    if (onlyConfigurable) {
	      String attributeName = Helper.makePlural(name.substring(3, name.length()));
	      ExtendedAttributeInfo attributeInfo = getAttributeInfo(info, attributeName);
	      if (attributeInfo.isConfigurable()) {
		rc = op;
		break loop;
	      }
	    } else {
	      rc = op;
	      break loop;
	    }
	  }
	}
      }
    }
    return(rc);
  }

  /**
   * Exact-name linear search; null when nothing matches.
   */
  private static ExtendedAttributeInfo getAttributeInfo(ExtendedInfo info, String name)
  {
    ExtendedAttributeInfo rc = null;
    ExtendedAttributeInfo[] atts = (ExtendedAttributeInfo[])info.getAttributes();
    for (int i = 0; i < atts.length; i++) {
      ExtendedAttributeInfo att = atts[i];
      if (att.getName().equals(name)) {
	rc = att;
	break;
      }
    }
    return(rc);
  }

  /**
   * Throws instead of returning null, so an unknown type name stops generation.
   */
  private ExtendedInfo getInfo(String infoName)
  {
    ExtendedInfo info = (ExtendedInfo)mInfos.get(infoName);
    if (info==null) {
      throw new RuntimeException("No info for " + infoName);
    }
    return(info);
  }

  /**
   * The class name is the text before .java in each listed file, loaded from the configuration
   * package. ConfigurationMBean subtypes are stored by short type, and a repeated type overwrites
   * the earlier entry. Load or info failures are printed and skipped, so getInfo can later miss
   * that type.
   */
  private Map getMBeanInfos(File path)
  {
    Map rc = new HashMap();
    MBeanInfo info = null;
    say("Looking in " + path);
    String[] files = path.list();
    if (files == null) {
      throw new RuntimeException("No MBean sources in " + path);
    }
    for (int i = 0; i < files.length; i++) {
      int inx = files[i].indexOf(".java");
      if (inx != -1) {
	String className = files[i].substring(0, inx);
	try {
	  Class clazz = Class.forName("weblogic.management.configuration." + className);
	  if (CLASS_CONFIGURATION.isAssignableFrom(clazz)) {
	    info = Helper.getMBeanInfo(clazz);
	    rc.put(Helper.mbeanType(info.getClassName()), info);
	    say("added " + clazz);
	  } else {
	    say("skipped " + clazz);
	  }
	} catch (ClassNotFoundException x) {
	  x.printStackTrace();
	}
	catch (ConfigurationException x) {
	  x.printStackTrace();
	}
      }
    }
    return rc;
  }

  /**
   * getMethod finds inherited public methods too; a null parameterType asks for a no-argument
   * method.
   */
  private boolean hasMethod(String className, String methodName, Class parameterType)
  {
    boolean rc = true;
    Class[] parameterTypes = null;
    if (parameterType != null) {
      parameterTypes = new Class[1];
      parameterTypes[0] = parameterType;
    }
    Class clazz = null;
    try {
      clazz = Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NestedRuntimeException(e);
    }
    try {
      clazz.getMethod(methodName, parameterTypes);
    } catch (NoSuchMethodException e) {
      rc = false;
    }
    return(rc);
  }

  /**
   * A child attribute is an array of ConfigurationMBean subtypes that the owner can add one at a
   * time. Destinations on JMSTopic and JMSQueue MBeans is excluded.
   */
  private boolean isChild(ExtendedInfo info, ExtendedAttributeInfo attInfo)
  {
    boolean rc = true;

    Class attClazz = attInfo.getTypeClass();
    if (!attClazz.isArray()) {
      rc = false;
    } else {
      Class componentClazz = attClazz.getComponentType();
      if (!CLASS_CONFIGURATION.isAssignableFrom(componentClazz)) {
	rc = false;
      } else {
	MBeanOperationInfo adder = getAdder(componentClazz, info, false);
	if (adder==null) {
	  rc = false;
	} else if ((info.getClassName().endsWith("JMSTopicMBean") || info.getClassName().endsWith("JMSQueueMBean")) && attInfo.getName().equals("Destinations")) {
	  rc = false;
	} else {
	  say("#########" + info.getClassName() + "." + attInfo.getName() + " is a child.");
	}
      }
    }
    return(rc);
  }

  /**
   * A single ConfigurationMBean-typed attribute is a memberbean when the owner has no setter for
   * that type. PasswordPolicy on Security always counts.
   */
  private boolean isMemberbean(ExtendedInfo info, ExtendedAttributeInfo attInfo)
  {
    boolean rc = true;
    Class attClazz = attInfo.getTypeClass();
    if (!CLASS_CONFIGURATION.isAssignableFrom(attClazz)) {
      rc = false;
    } else if (Helper.mbeanType(info.getClassName()).equals("Security") && attInfo.getName().equals("PasswordPolicy")) {
      rc = true;
    } else {
      rc = !hasMethod(info.getClassName(), "set" + attInfo.getName(), attInfo.getTypeClass());
      if (rc) {
	say("#########" + info.getClassName() + "." + attInfo.getName() + " is a memberbean.");
      }
    }
    return(rc);
  }

  public String mbeanDescription()
    throws Exception
  {
    return(this.mCurrentMBeanInfo.getDescription());
  }

  public String mbeanType()
    throws Exception
  {
    return(Helper.mbeanType(this.mCurrentMBeanInfo.getClassName()));
  }

  /**
   * setContext pushes each popped MBean's memberbeans and children, so its subtree is emitted
   * right after it. generated skips infos already emitted, which avoids repeats for types
   * reachable from several parents and ends cycles.
   */
  public String mbeans()
    throws Exception
  {

    // do a depth-first traversal of the CBean model
    StringBuffer rc = new StringBuffer();
    Collection generated = new ArrayList();
    while (!mInfoStack.empty()) {
      ExtendedInfo info = (ExtendedInfo)mInfoStack.pop();
      if (!generated.contains(info)) {
	setContext(info);
	rc.append(parseRule("mbean"));
	generated.add(info);
      }
    }

    // find any MBeans that were not included in the DTD
    if (mVerbose) {
      say("\n\n The following MBeans were not represented in the DTD:");
      // Infos never reached from Domain, listed in InfoComparator order.
      Collection all = new ArrayList(mInfos.values());
      all.removeAll(generated);
      TreeSet sorted = new TreeSet(new InfoComparator());
      sorted.addAll(all);
      for (Iterator i = sorted.iterator(); i.hasNext(); ) {
	ExtendedInfo info = (ExtendedInfo)i.next();
	say(info.getClassName());
      }
    }

    return(rc.toString());
  }

  public String memberbeanSeparator()
  {
    return (this.mCurrentMemberbeanInfo != null && this.mHasNextMemberbean)
            ? parseRule( "separator" )
            : "";
  }

  public String memberbeanType()
    throws Exception
  {
    return(Helper.mbeanType(this.mCurrentMemberbeanInfo.getClassName()));
  }

  /**
   * Same protocol as children: the current memberbean and the has-next flag are set before each
   * rule, then cleared.
   */
  public String memberbeans()
    throws Exception
  {
    StringBuffer rc = new StringBuffer();
    for (Iterator i = this.mCurrentMemberbeans.iterator(); i.hasNext(); ) {
      this.mCurrentMemberbeanInfo = (ExtendedInfo)i.next();
      this.mHasNextMemberbean = i.hasNext();
      rc.append(parseRule( "memberbean" ));
    }
    this.mCurrentMemberbeanInfo = null;
    return(rc.toString());
  }

  /**
   * One output per input path, named after the file less its .template suffix, e.g.
   * config.dtd.template gives config.dtd; the whole input string is the template.
   */
  protected Enumeration outputs(Object[] inputs) throws IOException, ParsingException
  {
    Vector v = new Vector();

    for (int i = 0; i < inputs.length; i++) {
      String template = inputs[i].toString();
      File f = new File(inputs[i].toString());
      String name = f.getName();
      if (name.endsWith(".template")) {
        name = name.substring(0, name.indexOf(".template"));
      }
      v.addElement(new CodeGenerator.Output(name, template, ""));
    }
    return(v.elements());
  }

  public String parse(String rule)
    throws CodeGenerationException
  {
    return super.parse( rule, HTML_NON_WORD_CHARS );
  }

  /**
   * A missing rule or a parse failure ends the generation. Otherwise the last two characters are
   * dropped, e.g. a 5-character expansion keeps its first 3.
   */
  private String parseRule(String key)
  {

    // Rules load at most once per output, since prepare resets mRules to null.
    if (this.mRules==null) {
      this.mRules = new Hashtable();
      try {
        this.processTemplate(mRules, mTemplate);
      }
      catch (Exception ex) {
        throw new NestedRuntimeException(ex);
      }
    }

    String rule = null;
    try {

      rule = (String)this.mRules.get(key);
      if (rule==null) {
        throw new RuntimeException("Could not find rule '" + key + "' in template '" + mTemplate);
      } else {
    rule = parse(rule);
    // Results of one character or fewer come back untrimmed.
    if (rule!=null && rule.length()>1) {
      rule = rule.substring(0, rule.length()-2);
    }
      }

    } catch (Exception t) {
      throw new NestedRuntimeException(t);
    }

    return(rule);
  }

  /**
   * Runs for each output, so each template starts a fresh traversal from Domain alone.
   */
  protected void prepare( Output output )
    throws BadOutputException
  {
    this.mInfoStack = new Stack();
    this.mRules     = null;

    // Domain must be among the loaded infos, or getInfo throws.
    this.mInfoStack.push(getInfo("Domain"));

    mCurrentMBeanInfo = null;
    mTemplate = output.getTemplate();
    alwaysSay("generating " + output.getOutputFile() + " from " + mTemplate);
  }

  private void say(String msg)
  {
    if (mVerbose) {
      System.out.println(msg);
    }
  }

  private void setContext(ExtendedInfo info) throws Exception
  {
    mCurrentMBeanInfo                 = info;
    mCurrentChildInfo                 = null;
    mCurrentAttributeInfo             = null;
    mLongestAttributeName             = -1;
    mLongestAttributeType             = -1;
    // Attributes are ordered by InfoComparator; memberbeans and children keep the MBean's
    // attribute order.
    mCurrentAttributes  = new TreeSet(new InfoComparator());
    mCurrentMemberbeans = new ArrayList();
    mCurrentChildren    = new ArrayList();

    // sort the attributes into plain attributes, memberbeans and children
    MBeanAttributeInfo[] atts = mCurrentMBeanInfo.getAttributes();
    for (int j=0; j<atts.length; j++) {
      mCurrentAttributeInfo = (ExtendedAttributeInfo)atts[j];
      say("  checking " + mCurrentMBeanInfo.getClassName() + "." + mCurrentAttributeInfo.getName());
      if (!mCurrentAttributeInfo.isExcluded()) {
    String name = mCurrentAttributeInfo.getName();
    if (!arrayContains(SKIP_ATTS, name)) {
	  // Widths are measured before classification, so memberbeans and children also widen the
	  // columns.
	  if (name.length() > mLongestAttributeName) {
	    mLongestAttributeName = name.length();
      }
      // attributeType reads mCurrentAttributeInfo, so it must already be set at the top of this
      // loop.
      String type = attributeType();
      if (type.length() > mLongestAttributeType) {
        mLongestAttributeType = type.length();
      }

      if (isMemberbean(mCurrentMBeanInfo, mCurrentAttributeInfo)) {
        // The info is looked up by attribute name, so a memberbean attribute must be named like
        // its type.
        mCurrentMemberbeans.add(getInfo(atts[j].getName()));
      } else if (isChild(mCurrentMBeanInfo, mCurrentAttributeInfo)) {
        String componentType = Helper.mbeanType(mCurrentAttributeInfo.getTypeClass().getComponentType().getName());

        // Target arrays are written as plain attributes
        if (componentType.equals("Target")) {
          mCurrentAttributes.add(atts[j]);
        } else if (componentType.equals("JMSDestination")) {
          mCurrentChildren.add(getInfo("JMSTopic"));
          mCurrentChildren.add(getInfo("JMSQueue"));
        } else {
          mCurrentChildren.add(getInfo(componentType));
        }
      } else {
        mCurrentAttributes.add(atts[j]);
      }

      mCurrentAttributeInfo = null;
    }
      }
    }

    // augment children list if building a DTD
    String type = Helper.mbeanType(mCurrentMBeanInfo.getClassName());
    // Fixed top-level types follow Domain's own children, so a type can appear twice; mbeans emits
    // it only once.
    if (type.equals("Domain")) {
      for (int i=0; i<TOPLEVEL_TYPES.length; i++) {
	      mCurrentChildren.add(getInfo(TOPLEVEL_TYPES[i]));
      }
    } else if (type.equals("Application")) {
      mCurrentChildren.add(getInfo("EJBComponent"));
      mCurrentChildren.add(getInfo("WebAppComponent"));
    }

    // push kids onto the stack
    for (int i=mCurrentChildren.size()-1; i>=0; i--) {
      mInfoStack.push((ExtendedInfo)((ArrayList)mCurrentChildren).get(i));
    }

    // push memberbeans onto the stack
    for (int i=mCurrentMemberbeans.size()-1; i>=0; i--) {
      mInfoStack.push((ExtendedInfo)((ArrayList)mCurrentMemberbeans).get(i));
    }
  }

}
