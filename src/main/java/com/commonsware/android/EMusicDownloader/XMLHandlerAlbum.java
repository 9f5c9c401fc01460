/*
 * Reads a paged list of albums or books from a SAX parse into parallel arrays sized by the list
 * element's size attribute. The constructor's type index picks the element names: 0 means
 * album/albums/artist, 1 means book/books/author. Each item start fills slot icount from its
 * attributes, a nested artist or author element fills the same slot, and the item's end advances
 * icount. The status and view elements supply the result code and the overall total.
 */
package com.commonsware.android.EMusicDownloader;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/* XMLHandler for albums,artists, and books */

public class XMLHandlerAlbum extends DefaultHandler {

	public String[] albumids;
	public String[] albums;
	public String[] artists;
	public String[] urls;
	public String[] images;
	public String[] artisturls;
    private boolean in_album;
    private boolean in_albums;
    public int nitems;
    public int ntotalitems;
    /**
     * Stays 200 unless a status element supplies a code.
     */
    public int statuscode;
    private int icount;
    private int ntype;
    public String ntotal;
    public String ntotalitest;
    /**
     * Indexed by ntype, so the constructor argument must be 0 or 1 or startElement throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] albumtype = { "album", "book" };
    String[] albumstype = { "albums", "books" };
    String[] artisttype = { "artist", "author" };
    
    public XMLHandlerAlbum(int nt) {
		super();
		
		in_album = false;
		in_albums = false;
		nitems = 0;
		ntotalitems = 0;
		statuscode=200;
		icount = 0;
		ntype = nt;
		
		ntotal="";
		ntotalitest="";
	}
    
	@Override
    public void startElement(String namespaceURI, String localName,
                              String qName, Attributes atts) throws SAXException {
        if (localName.equals(albumtype[ntype])) {
            in_album = true;
            //get album information from the element's attributes
            if (hasSlot()) {
                albumids[icount] =  atts.getValue("id");
                albums[icount] = atts.getValue("name");
                urls[icount] = atts.getValue("url");
                images[icount] = atts.getValue("image");
            }
        } else if (localName.equals(albumstype[ntype])) {
            in_albums = true;
            //get album array variables - allocate space
            ntotal = atts.getValue("size");
            // A negative size becomes 0; a missing or non-numeric size makes parseInt throw,
            // ending the parse. A second list element reallocates the arrays and resets icount,
            // discarding earlier items.
            nitems = Math.max(0, Integer.parseInt(ntotal));
            icount = 0;
            albumids = new String[nitems];
            albums = new String[nitems];
            artists = new String[nitems];
            urls = new String[nitems];
            images = new String[nitems];
            artisturls = new String[nitems];
        } else if (localName.equals("status")) {
            statuscode = Integer.parseInt(atts.getValue("code"));
        } else if (localName.equals("view")) {
            ntotalitems = Integer.parseInt(atts.getValue("total"));
        } else if (localName.equals(artisttype[ntype])) {
            // Fills the current icount slot, so the data belongs to the enclosing item only if it
            // appears before that item's end tag.
            if (hasSlot()) {
                artists[icount] = atts.getValue("name");
                artisturls[icount] = atts.getValue("url");
            }
        }
	}

	private boolean hasSlot() {
		// False before the list element allocates the arrays and once icount reaches size, so
		// extra items (a fourth item when size is 3) are skipped.
		return albumids != null && icount >= 0 && icount < albumids.length;
	}

	@Override
	public void endElement(String namespaceURI, String localName,
			String qName) throws SAXException {
		if (localName.equals(albumstype[ntype])) {
			in_albums = false;
		} else if (localName.equals(albumtype[ntype])) {
			in_album = false;
			// Advancing at the end tag rather than the start keeps nested artist elements on the
			// same slot.
			icount = icount + 1;
		}
	}

    /** Gets called on the following structure:
     *  <tag>characters</tag>
     */
	public void characters(char[] ch, int start, int length) {
    }
    
 
	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void endDocument() throws SAXException {
	}

}
