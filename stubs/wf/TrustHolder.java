// Stand-in for an OkHttp holder of a peer's certificate chain (renamed; OkHttp is not served):
// certificateSource, when set, gives the chain.
package wf;

import java.security.cert.Certificate;
import java.util.List;

public class TrustHolder {
    public interface CertificateSource {
        List<? extends Certificate> certificates();
    }

    public final CertificateSource certificateSource;

    public TrustHolder(CertificateSource certificateSource) {
        this.certificateSource = certificateSource;
    }
}
