/*
 * Mutable record of one track download: links, labels, status and flags.
 */
package com.commonsware.android.EMusicDownloader;

class Download {
    public String trackurl;
    public String artist;
    public String album;
    public String track;
    public String imageurl;
    public String number;
    public int status;
    public int bookflag;
    /**
     * Boxed, so it may be null.
     */
    public Long downloadId;

}
