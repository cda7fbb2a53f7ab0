/*
 * Keeps a naming tree as nested Hashtables: a subcontext is a node stored as a binding of its
 * parent. Each operation splits the name, walks through parent to the node holding the last
 * component, then reads or changes that node's table. Contexts handed out are fresh wrappers over
 * a node's shared table, each with the caller's environment.
 */
package weblogic.jndi.internal;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;

import weblogic.jndi.Environment;

/**
 * A context of an in-memory naming tree. The components of a name are separated by '/' or '.',
 * and each context is a node of its own. Binding a bound name throws NameAlreadyBoundException;
 * with the environment entry weblogic.jndi.createIntermediateContexts "true", binding a name
 * creates its missing contexts. The contexts got from one node share its bindings, each with its
 * own environment.
 */
public class BasicNamingNode implements Context {

  private static final NameParser parser = new NameParser() {
    public Name parse(String name) throws NamingException {
      return new CompositeName(name);
    }
  };

  /**
   * Shared by every context made on this node; synchronized on where a check and a change must go
   * together.
   */
  private Hashtable bindings;
  /**
   * This context's own environment table, apart from those of other contexts on the same node.
   */
  private Hashtable env;
  /**
   * The node's position from the root, each component followed by '/': root "", its child a "a/",
   * a's child b "a/b/".
   */
  private String path;

  /** The root of a new, empty tree. */
  public BasicNamingNode() {
    this(new Hashtable(), new Hashtable(), "");
  }

  private BasicNamingNode(Hashtable bindings, Hashtable env, String path) {
    this.bindings = bindings;
    this.env = env;
    this.path = path;
  }

  /** A context on this node with that environment. */
  public Context getContext(Hashtable env) {
    // A null environment becomes an empty one; the clone keeps later changes to the caller's table
    // out of this context.
    return new BasicNamingNode(bindings, env == null ? new Hashtable() : (Hashtable)env.clone(),
                               path);
  }

  private static String[] split(String name) {
    // Both '/' and '.' separate, and empty components vanish: "weblogic.jdbc.JdbcServices" gives
    // three components, "a//b/" gives a and b.
    StringTokenizer st = new StringTokenizer(name, "/.");
    String[] c = new String[st.countTokens()];
    for (int i = 0; i < c.length; i++) c[i] = st.nextToken();
    return c;
  }

  /** The node that holds the last component of the name, its missing contexts made if create. */
  private BasicNamingNode parent(String[] c, String name, boolean create) throws NamingException {
    if (c.length == 0) throw new InvalidNameException("empty name");
    BasicNamingNode node = this;
    for (int i = 0; i < c.length - 1; i++) {
      Object o;
      // Lookup and creation share the table's lock, so two binders racing on a missing context
      // create it once.
      synchronized (node.bindings) {
        o = node.bindings.get(c[i]);
        if (o == null && create) {
          // The new node extends the path of the node it is bound in.
          o = new BasicNamingNode(new Hashtable(), env, node.path + c[i] + "/");
          node.bindings.put(c[i], o);
        }
      }
      if (o == null) throw new NameNotFoundException(name + ": " + c[i] + " is not bound");
      if (!(o instanceof BasicNamingNode)) throw new NotContextException(name + ": " + c[i]);
      node = (BasicNamingNode)o;
    }
    return node;
  }

  public Object lookup(String name) throws NamingException {
    String[] c = split(name);
    // An empty name names this context itself, returned as a fresh context with the same
    // environment.
    if (c.length == 0) return getContext(env);
    Object o = parent(c, name, false).bindings.get(c[c.length - 1]);
    if (o == null) throw new NameNotFoundException(name);
    // A node is never returned directly but wrapped in a context with this context's environment.
    return o instanceof BasicNamingNode ? ((BasicNamingNode)o).getContext(env) : o;
  }

  public void bind(String name, Object obj) throws NamingException {
    put(name, obj, false);
  }

  public void rebind(String name, Object obj) throws NamingException {
    put(name, obj, true);
  }

  private void put(String name, Object obj, boolean replace) throws NamingException {
    String[] c = split(name);
    // The entry counts only when its string form is exactly "true": Boolean.TRUE and "true" pass,
    // "TRUE" does not.
    boolean create = "true".equals(String.valueOf(env.get(Environment.CREATE_INTERMEDIATE_CONTEXTS)));
    Hashtable b = parent(c, name, create).bindings;
    synchronized (b) {
      // The check and the put share one lock, so two binds of the same name cannot both succeed.
      if (!replace && b.containsKey(c[c.length - 1])) throw new NameAlreadyBoundException(name);
      b.put(c[c.length - 1], obj);
    }
  }

  public void unbind(String name) throws NamingException {
    String[] c = split(name);
    // An unbound last component is removed silently; only a missing intermediate context throws.
    parent(c, name, false).bindings.remove(c[c.length - 1]);
  }

  public void rename(String oldName, String newName) throws NamingException {
    // Binding first makes an already bound new name fail before the old binding is removed.
    bind(newName, lookup(oldName));
    unbind(oldName);
  }

  public NamingEnumeration list(String name) throws NamingException {
    return enumerate(name, false);
  }

  public NamingEnumeration listBindings(String name) throws NamingException {
    return enumerate(name, true);
  }

  private NamingEnumeration enumerate(String name, boolean values) throws NamingException {
    Object o = lookup(name);
    if (!(o instanceof BasicNamingNode)) throw new NotContextException(name);
    ArrayList list = new ArrayList();
    // Iterating over a copy lets the tree change while the listing is built.
    Iterator it = new Hashtable(((BasicNamingNode)o).bindings).entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry e = (Map.Entry)it.next();
      Object v = e.getValue();
      if (v instanceof BasicNamingNode) v = ((BasicNamingNode)v).getContext(env);
      String n = (String)e.getKey();
      // For a subcontext the class name is that of this class, since v was replaced by a context
      // on the node.
      list.add(values ? new Binding(n, v) : new NameClassPair(n, v.getClass().getName()));
    }
    final Iterator items = list.iterator();
    return new NamingEnumeration() {
      public boolean hasMore() { return items.hasNext(); }
      public Object next() { return items.next(); }
      public boolean hasMoreElements() { return items.hasNext(); }
      public Object nextElement() { return items.next(); }
      public void close() {}
    };
  }

  public void destroySubcontext(String name) throws NamingException {
    unbind(name);
  }

  public Context createSubcontext(String name) throws NamingException {
    // The path takes the name as given, separators included; bind then walks it by components, so
    // "a/b" needs a bound unless intermediate creation is on.
    BasicNamingNode node = new BasicNamingNode(new Hashtable(), env, path + name + "/");
    bind(name, node);
    return node.getContext(env);
  }

  public Object lookupLink(String name) throws NamingException {
    return lookup(name);
  }

  public NameParser getNameParser(String name) {
    return parser;
  }

  public String composeName(String name, String prefix) {
    // Joins with '/': prefix "a" and name "b" give "a/b"; an empty prefix leaves the name as it
    // is.
    return prefix.length() == 0 ? name : prefix + "/" + name;
  }

  public Name composeName(Name name, Name prefix) throws NamingException {
    return ((Name)prefix.clone()).addAll(name);
  }

  public Object addToEnvironment(String key, Object value) {
    return env.put(key, value);
  }

  public Object removeFromEnvironment(String key) {
    return env.remove(key);
  }

  public Hashtable getEnvironment() {
    return (Hashtable)env.clone();
  }

  public void close() {
  }

  public String getNameInNamespace() {
    return path;
  }

  // The Name forms use the name's string form.

  public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }

  public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }

  public void rebind(Name name, Object obj) throws NamingException {
    rebind(name.toString(), obj);
  }

  public void unbind(Name name) throws NamingException { unbind(name.toString()); }

  public void rename(Name oldName, Name newName) throws NamingException {
    rename(oldName.toString(), newName.toString());
  }

  public NamingEnumeration list(Name name) throws NamingException { return list(name.toString()); }

  public NamingEnumeration listBindings(Name name) throws NamingException {
    return listBindings(name.toString());
  }

  public void destroySubcontext(Name name) throws NamingException {
    destroySubcontext(name.toString());
  }

  public Context createSubcontext(Name name) throws NamingException {
    return createSubcontext(name.toString());
  }

  public Object lookupLink(Name name) throws NamingException { return lookup(name.toString()); }

  public NameParser getNameParser(Name name) { return parser; }
}
