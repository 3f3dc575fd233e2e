// Stand-in for the Umeng share SDK's UMWeb: a web link to share with its title, thumbnail and description.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title, description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
