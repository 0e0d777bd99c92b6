/*
 * Holds one song's name, content text, video URL and premium marker as strings that are set only
 * through the constructor and read through getters.
 */
package com.melrezo.playpiano;

public class SongModel {
    private String songName;
    private String songContent;
    private String videoURL;
    private String premium;

    /**
     * The no-argument constructor leaves all four fields null.
     */
    public SongModel(){}

    public SongModel(String songName, String songContent, String videoURL, String premium) {
        this.songName = songName;
        this.songContent = songContent;
        this.videoURL = videoURL;
        this.premium = premium;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongContent() {
        return songContent;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getPremium() {
        return premium;
    }
}
