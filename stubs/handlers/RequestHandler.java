// Stand-in for a library request handler (role unknown): handles a request with its payload.
package handlers;

import payloads.Payload;
import requests.Request;

public interface RequestHandler {
    void handle(Request request, Payload payload);
}
