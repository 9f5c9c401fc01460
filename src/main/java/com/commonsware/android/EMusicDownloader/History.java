package com.commonsware.android.EMusicDownloader;

/**
 * Field holder with no constructor; both links start null and historyId at 0 until set.
 */
class History {
    public String urllocal;  // local link to the page
    public String url;   // correct original link 

    public String displaytext;
    public long historyId;
    
}
