// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (type only).
package f1;

public interface c_2 {
}
