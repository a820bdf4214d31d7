package unnamed;

public final class DecoderThread extends Thread {
    public final SimpleDecoder decoder;

    public DecoderThread(SimpleDecoder simpleDecoder) {
        // The fixed name makes the decoder thread identifiable in thread dumps.
        super("ExoPlayer:SimpleDecoder");
        this.decoder = simpleDecoder;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        SimpleDecoder simpleDecoder = this.decoder;
        try {
            // Keep decoding until the decoder reports there is nothing left to do.
            while (simpleDecoder.decodeOnce()) {
            }
            return;
        } catch (InterruptedException e) {
            UseCaseMapper.throwIllegalState(e);
            return;
        }
    }
}
