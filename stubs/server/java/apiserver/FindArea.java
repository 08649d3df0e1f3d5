/* Part of the API server stand-in (see ApiServer): the endpoints of the find jobs. */
package apiserver;

final class FindArea {

    private FindArea() {
    }

    static void register(ApiServer s) {
    }
}
