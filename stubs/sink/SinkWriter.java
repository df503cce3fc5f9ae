// Stand-in for the third merged copy of Firebase's protobuf data encoder: writes like FieldWriter.
package sink;

import java.io.OutputStream;

public class SinkWriter extends app.encoding.FieldWriter {
    public SinkWriter(OutputStream out) {
        super(out);
    }
}
