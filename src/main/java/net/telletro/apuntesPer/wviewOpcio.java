/*
 * Plain holder for one configured entry's title and page URL.
 */
package net.telletro.apuntesPer;

public class wviewOpcio {
	public String titol;
	public String url;
}
