/*
 * Parses a saved XML file with one of the two SAX handlers and prints what it collected. The first
 * argument picks the handler: "tracks" uses XMLHandler, and any other word uses XMLHandlerAlbum,
 * which gets 1 for "books" and 0 otherwise.
 */
import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import com.commonsware.android.EMusicDownloader.XMLHandler;
import com.commonsware.android.EMusicDownloader.XMLHandlerAlbum;

/** Usage: java -cp target/classes example/Parse.java tracks|albums|books FILE */
public class Parse {
    public static void main(String[] args) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace awareness matches how the tests parse, so the handlers see the same element
        // names here.
        factory.setNamespaceAware(true);
        File file = new File(args[1]);
        if (args[0].equals("tracks")) {
            XMLHandler h = new XMLHandler();
            factory.newSAXParser().parse(file, h);
            System.out.println(h.ntrack + " tracks: " + h.artist + " - " + h.album + " (" + h.genre + ")");
            System.out.println("cover: " + h.albumart + " small: " + h.albumartsml);
            // The bound takes the smaller of the counted tracks and the array length, because the
            // count can exceed the slots kept, as 101 tracks against 100 slots.
            for (int i = 0; i < Math.min(h.ntrack, h.dlurls.length); i++) {
                System.out.println(h.dlnames[i] + " " + h.dlurls[i]);
            }
        } else {
            XMLHandlerAlbum h = new XMLHandlerAlbum(args[0].equals("books") ? 1 : 0);
            factory.newSAXParser().parse(file, h);
            System.out.println("status " + h.statuscode + ", " + h.nitems + " of " + h.ntotalitems);
            for (int i = 0; i < h.nitems; i++) {
                System.out.println(h.albumids[i] + " " + h.albums[i] + " " + h.urls[i] + " " + h.images[i]
                        + " by " + h.artists[i] + " " + h.artisturls[i]);
            }
        }
    }
}
