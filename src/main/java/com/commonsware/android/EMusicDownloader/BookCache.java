/*
 * Mutable record for one book: link, author, name, display text and identifiers.
 */
package com.commonsware.android.EMusicDownloader;

class BookCache {
    public String bookurl;
    public String bookauthor;

    public long bookcacheId;
    public String bookname;
    public String bookdisplay;
    public String emusicid;
        
}
