package backend;

/**
 * Endpoints for enterprise and personal verification (/es/*).
 */
class AuthHandlers {

    static void register(BackendServer s) {
    }
}
