/*
 * Reads the wviewcfg XML resource into one main entry and an ordered list of option entries. The
 * constructor walks the parser events and hands each main or opcio start tag to getOpcio, which
 * fills titol and url from child elements. getHtml renders the loaded entries as a list of links.
 */
package net.telletro.apuntesPer;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class wviewcfg {
	public wviewOpcio main = null;
	public ArrayList<wviewOpcio> opcions;
	
	public wviewcfg(Context c) {
		opcions = new ArrayList<wviewOpcio>();
	   	try {           

        	XmlPullParser xpp = c.getResources().getXml(R.xml.wviewcfg);
        	while (xpp.getEventType()!=XmlPullParser.END_DOCUMENT) {
        		if(xpp.getEventType()==XmlPullParser.START_TAG) {
        			if(xpp.getName().equals("main"))
        				carregaMain(xpp);
        			else if(xpp.getName().equals("opcio"))
        				carregaOpcio(xpp);
        		}
        		xpp.next();
        	}
           
       } catch (Throwable t){
           Toast.makeText(c, "Request failed: " + t.toString(), Toast.LENGTH_LONG).show();
       }
	}
	
	private wviewOpcio getOpcio(XmlPullParser xpp) throws XmlPullParserException, IOException {
		wviewOpcio opcio = new wviewOpcio();
		xpp.next();
		// Consumes events up to the closing opcio tag, so the outer loop resumes after this
		// element.
		while(!(xpp.getEventType()==XmlPullParser.END_TAG && xpp.getName().equals("opcio"))) {
			if(xpp.getEventType()==XmlPullParser.START_TAG) {
				if(xpp.getName().equals("titol"))
					opcio.titol = xpp.nextText();
				else if(xpp.getName().equals("url"))
					opcio.url = xpp.nextText();			
			}
			xpp.next();
		}
		
		return opcio;
	}
	
	private void carregaOpcio(XmlPullParser xpp) throws XmlPullParserException, IOException {
		opcions.add(getOpcio(xpp));		
	}
	
	private void carregaMain(XmlPullParser xpp) throws XmlPullParserException, IOException {
		main = getOpcio(xpp);	
	}

	public String getHtml() {
		StringBuilder sb = new StringBuilder();
				
		if(main != null) {
			sb.append("<a href=\"" + main.url + "\">" + main.titol + "</a>");
			// The double break sets the main link apart from the options below it.
			sb.append("<br /><br />");
		}
		
		for(wviewOpcio o : opcions) {
			sb.append("<a href=\"" + o.url + "\">" + o.titol + "</a>");
			sb.append("<br />");
		}

		return sb.toString();
	}
}
