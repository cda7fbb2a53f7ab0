package weblogic.ejb20.deployer;

/**
 * The deployer's verbose output on standard output.
 */
public final class DeploymentUtils {

	private DeploymentUtils() {
	}

	public static void printNewLine() {
		System.out.println();
	}

	/** Prints the message followed by its argument. */
	public static void printMessage(String msg, String arg) {
		System.out.println(msg + " " + arg);
	}
}
