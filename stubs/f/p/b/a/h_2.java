// Stand-in for the minified JCE struct base of Tencent's TAF serialisation (not served): a struct writes its
// fields to a data stream and reads them back from an e_2 stream, strings in the given encoding.
package f.p.b.a;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class h_2 {
    public abstract void writeTo(DataOutputStream out, String encoding) throws IOException;

    public abstract void readFrom(e_2 in);

    public byte[] toByteArray(String encoding) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeTo(new DataOutputStream(bytes), encoding);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
