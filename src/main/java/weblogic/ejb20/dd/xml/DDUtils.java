/*
 * Builds one DD from an EJB jar. The standard descriptor is parsed first and is required. The
 * vendor descriptor is optional; when present it is parsed second into the same DD object, so its
 * settings land on the beans the first pass created.
 */
package weblogic.ejb20.dd.xml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import weblogic.ejb20.dd.DD;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;
import weblogic.xml.process.XMLProcessor;

/**
 * Reads the deployment descriptors of an EJB jar.
 */
public final class DDUtils {

    /**
     * Only static methods; no instances are made.
     */
    private DDUtils() {
    }

    /**
     * Loads META-INF/ejb-jar.xml and then, when present, META-INF/weblogic-ejb-jar.xml into one
     * descriptor.
     */
    public static DD loadDeploymentDescriptor(JarFile jar)
      throws IOException, XMLParsingException, XMLProcessingException
    {
        DD dd = new DD();
        ZipEntry ejbJar = jar.getEntry("META-INF/ejb-jar.xml");
        // Without the standard descriptor no bean exists, so loading stops here with an
        // IOException naming the jar.
        if (ejbJar == null) {
            throw new IOException("No META-INF/ejb-jar.xml in " + jar.getName());
        }
        EjbJarLoader_EJB20 loader = new EjbJarLoader_EJB20();
        // The loader writes into this field, so it must be set before processing; the vendor
        // loader below receives the same dd.
        loader.dd = dd;
        load(loader, jar, ejbJar);
        ZipEntry wlJar = jar.getEntry("META-INF/weblogic-ejb-jar.xml");
        // An absent vendor descriptor is not an error; the returned DD then holds only what the
        // standard descriptor gave.
        if (wlJar != null) {
            WebLogicEjbJarLoader_WLS600 wlLoader = new WebLogicEjbJarLoader_WLS600();
            wlLoader.dd = dd;
            load(wlLoader, jar, wlJar);
        }
        return dd;
    }

    private static void load(XMLProcessor loader, JarFile jar, ZipEntry entry)
      throws IOException, XMLParsingException, XMLProcessingException
    {
        // Decodes the entry as UTF-8 and hands the characters to the processor.
        Reader r = new InputStreamReader(jar.getInputStream(entry), "UTF-8");
        try {
            loader.process(r);
        } finally {
            r.close();
        }
    }
}
