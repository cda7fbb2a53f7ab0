/*
 * Sends session messages to the kernel's log manager: each public method packs its arguments under
 * a fixed message id, which log passes on with the localizer's name.
 */
package weblogic.servlet.internal.session;

import weblogic.kernel.Kernel;

/**
 * Logs the messages of the HTTP session catalogue (HTTPSessionLogLocalizer).
 */
public class HTTPSessionLogger {

	public static final String LOCALIZER = "weblogic.servlet.internal.session.HTTPSessionLogLocalizer";

	public static void logCookieFormatError(String cookie, Exception e) {
		log("100000", new Object[] {cookie, e});
	}

	public static void logDeprecatedCall(String method) {
		log("100001", new Object[] {method});
	}

	public static void logSessionStats(String id, long lastAccessed, long oldest) {
		// The long times are boxed so they fit the Object array.
		log("100002", new Object[] {id, Long.valueOf(lastAccessed), Long.valueOf(oldest)});
	}

	private static void log(String id, Object[] args) {
		Kernel.getLogManager().log(id, args, LOCALIZER);
	}
}
