/*
 * Reads and replaces the file realm held by the domain's security realm.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * The security realm.
 */
public interface RealmMBean extends ConfigurationMBean {

  FileRealmMBean getFileRealm();

  void setFileRealm(FileRealmMBean realm) throws InvalidAttributeValueException;
}
