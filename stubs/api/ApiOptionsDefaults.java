// Stand-in for Play services' Api.ApiOptions.NoOptions: the shared no-options value.
package api;

public final class ApiOptionsDefaults {
    public static final ApiOptions NONE = new ApiOptions();
}
