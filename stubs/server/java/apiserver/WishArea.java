/* Part of the API server stand-in (see ApiServer): the endpoints of the wish and gift jobs. */
package apiserver;

final class WishArea {

    private WishArea() {
    }

    static void register(ApiServer s) {
    }
}
