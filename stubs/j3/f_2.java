// Stand-in for Play services' API client: f() is its minimum services version.
package j3;

public interface f_2 {
    int f();
}
