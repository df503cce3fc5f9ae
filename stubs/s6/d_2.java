// Stand-in for ML Kit's remote-model-manager registration: a model class with the provider of its manager.
package s6;

public final class d_2 {
    public final Object b;

    public d_2(Class<?> type, Object provider) {
        this.b = provider;
    }
}
