package weblogic.i18n;

import java.util.ResourceBundle;

/**
 * One catalogue: a properties resource bundle holding "subsystem", and per message id the keys
 * id.severity (a severity number), id.body (a MessageFormat pattern) and, optionally,
 * id.stacktrace ("false" leaves out the stack traces of Throwable arguments). Other keys are
 * plain texts. A missing key throws MissingResourceException.
 */
public class Localizer {

    private ResourceBundle bundle;

    public Localizer(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public int getSeverity(String id) {
        return Integer.parseInt(bundle.getString(id + ".severity").trim());
    }

    public String getSubSystem() {
        return bundle.getString("subsystem");
    }

    public String getBody(String id) {
        return bundle.getString(id + ".body");
    }

    /**
     * Whether the message shows the stack traces of its Throwable arguments; true unless the
     * catalogue says false, also for an unknown id.
     */
    public boolean getStackTrace(String id) {
        return !bundle.containsKey(id + ".stacktrace")
            || Boolean.valueOf(bundle.getString(id + ".stacktrace").trim()).booleanValue();
    }

    public String get(String key) {
        return bundle.getString(key);
    }
}
