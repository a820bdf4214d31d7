/*
 * A Handler whose behaviour is chosen by the kind byte, with payload holding that behaviour's
 * state. Kind 0 routes dialog button clicks to listeners and dismisses dialogs. Kind 1 runs
 * MediaCodec input, parameter and signal operations for a CodecWrapper on this handler's looper,
 * recording the first failure in the wrapper's error reference. Any other kind drains a
 * FactoryRegistry's pending broadcasts and delivers each one to its registered receivers.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class TypedHandler extends Handler {
    public final byte kind;
    public Object payload;

    public TypedHandler(Object payload, Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {

            case 0:
                switch (msg.what) {
                    // what -3, -2 and -1 are DialogInterface's neutral, negative and positive
                    // buttons. The listener in msg.obj is called with the dialog held weakly in
                    // payload, so it receives null once that dialog has been collected.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) msg.obj)
                                .onClick((DialogInterface) ((WeakReference) this.payload).get(), msg.what);
                        return;
                    case 0:
                    default:
                        return;
                    // For what 1, msg.obj is the dialog itself, and it is dismissed.
                    case 1:
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                }
            case 1:
                // For kind 1, msg.what selects the operation and msg.obj carries its argument.
                CodecWrapper wrapper = (CodecWrapper) payload;
                BufferInfoHolder bufferInfoHolder = null;
                switch (msg.what) {
                    case 1:
                        bufferInfoHolder = (BufferInfoHolder) msg.obj;
                        try {
                            wrapper.codec.queueInputBuffer(bufferInfoHolder.index, 0, bufferInfoHolder.size,
                                    bufferInfoHolder.presentationTimeUs, bufferInfoHolder.flags);
                        } catch (RuntimeException e) {
                            AtomicReference error = wrapper.error;
                            // The loop stores e only while no error is recorded. It retries while
                            // the compare-and-set fails and the reference is still null, and stops
                            // as soon as any error is present. The first failure wins and later
                            // ones are dropped.
                            while (!error.compareAndSet(null, e) && error.get() == null) {
                            }
                        }
                        break;
                    case 2:
                        bufferInfoHolder = (BufferInfoHolder) msg.obj;
                        MediaCodec.CryptoInfo cryptoInfo = bufferInfoHolder.cryptoInfo;
                        try {
                            // Secure queueing is serialised across all wrappers by the shared
                            // static CODEC_LOCK.
                            synchronized (CodecWrapper.CODEC_LOCK) {
                                wrapper.codec.queueSecureInputBuffer(bufferInfoHolder.index, 0, cryptoInfo,
                                        bufferInfoHolder.presentationTimeUs, bufferInfoHolder.flags);
                            }
                        } catch (RuntimeException e) {
                            AtomicReference error = wrapper.error;
                            while (!error.compareAndSet(null, e) && error.get() == null) {
                            }
                        }
                        break;
                    case 3:
                        // what 3 only signals the wrapper's listener and uses no holder.
                        wrapper.listener.signal();
                        break;
                    case 4:
                        Bundle params = (Bundle) msg.obj;
                        try {
                            wrapper.codec.setParameters(params);
                        } catch (RuntimeException e) {
                            AtomicReference error = wrapper.error;
                            while (!error.compareAndSet(null, e) && error.get() == null) {
                            }
                        }
                        break;
                    default:
                        AtomicReference error = wrapper.error;
                        // Unknown what values are recorded as an IllegalStateException carrying
                        // the number, under the same first-error-wins rule.
                        IllegalStateException exception = new IllegalStateException(String.valueOf(msg.what));
                        while (!error.compareAndSet(null, exception) && error.get() == null) {
                        }
                }
                // Only what 1 and 2 set a holder, so only they return one to the pool, and they do
                // so even when queueing failed.
                if (bufferInfoHolder == null) {
                    return;
                }
                // Return the holder to the shared pool for reuse.
                ArrayDeque arrayDeque = CodecWrapper.BUFFER_POOL;
                synchronized (arrayDeque) {
                    arrayDeque.add(bufferInfoHolder);
                }
                return;
            default:
                int what = msg.what;
                // Messages other than what 1 go to Handler's default handling.
                if (what != 1) {
                    super.handleMessage(msg);
                    return;
                }

                // Drains pending broadcasts and delivers each to its live receivers outside the lock.
                FactoryRegistry factoryRegistry = (FactoryRegistry) this.payload;
                while (true) {
                    int size;
                    PermissionHelper2[] entries;
                    // Copies the pending list and clears it under the lock, so broadcasts can keep
                    // arriving while this batch is delivered. The outer loop repeats until the
                    // list is found empty.
                    synchronized (((HashMap) factoryRegistry.lock)) {
                        size = ((ArrayList) factoryRegistry.pendingEntries).size();
                        if (size <= 0) {
                            return;
                        }

                        entries = new PermissionHelper2[size];
                        ((ArrayList) factoryRegistry.pendingEntries).toArray(entries);
                        ((ArrayList) factoryRegistry.pendingEntries).clear();
                    }

                    for (int entryIndex = 0; entryIndex < size; ++entryIndex) {
                        PermissionHelper2 entry = entries[entryIndex];
                        // The count is read once per entry, so registrations appended during
                        // delivery are not reached in this pass.
                        int registrationCount = ((ArrayList) entry.secondary).size();

                        for (int registrationIndex = 0; registrationIndex < registrationCount; ++registrationIndex) {
                            ReceiverRegistration registration = (ReceiverRegistration) ((ArrayList) entry.secondary).get(registrationIndex);

                            if (!registration.dead) {
                                registration.receiver.onReceive((Context) factoryRegistry.context,
                                        (Intent) entry.primary);
                            }
                        }
                    }
                }

        }
    }

    public TypedHandler() {
        // Handler's no-argument constructor binds to the calling thread's Looper; payload stays
        // null.
        super();
        this.kind = 0;
    }
}
