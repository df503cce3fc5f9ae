// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory: builds an open helper from a configuration.
package f1;

public interface b_2 {
    c_2 f(a_2 configuration);
}
