/* Part of the API server stand-in (see ApiServer): the endpoints of the villa jobs. */
package apiserver;

final class VillaArea {

    private VillaArea() {
    }

    static void register(ApiServer s) {
    }
}
