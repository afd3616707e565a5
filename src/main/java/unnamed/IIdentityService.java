/*
 * Binder interface with five remote calls, each answering with a string or a boolean. Stub is the
 * receiving side: onTransact reads the transaction code, checks the interface token, calls the
 * matching abstract method and writes the answer into the reply parcel. Proxy is the calling side:
 * each method writes a token and its argument, sends a fixed code through transact and reads the
 * reply. The codes must match on both sides: 1 getAppId(), 2 getDeviceId(), 3 isSupported(), 4
 * getAppId(String), 5 getDeviceId(String). Token strings are built at run time by decryptString
 * from encoded text and a per-call seed. When the remote side does not handle a code, Proxy falls
 * back to a shared default implementation if one is set.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIdentityService extends IInterface {

    String getDeviceId() throws RemoteException;

    /**
     * Sent as code 5 with pkgName written right after the interface token.
     */
    String getDeviceId(String pkgName) throws RemoteException;

    boolean isSupported() throws RemoteException;


    String getAppId() throws RemoteException;

    /**
     * Sent as code 4 with pkgName written right after the interface token.
     */
    String getAppId(String pkgName) throws RemoteException;


    /**
     * Server side: a subclass supplies the five methods, and Binder routes incoming transactions
     * to onTransact below.
     */
    abstract class Stub extends Binder implements IIdentityService {
        private static final String DESCRIPTOR = decryptString("", 1);

        /**
         * Returns the static field that every Proxy consults when transact reports the code was
         * not handled. It holds null until code assigns Proxy.sDefaultImpl.
         */
        public static IIdentityService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        // Decodes a hex string and undoes the chained XOR applied to its bytes
        private static String decryptString(String encoded, int seed) {
            // Any exception thrown during decoding is caught below, printed and turned into an
            // empty string.
            try {
                // Two input characters make one byte, so an odd-length input drops its last
                // character.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    // Each character's position in the lookup alphabet is its nibble value: the
                    // first character of a pair gives the high four bits and the second the low
                    // four.
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // The key depends on the seed, so the same encoded text gives different output for
                // different seeds. Example: seed 1 gives key 1 ^ 0x61 = 0x60.
                byte key = (byte) (seed ^ 0x61);
                bytes[0] ^= 0x6a;
                byte previous = bytes[0];
                // Each byte is undone with the previously decoded byte and the key, so the loop
                // must run front to back. Example with key 0x60 and raw bytes 0x6b, 0x20: the
                // first becomes 0x6b ^ 0x6a = 0x01 and the second 0x01 ^ 0x20 ^ 0x60 = 0x41.
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                    previous = bytes[index];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * A null binder gives null. In the same process queryLocalInterface returns the Stub
         * object itself, so calls skip marshalling. Otherwise, including when the local object is
         * not an IIdentityService, the binder is wrapped in a new Proxy.
         */
        public static IIdentityService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The token is decoded again on every call with seed 51.
            IInterface localInterface = binder.queryLocalInterface(decryptString("", 51));
            return (localInterface == null || !(localInterface instanceof IIdentityService)) ? new Proxy(binder) : (IIdentityService) localInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            String descriptor = decryptString("", 81);
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code == 5) {
                                data.enforceInterface(descriptor);
                                String deviceId = getDeviceId(data.readString());
                                reply.writeNoException();
                                reply.writeString(deviceId);
                                return true;
                            } else if (code != INTERFACE_TRANSACTION) {
                                return super.onTransact(code, data, reply, flags);
                            } else {
                                reply.writeString(descriptor);
                                return true;
                            }
                        } else {
                            data.enforceInterface(descriptor);
                            String appId = getAppId(data.readString());
                            reply.writeNoException();
                            reply.writeString(appId);
                            return true;
                        }
                    } else {
                        data.enforceInterface(descriptor);
                        boolean isSupported = isSupported();
                        reply.writeNoException();
                        // The boolean travels as 1 or 0, and Proxy.isSupported treats any non-zero
                        // int as true.
                        reply.writeInt(isSupported ? 1 : 0);
                        return true;
                    }
                } else {
                    data.enforceInterface(descriptor);
                    result = getDeviceId();
                }
            } else {
                data.enforceInterface(descriptor);
                result = getAppId();
            }
            // Reached only by codes 1 and 2, whose string was stored in result above.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        /**
         * Calling side: each method takes two pooled parcels and returns both in finally, even
         * when transact or readException throws.
         */
        private static class Proxy implements IIdentityService {
            /**
             * Public and static, so one value is shared by all proxies. It is used only when
             * transact returns false.
             */
            public static IIdentityService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            // Decodes a hex string and undoes the chained XOR applied to its bytes
            private static String decryptString(String encoded, int seed) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) (seed ^ 0x6c);
                    bytes[0] ^= 0x74;
                    byte previous = bytes[0];
                    for (int index = 1; index < length; index++) {
                        bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                        previous = bytes[index];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public String getAppId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 28));
                    // Flag 0 makes a two-way call that waits for the reply. A false return means
                    // the remote did not handle code 1: the default implementation answers if one
                    // is set, and otherwise the method still reads the reply below.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppId();
                    }
                    // Rethrows, on this side, an exception the remote recorded with
                    // writeException. Otherwise it consumes the no-exception marker that Stub
                    // writes before the result.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAppId(String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 104));
                    // Argument order must match Stub: token first, then the string that Stub reads
                    // with readString before calling getAppId.
                    data.writeString(pkgName);
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppId(pkgName);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 114));
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceId();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceId(String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 28));
                    data.writeString(pkgName);
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceId(pkgName);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 122));
                    boolean result = false;
                    // Same fallback as the other calls, but for code 3. When it is not taken,
                    // result stays false unless the reply int is non-zero.
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupported();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
