// Stand-in for the minified JCE input stream of Tencent's TAF serialisation (not served): a struct's bytes read
// as a data stream; b is the string encoding.
package f.p.b.a;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class e_2 extends DataInputStream {
    public String b = "UTF-8";

    public e_2(byte[] data) {
        super(new ByteArrayInputStream(data));
    }
}
