/*
 * Command-line tool that registers verbose and output-directory options, then has
 * MBeanSourceParser parse and save using them.
 */
package weblogic.management.tools;

import weblogic.utils.compiler.CodeGenerationException;
import weblogic.utils.compiler.Tool;

public class mbeanp extends Tool
{
    private MBeanSourceParser parser;

    private mbeanp(String[] args) {
        super(args);
    }

    public static void main(String[] args) throws Exception
    {
        try {
            new mbeanp(args).run();
        } catch (CodeGenerationException cge) {
            cge.printStackTrace();
            System.err.println("---");
            cge.getNestedException().printStackTrace();
            System.exit(1);
        }
    }

    public void prepare() throws Exception
    {
        opts.addFlag("verbose", "Verbose output.");
        opts.addOption("d", "outputdir", "Output Directory");
        opts.setUsageArgs("{-d outputdir} [directories]");
    }

    public void runBody() throws Exception
    {
        parser = new MBeanSourceParser(opts);
        parser.parseAndSave();
    }
}
