package weblogic.management.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanOperationInfo;

import weblogic.management.WebLogicMBean;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.Helper;
import weblogic.utils.Getopt2;
import weblogic.utils.compiler.CodeGenerationException;

/**
 * Reads the MBean interface sources (*MBean.java) in the directories given as arguments and
 * saves each interface's ExtendedInfo, serialized, as &lt;-d dir&gt;/&lt;package path&gt;/XMBean.info,
 * where Helper.getMBeanInfo finds it beside the class. Attributes (getX or isX, setX) and
 * operations come from the compiled interface and the MBean interfaces it extends; descriptions
 * and extras from the javadoc comment before the interface and before each getter in the
 * sources read: @default, @legalValues (comma-separated), @legalNull, @oldProp, @exclude.
 */
public class MBeanSourceParser {

    private static final Pattern DOC = Pattern.compile("/\\*\\*(.*?)\\*/\\s*([^;{]*)", Pattern.DOTALL);
    private static final Pattern METHOD = Pattern.compile("(\\w+)\\s*\\(");
    private static final Pattern PACKAGE = Pattern.compile("package\\s+([\\w.]+)\\s*;");

    private Getopt2 opts;
    /** Class name to Hashtable of method name ("" for the interface) to Doc. */
    private Hashtable docs = new Hashtable();

    public MBeanSourceParser(Getopt2 opts) {
        this.opts = opts;
    }

    /**
     * Reads every *MBean.java of the directories, then saves the info of each. A tag that cannot
     * be read, a class that cannot be loaded or a file that cannot be written throws
     * CodeGenerationException naming the file (and line) with the cause nested.
     */
    public void parseAndSave() throws CodeGenerationException {
        String out = opts.getOption("d");
        if (out == null) throw new IllegalArgumentException("-d outputdir is required");
        ArrayList names = new ArrayList();
        Hashtable files = new Hashtable();
        String[] dirs = opts.args();
        for (int i = 0; i < dirs.length; i++) {
            String[] list = new File(dirs[i]).list();
            if (list == null) throw new IllegalArgumentException("not a directory: " + dirs[i]);
            Arrays.sort(list);
            for (int j = 0; j < list.length; j++) {
                if (!list[j].endsWith("MBean.java")) continue;
                File f = new File(dirs[i], list[j]);
                String text;
                try {
                    text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
                } catch (Exception e) {
                    throw new CodeGenerationException(f + ": cannot read", e);
                }
                Matcher m = PACKAGE.matcher(text);
                String base = list[j].substring(0, list[j].length() - ".java".length());
                String name = m.find() ? m.group(1) + "." + base : base;
                docs.put(name, readDocs(f, text));
                files.put(name, f);
                names.add(name);
            }
        }
        for (int i = 0; i < names.size(); i++) {
            String name = (String)names.get(i);
            File f = (File)files.get(name);
            Class c;
            try {
                c = Class.forName(name);
            } catch (Throwable e) {
                throw new CodeGenerationException(f + ": no compiled interface " + name, e);
            }
            if (!c.isInterface() || !WebLogicMBean.class.isAssignableFrom(c)) continue;
            File dest = new File(out, name.replace('.', '/') + ".info");
            try {
                ExtendedInfo info = makeInfo(c);
                dest.getParentFile().mkdirs();
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(dest));
                oos.writeObject(info);
                oos.close();
            } catch (CodeGenerationException e) {
                throw e;
            } catch (Exception e) {
                throw new CodeGenerationException(f + ": cannot save " + dest, e);
            }
            if (opts.hasOption("verbose")) System.out.println("wrote " + dest);
        }
    }

    /** The javadoc comments of a source, by the method they come before ("" for the interface). */
    private static Hashtable readDocs(File f, String text) {
        Hashtable found = new Hashtable();
        Matcher m = DOC.matcher(text);
        while (m.find()) {
            String decl = m.group(2);
            Matcher n = METHOD.matcher(decl);
            String key = decl.matches("(?s).*\\binterface\\s.*") ? "" : n.find() ? n.group(1) : null;
            if (key == null) continue;
            int line = 1;
            for (int i = 0; i < m.start(); i++) if (text.charAt(i) == '\n') line++;
            found.put(key, new Doc(m.group(1), f.getPath(), line));
        }
        return found;
    }

    private Doc doc(Class c, String method) {
        Hashtable h = (Hashtable)docs.get(c.getName());
        return h == null ? null : (Doc)h.get(method);
    }

    /**
     * The info of an interface: an attribute for each getter (getX, or isX for a boolean) or
     * setter, an operation for each other method declared by it or the MBean interfaces it extends.
     */
    private ExtendedInfo makeInfo(Class c) throws CodeGenerationException {
        TreeMap getters = new TreeMap();
        TreeMap setters = new TreeMap();
        ArrayList ops = new ArrayList();
        Method[] ms = c.getMethods();
        for (int i = 0; i < ms.length; i++) {
            Method m = ms[i];
            if (!WebLogicMBean.class.isAssignableFrom(m.getDeclaringClass())) continue;
            String n = m.getName();
            int params = m.getParameterTypes().length;
            Class ret = m.getReturnType();
            if (params == 0 && n.startsWith("get") && n.length() > 3 && ret != Void.TYPE) {
                getters.put(n.substring(3), m);
            } else if (params == 0 && n.startsWith("is") && n.length() > 2 && ret == Boolean.TYPE) {
                getters.put(n.substring(2), m);
            } else if (params == 1 && n.startsWith("set") && n.length() > 3 && ret == Void.TYPE) {
                setters.put(n.substring(3), m);
            } else {
                Doc d = doc(m.getDeclaringClass(), n);
                ops.add(new MBeanOperationInfo(d == null ? "" : d.description, m));
            }
        }
        TreeSet names = new TreeSet(getters.keySet());
        names.addAll(setters.keySet());
        ExtendedAttributeInfo[] atts = new ExtendedAttributeInfo[names.size()];
        Iterator it = names.iterator();
        for (int j = 0; it.hasNext(); j++) {
            String n = (String)it.next();
            Method g = (Method)getters.get(n);
            Method s = (Method)setters.get(n);
            Class type = g != null ? g.getReturnType() : s.getParameterTypes()[0];
            boolean isIs = g != null && g.getName().startsWith("is");
            atts[j] = new ExtendedAttributeInfo(n, type, "", g != null, s != null, isIs,
                                                null, true, null, null, false);
            Doc d = g == null ? null : doc(g.getDeclaringClass(), g.getName());
            if (d == null) continue;
            Object def = null;
            Object[] legal = null;
            String v = d.tag("default");
            if (v != null) def = convert(atts[j], d, "default", v);
            v = d.tag("legalValues");
            if (v != null) {
                ArrayList l = new ArrayList();
                StringTokenizer st = new StringTokenizer(v, ",");
                while (st.hasMoreTokens()) l.add(convert(atts[j], d, "legalValues", st.nextToken()));
                legal = l.toArray();
            }
            v = d.tag("legalNull");
            if (v != null && !v.equals("true") && !v.equals("false")) {
                throw new CodeGenerationException(d.where("legalNull") + ": cannot read @legalNull of " + n,
                                                  new IllegalArgumentException("not true or false: " + v));
            }
            atts[j] = new ExtendedAttributeInfo(n, type, d.description, g != null, s != null, isIs, def,
                                                !"false".equals(v), d.tag("oldProp"), legal,
                                                d.tag("exclude") != null);
        }
        Doc d = doc(c, "");
        return new ExtendedInfo(c.getName(), d == null ? "" : d.description, atts,
                                (MBeanOperationInfo[])ops.toArray(new MBeanOperationInfo[ops.size()]));
    }

    private static Object convert(ExtendedAttributeInfo info, Doc d, String tag, String value)
      throws CodeGenerationException {
        try {
            return Helper.getTypedValue(info, value, "weblogic", true);
        } catch (InvalidAttributeValueException e) {
            throw new CodeGenerationException(d.where(tag) + ": cannot read @" + tag + " '" + value
                                              + "' of " + info.getName(), e);
        }
    }

    /** A javadoc comment: its description (text before the first tag) and its tags. */
    static class Doc {
        String description;
        String file;
        /** Tag name to {value, line}. */
        Hashtable tags = new Hashtable();

        Doc(String text, String file, int line) {
            this.file = file;
            StringBuffer desc = new StringBuffer();
            StringBuffer current = desc;
            String[] lines = text.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String l = lines[i].trim();
                if (l.startsWith("*")) l = l.substring(1).trim();
                if (l.startsWith("@")) {
                    int sp = l.indexOf(' ');
                    current = new StringBuffer(sp < 0 ? "" : l.substring(sp + 1).trim());
                    tags.put(sp < 0 ? l.substring(1) : l.substring(1, sp),
                             new Object[] {current, Integer.valueOf(line + i)});
                } else if (l.length() > 0) {
                    current.append(current.length() > 0 ? " " : "").append(l);
                }
            }
            description = desc.toString();
        }

        /** The tag's value ("" for a tag without one), or null when it is not there. */
        String tag(String name) {
            Object[] t = (Object[])tags.get(name);
            return t == null ? null : t[0].toString();
        }

        String where(String name) {
            return file + ":" + ((Object[])tags.get(name))[1];
        }
    }
}
