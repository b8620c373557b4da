/*
 * Holds the settings of one interstitial ad as a serializable bean: lists of URLs, tracking URLs
 * and exclusions, a label, two counters, a size, a duration and two flags. Callers fill it through
 * the setters and read it back through the getters. No method here checks, copies or derives a
 * value.
 */
package com.igaworks.ssp.part.interstitial.settings;

import java.io.Serializable;
import java.util.ArrayList;

public class InterstitialAdSettings implements Serializable {
    private ArrayList<String> urls;
    private ArrayList<String> trackingUrls;
    private String label;
    /**
     * No setter exists for this field, so it stays 0 unless code inside this class or
     * deserialization changes it.
     */
    private int retryCount = 0;
    private int displayCount = 0;
    private int width;
    private int height;
    private int duration;
    /**
     * Starts as an empty list, so getExcludes returns a list rather than null until setExcludes is
     * given null; urls and trackingUrls start as null instead.
     */
    private ArrayList<String> excludes = new ArrayList<String>();
    private boolean enabled;
    private boolean closable;


    public ArrayList<String> getUrls() {
        return urls;
    }


    public int getWidth() {
        return width;
    }


    public int getDuration() {
        return duration;
    }


    public ArrayList<String> getTrackingUrls() {
        return trackingUrls;
    }


    public void setWidth(int width) {
        this.width = width;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    // The value is not stored.
    public void setNote(String note) {

    }

    // The value is not stored.
    public void setHint(String hint) {

    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getUrls.
     */
    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    public void setTrackingUrls(ArrayList<String> trackingUrls) {
        this.trackingUrls = trackingUrls;
    }

    public void setExcludes(ArrayList<String> excludes) {
        this.excludes = excludes;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }


    public int getDisplayCount() {
        return displayCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes these settings
     * directly.
     */
    public ArrayList<String> getExcludes() {
        return excludes;
    }

    public String getLabel() {
        return label;
    }

    public int getHeight() {
        return height;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public boolean isClosable() {
        return closable;
    }
}
