package app.encoding;

import java.util.ArrayList;
import java.util.List;

/** The element list of a serial descriptor being built. */
public final class DescriptorBuilder {
    public final List<String> elements = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
    }
}
