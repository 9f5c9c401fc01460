/*
 * Plain mutable record of one album's link, artist, name, display text and identifiers.
 */
package com.commonsware.android.EMusicDownloader;

class AlbumCache {
    public String albumurl;

    public String albumartist;
    public long albumcacheId;
    public String albumname;
    public String albumdisplay;
    public String emusicid;
        
}
