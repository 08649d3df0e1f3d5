/* Part of the API server stand-in (see ApiServer): the endpoints of the listener jobs. */
package apiserver;

final class ListenerArea {

    private ListenerArea() {
    }

    static void register(ApiServer s) {
    }
}
