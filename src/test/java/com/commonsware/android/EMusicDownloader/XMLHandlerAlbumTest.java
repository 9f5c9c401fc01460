/*
 * Tests XMLHandlerAlbum by feeding small XML responses through XMLHandlerTest's parse helper and
 * checking the parallel arrays it fills. Each list entry comes from item(), so the expected values
 * can be rebuilt from the kind, the person and the index. The tests cover album and book modes, an
 * error status, and how the declared list size bounds the arrays.
 */
package com.commonsware.android.EMusicDownloader;

import static com.commonsware.android.EMusicDownloader.XMLHandlerTest.parse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XMLHandlerAlbumTest {

    /**
     * Example: item("album", "artist", 1) gives an album with id "1", name "album 1", a url ending
     * album1 and an image ending album1.jpg, holding an artist named "artist 1" whose url ends
     * artist1.
     */
    private static String item(String kind, String person, int n) {
        return "<" + kind + " id=\"" + n + "\" name=\"" + kind + " " + n + "\" url=\"http://example.com/" + kind + n
                + "\" image=\"http://example.com/" + kind + n + ".jpg\">"
                + "<" + person + " name=\"" + person + " " + n + "\" url=\"http://example.com/" + person + n + "\"/>"
                + "</" + kind + ">\n";
    }

    /** Checks the two items that item() wrote, in order. */
    private static void assertItems(XMLHandlerAlbum handler, String kind, String person) {
        // Slot n - 1 must hold the nth item, so the handler has to keep document order.
        for (int n = 1; n <= 2; n++) {
            assertEquals(String.valueOf(n), handler.albumids[n - 1]);
            assertEquals(kind + " " + n, handler.albums[n - 1]);
            assertEquals("http://example.com/" + kind + n, handler.urls[n - 1]);
            assertEquals("http://example.com/" + kind + n + ".jpg", handler.images[n - 1]);
            assertEquals(person + " " + n, handler.artists[n - 1]);
            assertEquals("http://example.com/" + person + n, handler.artisturls[n - 1]);
        }
    }

    @Test
    public void albumsKeepStatusTotalsAndEachAlbumWithItsArtist() throws Exception {
        XMLHandlerAlbum handler = new XMLHandlerAlbum(0);
        parse("<response><status code=\"200\"/><view total=\"57\"/><albums size=\"2\">\n"
                + item("album", "artist", 1) + item("album", "artist", 2) + "</albums></response>", handler);

        assertEquals(200, handler.statuscode);
        assertEquals(57, handler.ntotalitems);
        assertEquals(2, handler.nitems);
        assertItems(handler, "album", "artist");
    }

    @Test
    public void booksKeepEachBookWithItsAuthorNotAnArtist() throws Exception {
        XMLHandlerAlbum handler = new XMLHandlerAlbum(1);
        parse("<response><status code=\"200\"/><view total=\"9\"/><books size=\"2\">\n"
                + item("book", "author", 1).replace("</book>", "<artist name=\"x\" url=\"y\"/></book>")
                + item("book", "author", 2) + "</books></response>", handler);

        assertEquals(9, handler.ntotalitems);
        assertEquals(2, handler.nitems);
        assertItems(handler, "book", "author");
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
        // Two items against a size of 1 leave arrays of exactly one entry, so the second item is
        // dropped.
        parse("<albums size=\"1\">" + item("album", "artist", 1) + item("album", "artist", 2) + "</albums>", handler);
        assertArrayEquals(new String[] {"1"}, handler.albumids);
        assertArrayEquals(new String[] {"artist 1"}, handler.artists);

        handler = new XMLHandlerAlbum(0);
        // A negative size yields a zero count and empty arrays rather than an exception.
        parse("<albums size=\"-3\">" + item("album", "artist", 1) + "</albums>", handler);
        assertEquals(0, handler.nitems);
        assertEquals(0, handler.albumids.length);
    }
}
