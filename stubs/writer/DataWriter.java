// Stand-in for the second merged copy of Firebase's protobuf data encoder: writes like FieldWriter.
package writer;

import java.io.OutputStream;

public class DataWriter extends app.encoding.FieldWriter {
    public DataWriter(OutputStream out) {
        super(out);
    }
}
