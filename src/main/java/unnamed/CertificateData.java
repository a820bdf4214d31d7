/*
 * Serves a fixed certificate byte array over Binder under the ICertData interface name and
 * compares instances by those bytes. The array's Arrays.hashCode is computed once in the
 * constructor and serves as both hashCode and the status code. equals therefore matches codes
 * first and only then unwraps and compares the other object's full bytes. Subclasses supply the
 * bytes through getCertBytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzc;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends com.google.android.gms.internal.common.zzb implements StatusProvider {
    public static final int DEFAULT_CODE;
    public final int hash;

    static {
        DEFAULT_CODE = 0;
    }

    public CertificateData(byte[] certBytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // A null array fails here on .length; the length given to Checks.checkArgument must be
        // exactly 25.
        Checks.checkArgument(certBytes.length == 25);
        this.hash = Arrays.hashCode(certBytes);
    }

    public static byte[] toIsoBytes(String s) {
        try {
            // ISO-8859-1 gives one byte per char, so the result is as long as s.
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            ProtoLog.report(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StatusProvider) {
            try {
                StatusProvider statusProvider = (StatusProvider) other;
                if (statusProvider.getStatusCode() == this.hash) {
                    ResultBinder dataHolder = statusProvider.getDataHolder();
                    if (dataHolder != null) {
                        byte[] unwrapped = (byte[]) ObjectWrapper3.unwrap(dataHolder);
                        // Reached only when the codes match and a holder exists; a code mismatch,
                        // a null holder or a RemoteException all give false.
                        return Arrays.equals(getCertBytes(), unwrapped);
                    }
                }
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final ResultBinder getDataHolder() {
        byte[] certBytes = getCertBytes();
        return new ObjectWrapper3(certBytes);
    }

    @Override
    public final int getStatusCode() {
        return this.hash;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public abstract byte[] getCertBytes();

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Transaction 1 writes the data holder and 2 writes the hash, each after writeNoException;
        // any other code returns false as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(this.hash);
        } else {
            ResultBinder dataHolder = getDataHolder();
            reply.writeNoException();
            zzc.zze(reply, dataHolder);
        }
        return true;
    }
}
