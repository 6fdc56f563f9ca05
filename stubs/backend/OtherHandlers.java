package backend;

/**
 * Endpoints for trade info, upload token and material types (/others/*).
 */
class OtherHandlers {

    static void register(BackendServer s) {
    }
}
