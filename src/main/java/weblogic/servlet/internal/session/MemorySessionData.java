/*
 * Plain in-memory session that adds nothing to SessionData.
 */
package weblogic.servlet.internal.session;

public class MemorySessionData extends SessionData {
	public MemorySessionData(SessionContext ctx, long tm) {
		super(ctx, tm);
	}
}
