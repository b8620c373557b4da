// Stand-in for ExelBid (1.x API): the texts and image URLs of a loaded native ad.
package com.onnuridmc.exelbid.common;

public class AdNativeData {
    private final String title, text, ctatext, main, icon;

    public AdNativeData(String title, String text, String ctatext, String main, String icon) {
        this.title = title;
        this.text = text;
        this.ctatext = ctatext;
        this.main = main;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getCtatext() {
        return ctatext;
    }

    public String getMain() {
        return main;
    }

    public String getIcon() {
        return icon;
    }
}
