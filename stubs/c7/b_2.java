// Stand-in for a library value holder whose a() gives the held value.
package c7;

public interface b_2 {
    Object a();
}
