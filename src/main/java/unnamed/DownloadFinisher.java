package unnamed;

/** Completion actions by kind (0 an image preload's downloads all finished: the downloader's observer is told whether every download succeeded). */
public final class DownloadFinisher implements io.reactivex.functions.Action {
    public final byte kind;
    public final Object target;

    public DownloadFinisher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.calvalio.droid.shared.util.ImageDownloader downloader = (com.calvalio.droid.shared.util.ImageDownloader) this.target;
                StateListener listener = downloader.callback;
                if (listener != null) {
                    listener.onStateChanged(downloader.downloadSucceeded);
                }
                break;
            }
            default:
                break;
        }
    }
}
