/*
 * Mutable record of a link, its display text, type and id.
 */
package com.commonsware.android.EMusicDownloader;

class Favorite {
    public String url;
    public String displaytext;
    public String type;
    public long favoriteId;
    
}
