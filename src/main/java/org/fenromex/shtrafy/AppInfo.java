/*
 * Static values set at startup and read by the about form.
 */
package org.fenromex.shtrafy;

public final class AppInfo
{
	public static String aboutText = null;
	public static String siteUrl = "";
	public static String logoPath = "/images/logo.png";
}
