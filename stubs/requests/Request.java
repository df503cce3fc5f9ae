// Stand-in for a library request (type only).
package requests;

public class Request {
}
