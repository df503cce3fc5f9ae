/*
 * Accepts exactly one string or boolean value and forwards it, with the current field and
 * skip-default flag, to one of three writer types chosen by kind. The valueSet flag is shared by
 * both methods, so after any value has been written every later call to either method throws
 * q5.b_2.
 */
package app.encoding;

import java.io.IOException;

import sink.SinkWriter;
import writer.DataWriter;

public final class EncoderContext implements q5.g_2 {
    public q5.c_2 currentField;
    public final q5.e output;
    public boolean skipDefault;
    public boolean valueSet;
    public final int kind;
    public EncoderContext(q5.e output, int kindInt) {
        this.kind = kindInt;
        this.valueSet = false;
        this.skipDefault = false;
        this.output = output;
    }

    @Override
    public final q5.g_2 d(String str) throws IOException {
        // Kind 0 casts output to FieldWriter, 1 to DataWriter, anything else to SinkWriter. The
        // cases have no break, so once valueSet is true each failed check falls through to the
        // next and finally past the switch to the throw.
        switch(kind){
            case 0:
                if (!this.valueSet) {
                    // Set before writing, so a write that throws still leaves the context marked
                    // as used.
                    this.valueSet = true;
                    ((FieldWriter) this.output).writeString(this.currentField, str, this.skipDefault);
                    return this;
                }
            case 1:
                if (!this.valueSet) {
                    this.valueSet = true;
                    ((DataWriter) this.output).writeString(this.currentField, str, this.skipDefault);
                    return this;
                }
            default:
                if (!this.valueSet) {
                    this.valueSet = true;
                    ((SinkWriter) this.output).writeString(this.currentField, str, this.skipDefault);
                    return this;
                }
        }
        throw new q5.b_2("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final q5.g_2 e(boolean z) throws IOException {
        // Booleans go out through writeInt as 1 for true and 0 for false, under the same
        // fall-through rule.
        switch(kind){
            case 0:
                if (!this.valueSet) {
                    this.valueSet = true;
                    ((FieldWriter) this.output).writeInt(this.currentField, z ? 1 : 0, this.skipDefault);
                    return this;
                }
            case 1:
                if (!this.valueSet) {
                    this.valueSet = true;
                    ((DataWriter) this.output).writeInt(this.currentField, z ? 1 : 0, this.skipDefault);
                    return this;
                }
            default:
                if (!this.valueSet) {
                    this.valueSet = true;
                    ((SinkWriter) this.output).writeInt(this.currentField, z ? 1 : 0, this.skipDefault);
                    return this;
                }
        }
        throw new q5.b_2("Cannot encode a second value in the ValueEncoderContext");
    }
}
