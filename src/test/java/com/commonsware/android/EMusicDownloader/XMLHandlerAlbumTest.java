package com.commonsware.android.EMusicDownloader;

import static com.commonsware.android.EMusicDownloader.XMLHandlerTest.parse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XMLHandlerAlbumTest {

    private static String item(String kind, String person, int n) {
        return "<" + kind + " id=\"" + n + "\" name=\"" + kind + " " + n + "\" url=\"http://example.com/" + kind + n
                + "\" image=\"http://example.com/" + kind + n + ".jpg\">"
                + "<" + person + " name=\"" + person + " " + n + "\" url=\"http://example.com/" + person + n + "\"/>"
                + "</" + kind + ">\n";
    }

    @Test
    public void albumsKeepStatusTotalsAndEachAlbumWithItsArtist() throws Exception {
        XMLHandlerAlbum handler = new XMLHandlerAlbum(0);
        parse("<response><status code=\"200\"/><view total=\"57\"/><albums size=\"2\">\n"
                + item("album", "artist", 1) + item("album", "artist", 2) + "</albums></response>", handler);

        assertEquals(200, handler.statuscode);
        assertEquals(57, handler.ntotalitems);
        assertEquals(2, handler.nitems);
        assertArrayEquals(new String[] {"1", "2"}, handler.albumids);
        assertArrayEquals(new String[] {"album 1", "album 2"}, handler.albums);
        assertArrayEquals(new String[] {"http://example.com/album1", "http://example.com/album2"}, handler.urls);
        assertArrayEquals(new String[] {"http://example.com/album1.jpg", "http://example.com/album2.jpg"},
                handler.images);
        assertArrayEquals(new String[] {"artist 1", "artist 2"}, handler.artists);
        assertArrayEquals(new String[] {"http://example.com/artist1", "http://example.com/artist2"},
                handler.artisturls);
    }

    @Test
    public void booksKeepEachBookWithItsAuthorNotAnArtist() throws Exception {
        XMLHandlerAlbum handler = new XMLHandlerAlbum(1);
        parse("<response><status code=\"200\"/><view total=\"9\"/><books size=\"2\">\n"
                + item("book", "author", 1).replace("</book>", "<artist name=\"x\" url=\"y\"/></book>")
                + item("book", "author", 2) + "</books></response>", handler);

        assertEquals(9, handler.ntotalitems);
        assertEquals(2, handler.nitems);
        assertArrayEquals(new String[] {"1", "2"}, handler.albumids);
        assertArrayEquals(new String[] {"book 1", "book 2"}, handler.albums);
        assertArrayEquals(new String[] {"http://example.com/book1", "http://example.com/book2"}, handler.urls);
        assertArrayEquals(new String[] {"http://example.com/book1.jpg", "http://example.com/book2.jpg"},
                handler.images);
        assertArrayEquals(new String[] {"author 1", "author 2"}, handler.artists);
        assertArrayEquals(new String[] {"http://example.com/author1", "http://example.com/author2"},
                handler.artisturls);
    }

    @Test
    public void anErrorStatusIsKept() throws Exception {
        XMLHandlerAlbum handler = new XMLHandlerAlbum(0);
        parse("<response><status code=\"404\"/></response>", handler);

        assertEquals(404, handler.statuscode);
    }

    @Test
    public void theListSizeBoundsTheItemsKept() throws Exception {
        XMLHandlerAlbum handler = new XMLHandlerAlbum(0);
        parse("<albums size=\"1\">" + item("album", "artist", 1) + item("album", "artist", 2) + "</albums>", handler);
        assertArrayEquals(new String[] {"1"}, handler.albumids);
        assertArrayEquals(new String[] {"artist 1"}, handler.artists);

        handler = new XMLHandlerAlbum(0);
        parse("<albums size=\"-3\">" + item("album", "artist", 1) + "</albums>", handler);
        assertEquals(0, handler.nitems);
        assertEquals(0, handler.albumids.length);
    }
}
