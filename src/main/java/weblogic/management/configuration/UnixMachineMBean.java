package weblogic.management.configuration;

/**
 * A UNIX machine that servers run on.
 */
public interface UnixMachineMBean extends MachineMBean {
}
