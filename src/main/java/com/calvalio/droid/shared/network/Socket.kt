/*
 * Bridges one OkHttp WebSocket to native code. The companion holds a single shared client and at
 * most one current socket. open replaces any earlier socket, while sendMessage and close act on
 * whichever socket is current. Each state change goes to native code as a SocketState ordinal, and
 * failures of the current socket come in through onFailure.
 */
package com.calvalio.droid.shared.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Socket: WebSocketListener() {
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // A socket that open replaced or close dropped can still fail later. This identity check
        // keeps that late failure from clearing or reporting on the newer socket.
        if (Socket.currentSocket !== webSocket) return
        FirebaseCrashlytics.getInstance().recordException(t)
        Socket.currentSocket?.cancel()
        Socket.currentSocket = null
        Socket.setStateChanged(SocketState.Closed.ordinal)
        Socket.connectionFailed()
    }

    /**
     * Native code receives these by ordinal, so their order matters: Closed is 0, Closing 1,
     * Connecting 2 and Open 3.
     */
    enum class SocketState {
        Closed,
        Closing,
        Connecting,
        Open,
    }

    companion object {
        private val client = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(true)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
        private var currentSocket: WebSocket? = null

        @JvmStatic
        external fun setStateChanged(state: Int)

        @JvmStatic
        external fun receiveMessage(message: String)

        @JvmStatic
        private external fun connectionFailed()

        @JvmStatic
        fun open(url: String) {
            val request = Request.Builder().url(url).build()
            val socket = Socket()
            // Any earlier socket is closed with the normal-closure code 1000 before the field is
            // overwritten, so only one socket stays current.
            currentSocket?.close(1000, "")
            currentSocket = client.newWebSocket(request, socket)
            setStateChanged(SocketState.Connecting.ordinal)
        }

        @JvmStatic
        fun sendMessage(message: String) {
            // Does nothing when no socket is current.
            currentSocket?.send(message)
        }

        @JvmStatic
        fun close() {
            currentSocket?.close(1000, "")
            currentSocket = null
            setStateChanged(SocketState.Closing.ordinal)
        }
    }


}
