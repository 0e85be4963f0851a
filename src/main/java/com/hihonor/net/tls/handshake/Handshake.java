/*
 * Holds the outcome of a TLS handshake: its version, its cipher suite, one certificate list stored
 * directly and a second list obtained through a supplier wrapped in a lazy holder.
 * Companion.fromSession builds one from an SSLSession and rejects sessions whose cipher suite or
 * protocol is null or equals one of several fixed strings; Companion.create builds one from plain
 * lists. In both factories the field named peerCertificates receives the local certificates, and
 * the supplier yields the peer certificates. equals, hashCode and toString read the supplier list
 * as well, so calling them evaluates it.
 */
package com.hihonor.net.tls.handshake;

import com.common.decrypt_string;
import com.hihonor.net.tls.handshake.util.ListUtils;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.s49gmc.s_c_gc53;
import sgcgc2.s_c_9930hnr;
import sgcgc2.sgc2.s49gmc.s_c_620hnr;
import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_27hnr;

/**
 * ssl handshake
 */
public final class Handshake {
    /**
     * Created with a null marker argument, which the Companion constructor ignores before
     * delegating to its private constructor.
     */
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final TlsVersion tlsVersion;
    @NotNull
    private final CipherSuite cipherSuite;
    @NotNull
    private final List<Certificate> peerCertificates;
    /**
     * Read only through getLazyPeerCertificates, which calls getValue on it; it wraps a
     * PeerCertificatesSupplierLazy around the function passed to the constructor.
     */
    @NotNull
    private final s_c_9930hnr peerCertificatesLazy;

    public Handshake(@NotNull TlsVersion tlsVersion, @NotNull CipherSuite cipherSuite, @NotNull List<? extends Certificate> peerCertificates, @NotNull final s_c_620hnr<? extends List<? extends Certificate>> peerCertificatesFn) {
        s_c_136gmc.b(tlsVersion, decrypt_string.decrypt(new int[]{30550, 34, 58, 37, 0, 51, 36, 37, 63, 57, 56}));
        s_c_136gmc.b(cipherSuite, decrypt_string.decrypt(new int[]{64457, 170, 160, 185, 161, 172, 187, 154, 188, 160, 189, 172}));
        s_c_136gmc.b(peerCertificates, decrypt_string.decrypt(new int[]{6646, 154, 153, 149, 151, 154, 181, 147, 132, 130, 159, 144, 159, 149, 151, 130, 147, 133}));
        s_c_136gmc.b(peerCertificatesFn, decrypt_string.decrypt(new int[]{4604, 140, 153, 153, 142, 191, 153, 142, 136, 149, 154, 149, 159, 157, 136, 153, 143, 186, 146}));
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        // Stored as passed, with an unchecked cast; the Companion factories pass the result of
        // toCertificateList or ListUtils.copyOf here.
        this.peerCertificates = (List<Certificate>) peerCertificates;
        // The function is wrapped so that an SSLPeerUnverifiedException it throws becomes the
        // fallback list instead of escaping through getValue.
        this.peerCertificatesLazy = sgcgc2.s_c_gcgc95.a(new PeerCertificatesSupplierLazy(peerCertificatesFn));
    }

    @NotNull
    public final TlsVersion getTlsVersion() {
        return this.tlsVersion;
    }

    @NotNull
    public final CipherSuite getCipherSuite() {
        return this.cipherSuite;
    }

    @NotNull
    public final List<Certificate> getPeerCertificates() {
        return this.peerCertificates;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The version is compared with ==, while the suite and both lists go through s_c_136gmc.a;
        // reading getLazyPeerCertificates here evaluates the supplier on both objects.
        if ((other instanceof Handshake) && ((Handshake) other).tlsVersion == this.tlsVersion && s_c_136gmc.a(((Handshake) other).cipherSuite, this.cipherSuite) && s_c_136gmc.a(((Handshake) other).getLazyPeerCertificates(), getLazyPeerCertificates()) && s_c_136gmc.a(((Handshake) other).peerCertificates, this.peerCertificates)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold starting from 527, which is 17 × 31: ((527 + version) × 31
        // + suite) × 31 + lazy list, all × 31 + eager list, so all four parts used by equals take
        // part.
        return ((((((527 + this.tlsVersion.hashCode()) * 31) + this.cipherSuite.hashCode()) * 31) + getLazyPeerCertificates().hashCode()) * 31) + this.peerCertificates.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Both lists are printed as certificate names rather than full certificates, with the
        // supplier list first and the eagerly stored list second.
        List lazyCertificates = getLazyPeerCertificates();
        Collection lazyNames = new ArrayList(s_c_gc53.a(lazyCertificates, 10));
        for (Object item : lazyCertificates) {
            lazyNames.add(certificateName((Certificate) item));
        }
        String peersCertificates = ((List) lazyNames).toString();
        StringBuilder builder = new StringBuilder().append(decrypt_string.decrypt(new int[]{27926, 94, 119, 120, 114, 101, 126, 119, 125, 115, 109})).append(decrypt_string.decrypt(new int[]{9697, 149, 141, 146, 183, 132, 147, 146, 136, 142, 143, 220})).append(this.tlsVersion).append(' ').append(decrypt_string.decrypt(new int[]{57647, 76, 70, 95, 71, 74, 93, 124, 90, 70, 91, 74, 18})).append(this.cipherSuite).append(' ').append(decrypt_string.decrypt(new int[]{30284, 60, 41, 41, 62, 15, 41, 62, 56, 37, 42, 37, 47, 45, 56, 41, 63, 113})).append(peersCertificates).append(' ').append(decrypt_string.decrypt(new int[]{16027, 247, 244, 248, 250, 247, 216, 254, 233, 239, 242, 253, 242, 248, 250, 239, 254, 232, 166}));
        List certificates = this.peerCertificates;
        Collection certificateNames = new ArrayList(s_c_gc53.a(certificates, 10));
        for (Object item : certificates) {
            certificateNames.add(certificateName((Certificate) item));
        }
        return builder.append((List) certificateNames).append('}').toString();
    }

    /**
     * X.509 certificates are shown by the string of their subject DN, and any other type falls
     * back to getType().
     */
    private final String certificateName(Certificate certificate) {
        if (certificate instanceof X509Certificate) {
            return ((X509Certificate) certificate).getSubjectDN().toString();
        } else {
            String type = certificate.getType();
            s_c_136gmc.a(type, decrypt_string.decrypt(new int[]{54305, 85, 88, 81, 68}));
            return type;
        }
    }

    @NotNull
    public final List<Certificate> getLazyPeerCertificates() {
        // Each call goes through the holder's getValue, so whether the supplier runs once or on
        // every call depends on that holder.
        return (List) this.peerCertificatesLazy.getValue();
    }

    /**
     * invoke calls the wrapped function and, if it throws SSLPeerUnverifiedException, returns
     * s_c_gc53.a() in place of the certificate list.
     */
    static final class PeerCertificatesSupplierLazy extends s_c_27hnr<List<? extends Certificate>> implements s_c_620hnr<List<? extends Certificate>> {
        final s_c_620hnr peerCertificatesFn;

        @Override
        @NotNull
        public final List<Certificate> invoke() {
            List list;
            try {
                // lets the undeclared checked exception of the function be caught
                if (false) {
                    throw (SSLPeerUnverifiedException) null;
                }
                list = (List) this.peerCertificatesFn.invoke();
            } catch (SSLPeerUnverifiedException e) {
                list = s_c_gc53.a();
            }
            return list;
        }

        PeerCertificatesSupplierLazy(s_c_620hnr peerCertificatesFn) {
            super(0);
            this.peerCertificatesFn = peerCertificatesFn;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(sgcgc2.sgc2.shngc.s_c_gcgc95 marker) {
            this();
        }

        @NotNull
        public final Handshake fromSession(@NotNull SSLSession session) throws IOException {
            s_c_136gmc.b(session, decrypt_string.decrypt(new int[]{54186, 142, 222, 194, 195, 217, 142, 194, 203, 196, 206, 217, 194, 203, 193, 207}));
            String cipherSuiteString = session.getCipherSuite();
            // A null cipher suite throws IllegalStateException, while the two fixed values
            // compared next throw IOException with the suite name appended, so callers can tell
            // the two cases apart by exception type.
            if (cipherSuiteString == null) {
                throw new IllegalStateException(decrypt_string.decrypt(new int[]{8634, 217, 211, 202, 210, 223, 200, 233, 207, 211, 206, 223, 154, 135, 135, 154, 212, 207, 214, 214}).toString());
            }
            if (s_c_136gmc.a((Object) decrypt_string.decrypt(new int[]{9096, 219, 219, 196, 215, 198, 221, 196, 196, 215, 223, 193, 220, 192, 215, 198, 221, 196, 196, 215, 198, 221, 196, 196}), (Object) cipherSuiteString) || s_c_136gmc.a((Object) decrypt_string.decrypt(new int[]{17644, 184, 160, 191, 179, 162, 185, 160, 160, 179, 187, 165, 184, 164, 179, 162, 185, 160, 160, 179, 162, 185, 160, 160}), (Object) cipherSuiteString)) {
                throw new IOException(decrypt_string.decrypt(new int[]{5049, 218, 208, 201, 209, 220, 203, 234, 204, 208, 205, 220, 153, 132, 132, 153}) + cipherSuiteString);
            }
            CipherSuite cipherSuite = CipherSuite.Companion.fromName(cipherSuiteString);
            String tlsVersionString = session.getProtocol();
            // The protocol gets the same two-step handling: a null value is an
            // IllegalStateException, and a match with the fixed value is an IOException.
            if (tlsVersionString == null) {
                throw new IllegalStateException(decrypt_string.decrypt(new int[]{17903, 155, 131, 156, 185, 138, 157, 156, 134, 128, 129, 207, 210, 210, 207, 129, 154, 131, 131}).toString());
            }
            if (s_c_136gmc.a((Object) decrypt_string.decrypt(new int[]{11750, 168, 169, 168, 163}), (Object) tlsVersionString)) {
                throw new IOException(decrypt_string.decrypt(new int[]{65508, 144, 136, 151, 178, 129, 150, 151, 141, 139, 138, 196, 217, 217, 196, 170, 171, 170, 161}));
            }
            TlsVersion tlsVersion = TlsVersion.Companion.fromProtocol(tlsVersionString);
            List<Certificate> peerCertificatesCopy;
            // Peer certificates are read now, not later; when the session is unverified the
            // fallback list is used, so the supplier built below holds a fixed list and never
            // throws.
            try {
                peerCertificatesCopy = toCertificateList(session.getPeerCertificates());
            } catch (SSLPeerUnverifiedException e) {
                peerCertificatesCopy = s_c_gc53.a();
            }
            // Local certificates go into the eagerly stored slot, and the peer copy is wrapped in
            // a PeerCertificatesSupplierCopy that is passed as the constructor's function.
            return new Handshake(tlsVersion, cipherSuite, toCertificateList(session.getLocalCertificates()), new PeerCertificatesSupplierCopy(peerCertificatesCopy));
        }

        private final List<Certificate> toCertificateList(Certificate[] certificates) {
            // A null array yields s_c_gc53.a(); otherwise Arrays.copyOf makes a new array first,
            // so later changes to the session's array do not reach the Handshake.
            return certificates != null ? ListUtils.listOf((Certificate[]) Arrays.copyOf(certificates, certificates.length)) : s_c_gc53.a();
        }

        @NotNull
        public final Handshake create(@NotNull TlsVersion tlsVersion, @NotNull CipherSuite cipherSuite, @NotNull List<? extends Certificate> peerCertificates, @NotNull List<? extends Certificate> localCertificates) {
            s_c_136gmc.b(tlsVersion, decrypt_string.decrypt(new int[]{620, 24, 0, 31, 58, 9, 30, 31, 5, 3, 2}));
            s_c_136gmc.b(cipherSuite, decrypt_string.decrypt(new int[]{4188, 63, 53, 44, 52, 57, 46, 15, 41, 53, 40, 57}));
            s_c_136gmc.b(peerCertificates, decrypt_string.decrypt(new int[]{9840, 0, 21, 21, 2, 51, 21, 2, 4, 25, 22, 25, 19, 17, 4, 21, 3}));
            s_c_136gmc.b(localCertificates, decrypt_string.decrypt(new int[]{10289, 93, 94, 82, 80, 93, 114, 84, 67, 69, 88, 87, 88, 82, 80, 69, 84, 66}));
            // Both lists go through ListUtils.copyOf; the peer copy is captured by the supplier
            // and the local copy is stored directly.
            final List peerCertificatesCopy = ListUtils.copyOf(peerCertificates);
            return new Handshake(tlsVersion, cipherSuite, ListUtils.copyOf(localCertificates), new PeerCertificatesSupplierValue(peerCertificatesCopy));
        }

        /**
         * invoke returns the same list it was built with on every call and does nothing else.
         */
        static final class PeerCertificatesSupplierValue extends s_c_27hnr<List<? extends Certificate>> implements s_c_620hnr<List<? extends Certificate>> {
            final List peerCertificatesCopy;

            @Override
            @NotNull
            public final List<Certificate> invoke() {
                return this.peerCertificatesCopy;
            }

            PeerCertificatesSupplierValue(List list) {
                super(0);
                this.peerCertificatesCopy = list;
            }
        }

        /**
         * Behaves the same as PeerCertificatesSupplierValue: the list from construction is
         * returned on each invoke; it is used only by fromSession.
         */
        static final class PeerCertificatesSupplierCopy extends s_c_27hnr<List<? extends Certificate>> implements s_c_620hnr<List<? extends Certificate>> {
            final List peerCertificatesCopy;

            @Override
            @NotNull
            public final List<Certificate> invoke() {
                return this.peerCertificatesCopy;
            }

            PeerCertificatesSupplierCopy(List list) {
                super(0);
                this.peerCertificatesCopy = list;
            }
        }
    }
}
