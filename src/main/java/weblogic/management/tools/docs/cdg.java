/*
 * Command-line driver for ConfigDocGenerator. main supplies default template inputs when none are
 * given, then runs the tool. prepare builds the generator from the parsed options, and runBody
 * hands it the input arguments.
 */
package weblogic.management.tools.docs;

import java.io.File;

import weblogic.utils.Getopt2;
import weblogic.utils.compiler.Tool;

/**
 * Command line driver class for the configuration document generator
 */
public class cdg extends Tool
{
    private ConfigDocGenerator generator;

    public cdg(String[] args)
    {
        super(args);
    }

    public static void main(String[] args)
    {
        Getopt2 tmpopts = new Getopt2();
        tmpopts.addOption("d", "dir", "Target (top-level) directory for compilation.");
        // Parsed here only to see whether any input arguments were given.
        tmpopts.grok(args);

        // with no inputs given, use the templates in weblogic/management/tools/docs
        if (tmpopts.args().length == 0)
        {
            String[] files = new File("weblogic/management/tools/docs").list(new TemplateFilter());
            if (files == null)
            {
                System.err.println("No templates given and no folder weblogic/management/tools/docs here.");
                System.exit(1);
            }
            // The original arguments come first and the found templates are appended after them.
            String[] tmpArgs = new String[files.length+args.length];
            for (int i=0; i<args.length; i++)
            {
                tmpArgs[i] = args[i];
            }

            for (int i=0; i<files.length; i++)
            {
                tmpArgs[i+args.length] = "/weblogic/management/tools/docs/" + files[i];
            }

            args = tmpArgs;
        }

        // run the tool
        try
        {
            new cdg(args).run();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            System.exit(1);
        }

        // Exit status 0 after a normal run; any exception exits with 1.
        System.exit( 0 );
    }

    public void prepare()
    {
        this.generator = new ConfigDocGenerator(opts);
    }

    public void runBody() throws Exception
    {
        this.generator.generate(opts.args());
    }
}
