/*
 * Plain mutable record of an artist's link, name and identifiers.
 */
package com.commonsware.android.EMusicDownloader;

class ArtistCache {

    public String artisturl;

    public long artistcacheId;
    public String artistname;
    public String emusicid;
        
}
