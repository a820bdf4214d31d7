/*
 * Zero-argument callback that passes data from a PreviewState to a one-argument action, then
 * returns Unit. Kind 1 passes the file at the selected index. Every other kind passes a new list
 * holding each file's a field, in iteration order. The state is read when invoke runs, not when
 * the callback is built, so changes to files or selectedIndex made in between are seen.
 */
package unnamed;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;

import java.util.ArrayList;

import kotlin.Unit;

public final class PreviewFilesCallback implements Invokable {
    public final byte kind;
    public final PreviewState state;
    public final Action1 callback;

    public PreviewFilesCallback(Action1 initiateUploadAttempt, PreviewState previewRequest, byte kind) {
        this.kind = kind;
        this.callback = initiateUploadAttempt;
        this.state = previewRequest;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Action1 al = this.callback;
                final PreviewState fileUpload = this.state;
                final Iterable<IntercomPreviewFile> arrayList = fileUpload.files;
                // sizeOrDefault, with 10 as the fallback, only sets the starting capacity; the
                // loop decides the contents.
                final ArrayList collection = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));
                for (final IntercomPreviewFile file : arrayList) {
                    collection.add(file.a);
                }
                al.invoke(collection);
                return Unit.INSTANCE;
            }
            case 1: {
                Action1 al = this.callback;
                final PreviewState fileUpload = this.state;
                // selectedIndex must lie within the bounds of files, or get throws before the
                // action is called.
                al.invoke(fileUpload.files.get(fileUpload.selectedIndex));
                return Unit.INSTANCE;
            }
            case 2: {
                Action1 al = this.callback;
                final PreviewState fileUpload = this.state;
                final Iterable<IntercomPreviewFile> arrayList = fileUpload.files;
                final ArrayList collection = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));
                for (final IntercomPreviewFile file : arrayList) {
                    collection.add(file.a);
                }
                al.invoke(collection);
                return Unit.INSTANCE;
            }
            // Kinds 0, 2 and any other value except 1 end up here or in identical code, all
            // passing the collected list.
            default: {
                Action1 al = this.callback;
                final PreviewState fileUpload = this.state;
                final Iterable<IntercomPreviewFile> arrayList = fileUpload.files;
                final ArrayList collection = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));
                for (final IntercomPreviewFile file : arrayList) {
                    collection.add(file.a);
                }
                al.invoke(collection);
                return Unit.INSTANCE;
            }
        }
    }
}
