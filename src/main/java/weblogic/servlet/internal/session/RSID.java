/*
 * Parses a "!"-separated session cookie value into the session id and the primary and secondary
 * server ids, and turns a server id into an address and second field pair.
 */
package weblogic.servlet.internal.session;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import weblogic.utils.StringUtils;

public class RSID {
	public String id;
	public String primaryID;
	public String secondaryID;

	/**
	 * StringTokenizer treats consecutive "!" as one separator. The first token is the id, the next
	 * four joined with "!" form primaryID, and the four after that form secondaryID. When tokens
	 * run out, the fields not yet assigned stay null: "abc!1!2!3!4" leaves secondaryID null.
	 */
	public RSID(String cookieVal) {
		try {
			if (cookieVal == null) {
				return;
			}
			StringTokenizer st = new StringTokenizer(cookieVal, "!");

			this.id = st.nextToken();

			this.primaryID = st.nextToken();
			this.primaryID = (this.primaryID + "!" + st.nextToken());
			this.primaryID = (this.primaryID + "!" + st.nextToken());
			this.primaryID = (this.primaryID + "!" + st.nextToken());

			this.secondaryID = st.nextToken();
			this.secondaryID = (this.secondaryID + "!" + st.nextToken());
			this.secondaryID = (this.secondaryID + "!" + st.nextToken());
			this.secondaryID = (this.secondaryID + "!" + st.nextToken());
		} catch (NoSuchElementException noSuchElementException) {
		} catch (Exception e) {
			HTTPSessionLogger.logCookieFormatError(cookieVal, e);
		}
	}

	/**
	 * Returns the text before the first "!", for example "abc!1!2" gives "abc"; a value with no
	 * "!" is returned unchanged.
	 */
	public static String getID(String cookieVal) {
		if (cookieVal == null) {
			return null;
		}
		int bangIndex = cookieVal.indexOf("!");
		if (bangIndex != -1) {
			cookieVal = cookieVal.substring(0, bangIndex);
		}
		return cookieVal;
	}

	public String[] getPrimaryURL() {
		return getServerURL(this.primaryID);
	}

	public String[] getSecondaryURL() {
		// "NONE" marks an absent secondary server and is treated like null.
		if ((this.secondaryID == null) || (this.secondaryID.equals("NONE"))) {
			return null;
		}
		return getServerURL(this.secondaryID);
	}

	/**
	 * The id must split into exactly four non-null parts, or IllegalArgumentException is thrown.
	 * url[0] is the address taken from part two and url[1] is part three.
	 */
	private String[] getServerURL(String serverID) throws IllegalArgumentException {
		if (serverID == null) {
			return null;
		}
		String[] url = new String[2];
		String ipAddress = null;
		String[] elements = StringUtils.splitPartially(serverID, "!", 4);
		for (int i = 0; i < 4; i++) {
			if ((elements.length != 4) || (elements[i] == null)) {
				throw new IllegalArgumentException("Bad VM ID [" + serverID + "]");
			}
		}
		try {
			// The second element may hold the address packed into an int
			int packedAddress = Integer.valueOf(elements[1]).intValue();
			ipAddress = ((packedAddress >> 24 & 0xFF) + "." + (packedAddress >> 16 & 0xFF) + "."
					+ (packedAddress >> 8 & 0xFF) + "." + (packedAddress & 0xFF));
		} catch (NumberFormatException nfe) {
			// A non-numeric second part is used as the address text unchanged.
			ipAddress = elements[1];
		}
		url[0] = ipAddress;
		url[1] = elements[2];
		return url;
	}

	public String toString() {
		return "[ID: " + this.id + " PrimaryID: " + this.primaryID
				+ " SecondaryID: " + this.secondaryID + "]";
	}
}
