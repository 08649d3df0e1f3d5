/* Part of the API server stand-in (see ApiServer): a file the app uploaded, kept in memory and served back. */
package apiserver;

public class Upload {

    /** The path under the server, e.g. "uploads/3.jpg"; the app puts the host before it. */
    public final String path;
    /** The whole URL it is served at. */
    public final String url;
    public final String contentType;
    public final byte[] bytes;

    Upload(String path, String url, String contentType, byte[] bytes) {
        this.path = path;
        this.url = url;
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
