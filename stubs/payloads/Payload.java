// Stand-in for a library request payload (type only).
package payloads;

public class Payload {
}
