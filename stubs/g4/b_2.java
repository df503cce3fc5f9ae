// Stand-in for Play services' Tasks Continuation: maps a finished task to a result.
package g4;

public interface b_2 {
    Object d(i_2 task) throws Exception;
}
