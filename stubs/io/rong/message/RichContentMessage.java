// Stand-in for RongCloud's RichContentMessage (io.rong.message): a titled card with text, an image and a link.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Returns the four strings obtain is given, unchanged; nothing checks or fills a missing one.
 */
public class RichContentMessage extends MessageContent {

    private final String title;
    private final String content;
    private final String imgUrl;
    private final String url;

    private RichContentMessage(String title, String content, String imgUrl, String url) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl, String url) {
        return new RichContentMessage(title, content, imgUrl, url);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
