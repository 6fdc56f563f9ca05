package backend;

/**
 * Endpoints for contract signing (/eSign/*, /eSignPlatform/*).
 */
class SignHandlers {

    static void register(BackendServer s) {
    }
}
