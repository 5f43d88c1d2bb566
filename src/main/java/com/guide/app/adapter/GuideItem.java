/*
 * Immutable guide entry that GuideAdapter copies into one row.
 */
package com.guide.app.adapter;

/**
 * One guide entry: its name and thumbnail, two text blocks and the image shown between them.
 */
public class GuideItem {

    public final String name;
    /**
     * thumbnail and image are resource ids passed to setImageResource.
     */
    public final int thumbnail;
    public final String firstText;
    public final String secondText;
    public final int image;

    /**
     * The constructor order puts secondText before image, unlike the order in which they appear.
     */
    public GuideItem(String name, int thumbnail, String firstText, String secondText, int image) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
    }
}
