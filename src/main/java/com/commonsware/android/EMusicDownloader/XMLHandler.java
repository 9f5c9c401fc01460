/*
 * Collects one album's download data from a SAX parse. Each TRACK start raises the track counter
 * and opens a fresh slot in two 100-entry arrays, and text inside TRACKURL and TITLE is appended
 * to that track's slot. Album-wide text (album, genre, artist, art links) is kept only while the
 * first track is open, so later tracks' copies are ignored. startElement sets an in_ flag,
 * characters appends text by the first matching flag, and endElement clears it; callers read the
 * public fields after parsing ends.
 */
package com.commonsware.android.EMusicDownloader;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler {
	
    /**
     * Counts every TRACK element seen, and keeps counting past 100 even though the arrays stop
     * filling there.
     */
    public int ntrack;
    public String artist;
    public String album;
    public String genre;
    public String albumart;
    public String albumartsml;
    /**
     * Fixed at 100 slots; slot i holds the text of track i+1, and slots past the last track stay
     * null.
     */
    public String[] dlurls;
    public String[] dlnames;
    
    private int nmax;
    private boolean in_TRACK;
    private boolean in_GENRE;
    private boolean in_TRACKURL;
    private boolean in_TITLE;
    private boolean in_TRACKCOUNT;
    private boolean in_ALBUM;
    private boolean in_ARTIST;
    private boolean in_ALBUMARTLARGE;
    private boolean in_ALBUMARTSMALL;

    public XMLHandler() {
		super();
		
		in_TRACK = false;
		in_GENRE = false;
		in_TRACKURL = false;
		in_TITLE = false;
		in_TRACKCOUNT = false;
		in_ALBUM = false;
		in_ARTIST = false;
		in_ALBUMARTLARGE = false;
		in_ALBUMARTSMALL = false;
		
		nmax = 0;
		ntrack = 0;
		artist = "";
		album = "";
		genre = "";
		albumart = "";
		albumartsml = "";
		
		dlurls = new String[100];
		dlnames = new String[100];
	}

    /** Gets called on the following structure:
     *  <tag>characters</tag>
     */
    public void characters(char ch[], int start, int length) {
       	// Flags are tested in this order, so if several are set at once only the first match gets
       	// the text. A parser may deliver one element's text over several calls, which is why every
       	// branch appends rather than assigns.
       	if (in_TRACKCOUNT) {
       		//ntrack is updated in the TRACK tag
       	} else if (in_ALBUM) {
       		// Kept only while ntrack is 1: text before any TRACK (ntrack 0) or inside later tracks
       		// is dropped.
       		if (ntrack == 1) {album = album + new String(ch, start, length);}
       	} else if (in_GENRE) {
       		if (ntrack == 1) {genre = genre + new String(ch, start, length);}
       	} else if (in_ARTIST) {
       		if (ntrack == 1) {artist = artist + new String(ch, start, length);}
       	} else if (in_ALBUMARTLARGE) {
       		if (ntrack == 1) {albumart = albumart + new String(ch, start, length);}
       	} else if (in_ALBUMARTSMALL) {
       		if (ntrack == 1) {albumartsml = albumartsml + new String(ch, start, length);}
       	} else if (in_TRACKURL) {
    		//store urls in array -> download as album or single
    		if (ntrack >= 1 && ntrack <= 100) {
        		// The range check keeps track 101 and later from indexing past the array; track 3,
        		// for example, appends to slot 2.
        		dlurls[ntrack-1] = dlurls[ntrack-1] + new String(ch, start, length);
    		}
       	} else if (in_TITLE) {
    		//store titles in array -> names for downloaded files
    		if (ntrack >= 1 && ntrack <= 100) {
    			dlnames[ntrack-1] = dlnames[ntrack-1] + new String(ch, start, length);
    		}
       	}
    }
    
    @Override
    public void endElement(String namespaceURI, String localName,
    		String qName) throws SAXException {
    	if (localName.equals("TRACK")) {
    		in_TRACK = false;    		
    	} else if (localName.equals("TRACKCOUNT")) {
    		in_TRACKCOUNT = false;
    	} else if (localName.equals("TRACKURL")) {
    		in_TRACKURL = false;
    	} else if (localName.equals("ALBUM")) {
    		in_ALBUM = false;
    	} else if (localName.equals("GENRE")) {
    		in_GENRE = false;
    	} else if (localName.equals("ARTIST")) {
    		in_ARTIST = false;
    	} else if (localName.equals("TITLE")) {
    		in_TITLE = false;
    	} else if (localName.equals("ALBUMART")) {
    		// The ALBUMART tag drives the small-art flag, matching the pairing in startElement.
    		in_ALBUMARTSMALL = false;    		
    	} else if (localName.equals("ALBUMARTLARGE")) {
    		in_ALBUMARTLARGE = false;
    	}
	}

	@Override
    public void startElement(String namespaceURI, String localName,
                              String qName, Attributes atts) throws SAXException {
        if (localName.equals("TRACK")) {
        	in_TRACK = true;
        	//for count of total tracks
        	ntrack++;
        	// Slots start as empty strings so characters can append without producing the text
        	// "null"; the bound keeps writes inside the arrays.
        	if (ntrack <= 100) {
        		dlurls[ntrack-1] = "";
        		dlnames[ntrack-1] = "";
        	}
        } else if (localName.equals("TRACKCOUNT")) {
            in_TRACKCOUNT = true;
        } else if (localName.equals("TRACKURL")) {
            in_TRACKURL = true;
        } else if (localName.equals("ALBUM")) {
            in_ALBUM = true;
        } else if (localName.equals("GENRE")) {
        	in_GENRE = true;
        } else if (localName.equals("ARTIST")) {
            in_ARTIST = true;
        } else if (localName.equals("TITLE")) {
        	in_TITLE = true;
        } else if (localName.equals("ALBUMART")) {
        	in_ALBUMARTSMALL = true;
        } else if (localName.equals("ALBUMARTLARGE")) {
        	in_ALBUMARTLARGE = true;
        }
	}
	
    @Override
	public void startDocument() throws SAXException {
	}
    
    @Override
	public void endDocument() throws SAXException {
	}

}
