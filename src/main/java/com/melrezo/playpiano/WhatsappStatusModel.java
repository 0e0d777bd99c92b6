package com.melrezo.playpiano;

import android.net.Uri;

/**
 * One saved file as Saved lists it: a label, its Uri, its path and its file name.
 */
public class WhatsappStatusModel {
    private final String title;
    private final Uri uri;
    private final String path;
    private final String filename;

    public WhatsappStatusModel(String title, Uri uri, String path, String filename) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.filename = filename;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
