package unnamed

/** Where an upload is: queued, under way, done or failed. */
enum class UploadStatus {
    PENDING,
    UPLOADING,
    UPLOADED,
    FAILED
}
