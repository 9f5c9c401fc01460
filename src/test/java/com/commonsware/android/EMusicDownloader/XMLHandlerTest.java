/*
 * Tests XMLHandler by parsing playlist XML built in strings, then checking the playlist-level
 * fields and the per-track link and title arrays. The parse helper is shared with
 * XMLHandlerAlbumTest, so both handlers run with the same parser settings.
 */
package com.commonsware.android.EMusicDownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandlerTest {

    /** Parses as the program does: a namespace-aware parser, so the handler sees local names. */
    static void parse(String xml, DefaultHandler handler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        // Wrapping the string in an InputSource lets the tests parse in-memory XML without a file.
        factory.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
    }

    private static String track(int n, String album, String artist) {
        // Genre and art values carry the track number, so expecting the "1" values shows that the
        // first track's details are the ones kept.
        return "<TRACK><TRACKURL>http://example.com/t" + n + "</TRACKURL><TITLE>Song " + n + "</TITLE>"
                + "<ALBUM>" + album + "</ALBUM><ARTIST>" + artist + "</ARTIST><GENRE>Jazz " + n + "</GENRE>"
                + "<ALBUMARTLARGE>http://example.com/large" + n + ".jpg</ALBUMARTLARGE>"
                + "<ALBUMART>http://example.com/small" + n + ".jpg</ALBUMART></TRACK>\n";
    }

    @Test
    public void tracksKeepTheFirstTrackDetailsAndEachLinkAndTitle() throws Exception {
        XMLHandler handler = new XMLHandler();
        parse("<PLAYLIST><TRACKCOUNT>3</TRACKCOUNT>\n"
                + track(1, "Salt &amp; Pepper", "Ann &amp; Bo")
                + track(2, "Other", "Someone")
                + "<TRACK><TRACKURL>http://example.com/t3?a=1&amp;b=2</TRACKURL><TITLE>R&amp;B</TITLE></TRACK>"
                + "</PLAYLIST>", handler);

        assertEquals(3, handler.ntrack);
        assertEquals("Salt & Pepper", handler.album);
        assertEquals("Ann & Bo", handler.artist);
        assertEquals("Jazz 1", handler.genre);
        assertEquals("http://example.com/large1.jpg", handler.albumart);
        assertEquals("http://example.com/small1.jpg", handler.albumartsml);
        assertArrayEquals(new String[] {"http://example.com/t1", "http://example.com/t2",
                "http://example.com/t3?a=1&b=2"}, Arrays.copyOf(handler.dlurls, 3));
        assertArrayEquals(new String[] {"Song 1", "Song 2", "R&B"}, Arrays.copyOf(handler.dlnames, 3));
        // The arrays are longer than the three tracks, so the slot after the last one stays null.
        assertNull(handler.dlurls[3]);
    }

    @Test
    public void moreThanAHundredTracksAreCountedButOnlyAHundredKept() throws Exception {
        StringBuilder xml = new StringBuilder("<PLAYLIST>");
        for (int n = 1; n <= 101; n++) {
            xml.append(track(n, "A", "B"));
        }
        XMLHandler handler = new XMLHandler();
        parse(xml.append("</PLAYLIST>").toString(), handler);

        // There is no TRACKCOUNT here, yet the count is 101 from the TRACK elements, while the
        // arrays stop at 100, so track 101 is counted but not stored.
        assertEquals(101, handler.ntrack);
        assertEquals(100, handler.dlurls.length);
        assertEquals("http://example.com/t100", handler.dlurls[99]);
        assertEquals("Song 100", handler.dlnames[99]);
    }
}
