package weblogic.i18ntools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;

import weblogic.i18n.Localizer;

/**
 * Finds the message catalogues: a localizer name is the base name of a properties resource
 * bundle on the classpath.
 */
public class L10nLookup {

    /** The catalogues of the log messages. */
    private static final String[] CATALOGUES = {
        "weblogic.management.internal.LogMgmtLogLocalizer",
        "weblogic.management.internal.ManagementLogLocalizer",
        "weblogic.management.internal.ConfigLogLocalizer",
        "weblogic.ejb20.EJBLogLocalizer",
        "weblogic.servlet.internal.session.HTTPSessionLogLocalizer",
    };

    private static L10nLookup l10n = new L10nLookup();

    public static L10nLookup getL10n() {
        return l10n;
    }

    /**
     * The localizer of that name; MissingResourceException when there is no such catalogue.
     */
    public static Localizer getLocalizer(Locale locale, String name) {
        return new Localizer(ResourceBundle.getBundle(name, locale));
    }

    /**
     * The subsystem names of all log catalogues.
     */
    public Collection getSubSystems() {
        ArrayList names = new ArrayList();
        for (int i = 0; i < CATALOGUES.length; i++) {
            names.add(getLocalizer(Locale.getDefault(), CATALOGUES[i]).getSubSystem());
        }
        return names;
    }
}
