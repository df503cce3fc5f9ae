// Stand-in for Firebase's ObjectEncoderContext: the output a message encoder writes to.
package q5;

public interface e {
}
