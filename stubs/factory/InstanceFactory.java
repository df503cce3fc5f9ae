// Stand-in for Dagger's Factory: a provider that builds its value.
package factory;

import provider.ValueProvider;

public interface InstanceFactory extends ValueProvider {
}
